/*
 * Holds one PaySet record as a mutable bean: a primitive long id and seven String fields, each
 * with a plain getter and setter that stores the value as given. An unset id reads as 0 and an
 * unset String as null. It builds no SQL of its own.
 */
package com.torvetro.huigou.db.entry;

public class PaySet {
    private long id;
    private String pid;
    private String by1;
    private String by2;
    private String by3;
    private String fwqdz;
    private String by7;
    private String by6;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getBy1() {
        return by1;
    }

    public void setBy1(String by1) {
        this.by1 = by1;
    }

    public String getBy2() {
        return by2;
    }

    public void setBy2(String by2) {
        this.by2 = by2;
    }

    public String getBy3() {
        return by3;
    }

    public void setBy3(String by3) {
        this.by3 = by3;
    }

    public String getFwqdz() {
        return fwqdz;
    }

    public void setFwqdz(String fwqdz) {
        this.fwqdz = fwqdz;
    }

    public String getBy7() {
        return by7;
    }

    public void setBy7(String by7) {
        this.by7 = by7;
    }

    public String getBy6() {
        return by6;
    }

    public void setBy6(String by6) {
        this.by6 = by6;
    }
}
