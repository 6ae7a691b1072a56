/*
 * Holds one WXFWQDZ row, nine text columns plus a local id, and builds the statement that reads
 * the whole table. getAndroidSip derives a bare host from the sip column. querySql is static and
 * lists the nine columns in field order.
 */
package com.torvetro.huigou.db.entry;

public class Wxfwqdz {
    /**
     * Primitive, so it is 0 rather than null until setId is called.
     */
    private long id;
    private String sip;
    private String wxgzh;
    private String ysid;
    private String bmbh;
    private String storeid;
    private String weid;
    private String by1;
    private String by2;
    private String by3;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSip() {
        return sip;
    }

    public void setSip(String sip) {
        this.sip = sip;
    }

    public String getWxgzh() {
        return wxgzh;
    }

    public void setWxgzh(String wxgzh) {
        this.wxgzh = wxgzh;
    }

    public String getYsid() {
        return ysid;
    }

    public void setYsid(String ysid) {
        this.ysid = ysid;
    }

    public String getBmbh() {
        return bmbh;
    }

    public void setBmbh(String bmbh) {
        this.bmbh = bmbh;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getWeid() {
        return weid;
    }

    public void setWeid(String weid) {
        this.weid = weid;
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

    /**
     * The host part of sip, without a port: "192.168.1.5:8080" gives "192.168.1.5". The cloud
     * server is reached on this host at its own port.
     */
    public String getAndroidSip() {
        if (sip == null) {
            return null;
        }
        int colon = sip.indexOf(':');
        return colon < 0 ? sip : sip.substring(0, colon);
    }

    /**
     * Reads every row of WXFWQDZ with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("sip, ");
        builder.append("wxgzh, ");
        builder.append("ysid, ");
        builder.append("bmbh, ");
        builder.append("storeid, ");
        builder.append("weid, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3 ");
        builder.append("FROM ");
        builder.append("WXFWQDZ");
        // Appended straight after the table name, so the result ends FROM WXFWQDZ| with no space
        // before the bar.
        builder.append("|");
        return builder.toString();
    }
}
