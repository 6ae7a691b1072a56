/*
 * Plain public-field holder for a store row: id, weid, title and bmbh.
 */
package com.torvetro.huigou.bean;

public class ImsIdishStores {
    public int id;
    public int weid;
    public String title;
    public String bmbh;
}
