/*
 * Holds one dmpzsd row as a Serializable bean and builds an unfiltered, unsorted SELECT of its
 * eight data columns, without id.
 */
package com.torvetro.huigou.db.entry;

import java.io.Serializable;

public class Dmpzsd implements Serializable {
    private long id;
    private String pzbm;
    private String nr;
    private String py;
    private String dycp;
    /**
     * pxh is a boxed Float, so it may be null, unlike the primitive id.
     */
    private Float pxh;
    private String zdbz;
    private String dejj;
    private String lx;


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

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getDycp() {
        return dycp;
    }

    public void setDycp(String dycp) {
        this.dycp = dycp;
    }

    public Float getPxh() {
        return pxh;
    }

    public void setPxh(Float pxh) {
        this.pxh = pxh;
    }

    public String getZdbz() {
        return zdbz;
    }

    public void setZdbz(String zdbz) {
        this.zdbz = zdbz;
    }

    public String getDejj() {
        return dejj;
    }

    public void setDejj(String dejj) {
        this.dejj = dejj;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }


    /**
     * Returns the same fixed text on each call. With no WHERE or ORDER BY, every row comes back in
     * the database's own order, so a caller that needs pxh order must sort the results itself.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("pzbm, ");
        builder.append("nr, ");
        builder.append("py, ");
        builder.append("dycp, ");
        builder.append("pxh, ");
        builder.append("zdbz, ");
        builder.append("dejj, ");
        // lx, the last column, carries a trailing space instead of a comma so FROM follows. A
        // column added after it needs a comma here.
        builder.append("lx ");
        builder.append("FROM ");
        builder.append("dmpzsd");
        builder.append("|");
        return builder.toString();
    }
}
