/*
 * Holds one MZSZMXXX row as a mutable bean, with a plain getter and setter for each column plus a
 * local long id, and builds the text of the query that reads the table. The setters store values
 * as given, with no checks or conversion, so every object field stays null until it is set.
 * querySql is static and needs no instance. Its column list follows the fields in declaration
 * order from xh to xsjg, so a field added here needs its column added at the matching place.
 */
package com.torvetro.huigou.db.entry;

public class Mzszmxxx {
    /**
     * id is a primitive long, so an unset id reads as 0, while every other field reads as null
     * until set.
     */
    private long id;
    private String xh;
    private String bm;
    private String lbbm;
    private String lbmc;
    private String xmbh;
    private String xmmc;
    private Float sl;
    private String dw;
    private String mxby1;
    private String mxby2;
    private Float mxby3;
    private Float mxby4;
    private String mxby5;
    private String bz;
    private Float xsjg;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public String getLbmc() {
        return lbmc;
    }

    public void setLbmc(String lbmc) {
        this.lbmc = lbmc;
    }

    public String getXmbh() {
        return xmbh;
    }

    public void setXmbh(String xmbh) {
        this.xmbh = xmbh;
    }

    public String getXmmc() {
        return xmmc;
    }

    public void setXmmc(String xmmc) {
        this.xmmc = xmmc;
    }

    public Float getSl() {
        return sl;
    }

    public void setSl(Float sl) {
        this.sl = sl;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getMxby1() {
        return mxby1;
    }

    public void setMxby1(String mxby1) {
        this.mxby1 = mxby1;
    }

    public String getMxby2() {
        return mxby2;
    }

    public void setMxby2(String mxby2) {
        this.mxby2 = mxby2;
    }

    public Float getMxby3() {
        return mxby3;
    }

    public void setMxby3(Float mxby3) {
        this.mxby3 = mxby3;
    }

    public Float getMxby4() {
        return mxby4;
    }

    public void setMxby4(Float mxby4) {
        this.mxby4 = mxby4;
    }

    public String getMxby5() {
        return mxby5;
    }

    public void setMxby5(String mxby5) {
        this.mxby5 = mxby5;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public Float getXsjg() {
        return xsjg;
    }

    public void setXsjg(Float xsjg) {
        this.xsjg = xsjg;
    }

    /**
     * Reads every row of MZSZMXXX with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        // The builder appends fixed text only; no argument or field value enters the query.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("xh, ");
        builder.append("bm, ");
        builder.append("lbbm, ");
        builder.append("lbmc, ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        builder.append("sl, ");
        builder.append("dw, ");
        builder.append("mxby1, ");
        builder.append("mxby2, ");
        builder.append("mxby3, ");
        builder.append("mxby4, ");
        builder.append("mxby5, ");
        builder.append("bz, ");
        // The last column ends with a space and no comma, so FROM follows it directly; a column
        // added after xsjg needs a comma put back on xsjg.
        builder.append("xsjg ");
        builder.append("FROM ");
        builder.append("MZSZMXXX");
        // The '|' is appended right after the table name, with no space, and is the last character
        // of the returned text.
        builder.append("|");
        return builder.toString();
    }
}
