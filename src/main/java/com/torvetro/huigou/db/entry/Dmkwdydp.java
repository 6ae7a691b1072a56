/*
 * Holds one DMKWDYDP row as a plain bean with a long id and four String fields, and builds the
 * text of a query that reads those four columns.
 */
package com.torvetro.huigou.db.entry;

public class Dmkwdydp {
    private long id;
    private String pzbm;
    private String xmbh;
    private String xmmc;
    private String dw;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPzbm() {
        return pzbm;
    }

    public void setPzbm(String pzbm) {
        this.pzbm = pzbm;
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

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    /**
     * Reads every row of DMKWDYDP with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("pzbm, ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        // dw ends in a bare space instead of ', ' so the text reads '... dw FROM'; a column added
        // after dw needs that comma moved.
        builder.append("dw ");
        builder.append("FROM ");
        builder.append("DMKWDYDP");
        // The full result is 'SELECT pzbm, xmbh, xmmc, dw FROM DMKWDYDP|', with the '|' directly
        // after the table name.
        builder.append("|");
        return builder.toString();
    }
}
