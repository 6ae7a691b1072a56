/*
 * Holds one TCMC row as a mutable bean and builds the text of the query that reads the whole
 * table. Besides String and Float columns it keeps four Joda-Time LocalDateTime values: by4, kssj,
 * jssj and ksrq. Every field is set only through its setter, with no checks, so object fields stay
 * null until set and id reads as 0. querySql is static and lists the columns in the order the
 * fields are declared, from xmbh to by6, so adding a field means adding its column at the matching
 * place.
 */
package com.torvetro.huigou.db.entry;

import org.joda.time.LocalDateTime;

public class Tcmc {
    private long id;
    private String xmbh;
    private String xmmc;
    private String lbmc;
    private Float xl;
    private String tm;
    private String by1;
    private String by2;
    private String by3;
    /**
     * The by fields differ in type: by1 to by3 and by6 are String, by4 is LocalDateTime and by5 is
     * Float, so each setter takes its own type.
     */
    private LocalDateTime by4;
    private Float by5;
    private String py;
    private String z1;
    private String z2;
    private String z3;
    private String z4;
    private String z5;
    private String z6;
    private String z7;
    /**
     * kssj, jssj and ksrq are stored as full date-time values, and nothing here strips the date or
     * the time part.
     */
    private LocalDateTime kssj;
    private LocalDateTime jssj;
    private LocalDateTime ksrq;
    private String sfwx;
    private String by6;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getLbmc() {
        return lbmc;
    }

    public void setLbmc(String lbmc) {
        this.lbmc = lbmc;
    }

    public Float getXl() {
        return xl;
    }

    public void setXl(Float xl) {
        this.xl = xl;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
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

    public LocalDateTime getBy4() {
        return by4;
    }

    public void setBy4(LocalDateTime by4) {
        this.by4 = by4;
    }

    public Float getBy5() {
        return by5;
    }

    public void setBy5(Float by5) {
        this.by5 = by5;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getZ1() {
        return z1;
    }

    public void setZ1(String z1) {
        this.z1 = z1;
    }

    public String getZ2() {
        return z2;
    }

    public void setZ2(String z2) {
        this.z2 = z2;
    }

    public String getZ3() {
        return z3;
    }

    public void setZ3(String z3) {
        this.z3 = z3;
    }

    public String getZ4() {
        return z4;
    }

    public void setZ4(String z4) {
        this.z4 = z4;
    }

    public String getZ5() {
        return z5;
    }

    public void setZ5(String z5) {
        this.z5 = z5;
    }

    public String getZ6() {
        return z6;
    }

    public void setZ6(String z6) {
        this.z6 = z6;
    }

    public String getZ7() {
        return z7;
    }

    public void setZ7(String z7) {
        this.z7 = z7;
    }

    public LocalDateTime getKssj() {
        return kssj;
    }

    public void setKssj(LocalDateTime kssj) {
        this.kssj = kssj;
    }

    public LocalDateTime getJssj() {
        return jssj;
    }

    public void setJssj(LocalDateTime jssj) {
        this.jssj = jssj;
    }

    public LocalDateTime getKsrq() {
        return ksrq;
    }

    public void setKsrq(LocalDateTime ksrq) {
        this.ksrq = ksrq;
    }

    public String getSfwx() {
        return sfwx;
    }

    public void setSfwx(String sfwx) {
        this.sfwx = sfwx;
    }

    public String getBy6() {
        return by6;
    }

    public void setBy6(String by6) {
        this.by6 = by6;
    }

    /**
     * Reads every row of TCMC with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        // Only fixed text is appended; no argument or field value enters the query.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        builder.append("lbmc, ");
        builder.append("xl, ");
        builder.append("tm, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3, ");
        builder.append("by4, ");
        builder.append("by5, ");
        builder.append("py, ");
        builder.append("z1, ");
        builder.append("z2, ");
        builder.append("z3, ");
        builder.append("z4, ");
        builder.append("z5, ");
        builder.append("z6, ");
        builder.append("z7, ");
        builder.append("kssj, ");
        builder.append("jssj, ");
        builder.append("ksrq, ");
        builder.append("sfwx, ");
        // by6 closes the column list with a space and no comma, so FROM follows it; moving or
        // adding a column means fixing these separators.
        builder.append("by6 ");
        builder.append("FROM ");
        builder.append("TCMC");
        // The '|' follows the table name with no space and is the last character returned.
        builder.append("|");
        return builder.toString();
    }
}
