/*
 * Holds one GKLX row as a plain bean with a long id, five String fields and a boxed Float by4. It
 * also builds the text of a query that reads every column except id.
 */
package com.torvetro.huigou.db.entry;

public class Gklx {
    private long id;
    private String gklx;
    private String by1;
    private String by2;
    private String by3;
    /**
     * This is the only Float field; boxing lets it hold null instead of 0.
     */
    private Float by4;
    private String by5;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGklx() {
        return gklx;
    }

    public void setGklx(String gklx) {
        this.gklx = gklx;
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

    public Float getBy4() {
        return by4;
    }

    public void setBy4(Float by4) {
        this.by4 = by4;
    }

    public String getBy5() {
        return by5;
    }

    public void setBy5(String by5) {
        this.by5 = by5;
    }

    /**
     * Reads every row of GKLX with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("gklx, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3, ");
        builder.append("by4, ");
        // by5 takes a bare space instead of ', ', giving 'SELECT gklx, by1, by2, by3, by4, by5
        // FROM GKLX|'; a column added after by5 needs that comma moved.
        builder.append("by5 ");
        builder.append("FROM ");
        builder.append("GKLX");
        builder.append("|");
        return builder.toString();
    }
}
