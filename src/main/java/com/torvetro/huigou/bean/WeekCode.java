/*
 * Holder for a single date, kept as text with no parsing.
 */
package com.torvetro.huigou.bean;

public class WeekCode {
    public String date;
}
