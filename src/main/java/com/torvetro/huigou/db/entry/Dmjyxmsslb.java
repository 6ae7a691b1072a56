/*
 * Holds one DMJYXMSSLB row as a Serializable bean and builds the query that lists that table's
 * rows, filtered and sorted by xl.
 */
package com.torvetro.huigou.db.entry;

import java.io.Serializable;

public class Dmjyxmsslb implements Serializable {
    private long id;
    private String lbbm;
    private String lbmc;
    private String py;
    private String flbbm;
    private String lblx;
    private String sfxs;
    private String sfty;
    /**
     * Boxed Float that querySql sorts on; it can hold null.
     */
    private Float xl;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getFlbbm() {
        return flbbm;
    }

    public void setFlbbm(String flbbm) {
        this.flbbm = flbbm;
    }

    public String getLblx() {
        return lblx;
    }

    public void setLblx(String lblx) {
        this.lblx = lblx;
    }

    public String getSfxs() {
        return sfxs;
    }

    public void setSfxs(String sfxs) {
        this.sfxs = sfxs;
    }

    public String getSfty() {
        return sfty;
    }

    public void setSfty(String sfty) {
        this.sfty = sfty;
    }

    public Float getXl() {
        return xl;
    }

    public void setXl(Float xl) {
        this.xl = xl;
    }

    /**
     * Selects every field except id. Rows whose sfty equals '1' and rows whose lbbm is RICH are
     * excluded. In SQL, a NULL sfty or lbbm also fails the != test, so those rows are dropped as
     * well. ORDER BY xl names no direction, so it sorts ascending.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("lbbm, ");
        builder.append("lbmc, ");
        builder.append("py, ");
        builder.append("flbbm, ");
        builder.append("lblx, ");
        builder.append("sfxs, ");
        builder.append("sfty, ");
        // xl and FROM share one fragment, and the table name then carries its own trailing space
        // before WHERE.
        builder.append("xl FROM ");
        builder.append("DMJYXMSSLB ");
        builder.append("WHERE sfty != '1' ");
        builder.append("AND lbbm != 'RICH' ");
        builder.append("ORDER BY xl");
        builder.append("|");
        return builder.toString();
    }
}
