/*
 * Holds one FXHYKSZ row, with a Joda LocalDateTime xgsj and a boxed Float zkbl, and builds the
 * SELECT that reads all six of that table's data columns.
 */
package com.torvetro.huigou.db.entry;

import org.joda.time.LocalDateTime;

public class Fxhyksz {
    private long id;
    private String hykgs;
    private String hykdj;
    /**
     * Boxed, so null is possible, and nothing here limits its range.
     */
    private Float zkbl;
    private String zkfs;
    private String sfqx;
    private LocalDateTime xgsj;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHykgs() {
        return hykgs;
    }

    public void setHykgs(String hykgs) {
        this.hykgs = hykgs;
    }

    public String getHykdj() {
        return hykdj;
    }

    public void setHykdj(String hykdj) {
        this.hykdj = hykdj;
    }

    public Float getZkbl() {
        return zkbl;
    }

    public void setZkbl(Float zkbl) {
        this.zkbl = zkbl;
    }

    public String getZkfs() {
        return zkfs;
    }

    public void setZkfs(String zkfs) {
        this.zkfs = zkfs;
    }

    public String getSfqx() {
        return sfqx;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public LocalDateTime getXgsj() {
        return xgsj;
    }

    public void setXgsj(LocalDateTime xgsj) {
        this.xgsj = xgsj;
    }

    /**
     * Builds an unfiltered SELECT. id is not among the columns, so this query cannot supply it.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("hykgs, ");
        builder.append("hykdj, ");
        builder.append("zkbl, ");
        builder.append("zkfs, ");
        builder.append("sfqx, ");
        // xgsj and FROM share one fragment, and the pipe follows FXHYKSZ with no space.
        builder.append("xgsj FROM ");
        builder.append("FXHYKSZ");
        builder.append("|");
        return builder.toString();
    }
}
