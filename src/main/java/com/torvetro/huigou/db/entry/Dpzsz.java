/*
 * Holds one DPZSZ row as a plain bean with a long id, six String fields and one boxed Float. It
 * also builds the text of a query that reads every column except id.
 */
package com.torvetro.huigou.db.entry;

public class Dpzsz {
    private long id;
    private String bm;
    private String nr;
    private String fxhj;
    private String by1;
    private String by2;
    /**
     * by3 is a boxed Float, so an absent value is held as null rather than 0, and getBy3 can
     * return null.
     */
    private Float by3;
    private String by4;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public String getFxhj() {
        return fxhj;
    }

    public void setFxhj(String fxhj) {
        this.fxhj = fxhj;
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

    public Float getBy3() {
        return by3;
    }

    public void setBy3(Float by3) {
        this.by3 = by3;
    }

    public String getBy4() {
        return by4;
    }

    public void setBy4(String by4) {
        this.by4 = by4;
    }

    /**
     * Reads every row of DPZSZ with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("bm, ");
        builder.append("nr, ");
        builder.append("fxhj, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3, ");
        // by4 ends in a bare space instead of ', ', giving 'SELECT bm, nr, fxhj, by1, by2, by3,
        // by4 FROM DPZSZ|'; a column added after by4 needs the comma moved.
        builder.append("by4 ");
        builder.append("FROM ");
        builder.append("DPZSZ");
        builder.append("|");
        return builder.toString();
    }
}
