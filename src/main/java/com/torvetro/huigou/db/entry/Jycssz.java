/*
 * Holds one jycssz row as a mutable bean and builds an unfiltered SELECT of its twelve data
 * columns, without id. zdxfje and fwjcf use boxed Float and jcrs a boxed Integer, so each of them
 * can be null.
 */
package com.torvetro.huigou.db.entry;

public class Jycssz {
    private long id;
    private String csbh;
    private String csmc;
    private String fcsbh;
    private Float zdxfje;
    private Float fwjcf;
    /**
     * jcsj is a String rather than a Joda type, so this class does no time parsing or checking on
     * it.
     */
    private String jcsj;
    private String bm;
    private String mc;
    private String dyjmc;
    private String czlxbm;
    /**
     * Boxed Integer, so null is kept as null, and unboxing a null to int throws
     * NullPointerException.
     */
    private Integer jcrs;
    private String sfwx;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCsbh() {
        return csbh;
    }

    public void setCsbh(String csbh) {
        this.csbh = csbh;
    }

    public String getCsmc() {
        return csmc;
    }

    public void setCsmc(String csmc) {
        this.csmc = csmc;
    }

    public String getFcsbh() {
        return fcsbh;
    }

    public void setFcsbh(String fcsbh) {
        this.fcsbh = fcsbh;
    }

    public Float getZdxfje() {
        return zdxfje;
    }

    public void setZdxfje(Float zdxfje) {
        this.zdxfje = zdxfje;
    }

    public Float getFwjcf() {
        return fwjcf;
    }

    public void setFwjcf(Float fwjcf) {
        this.fwjcf = fwjcf;
    }

    public String getJcsj() {
        return jcsj;
    }

    public void setJcsj(String jcsj) {
        this.jcsj = jcsj;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getDyjmc() {
        return dyjmc;
    }

    public void setDyjmc(String dyjmc) {
        this.dyjmc = dyjmc;
    }

    public String getCzlxbm() {
        return czlxbm;
    }

    public void setCzlxbm(String czlxbm) {
        this.czlxbm = czlxbm;
    }

    public Integer getJcrs() {
        return jcrs;
    }

    public void setJcrs(Integer jcrs) {
        this.jcrs = jcrs;
    }

    public String getSfwx() {
        return sfwx;
    }

    public void setSfwx(String sfwx) {
        this.sfwx = sfwx;
    }

    /**
     * Returns the same text on every call. With no WHERE or ORDER BY, rows are read in the
     * database's own order.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("csbh, ");
        // fcsbh is selected before csmc, the reverse of their field order, so code that reads
        // results by position must follow this list, not the field list.
        builder.append("fcsbh, ");
        builder.append("csmc, ");
        builder.append("zdxfje, ");
        builder.append("fwjcf, ");
        builder.append("jcsj, ");
        builder.append("bm, ");
        builder.append("mc, ");
        builder.append("dyjmc, ");
        builder.append("czlxbm, ");
        builder.append("jcrs, ");
        // The last column ends with a space rather than a comma so FROM follows. A column added
        // after it needs a comma here.
        builder.append("sfwx ");
        builder.append("FROM ");
        builder.append("jycssz");
        builder.append("|");
        return builder.toString();
    }
}
