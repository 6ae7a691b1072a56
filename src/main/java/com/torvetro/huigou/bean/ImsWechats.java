/*
 * Plain public-field holder for an account row keyed by weid. It has no behaviour.
 */
package com.torvetro.huigou.bean;

public class ImsWechats {
    public int weid;
    public String name;
    public String account;
    public String original;
}
