/*
 * Holder for a single CSBH value. It has no behaviour.
 */
package com.torvetro.huigou.bean;

public class UsedDesk {
    public String CSBH;
}
