/*
 * Holds one MZSZJBXX row as a plain bean: a long id, twenty-six column fields named after the
 * columns querySql selects, and public get and set pairs with no checks or conversion. Times of
 * day, dates and the one timestamp use Joda-Time local types, numeric extras are boxed Float, and
 * every other field is String. querySql lists the columns in field declaration order.
 */
package com.torvetro.huigou.db.entry;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

/**
 * One row of MZSZJBXX. getZ1 to getZ7 are looked up by name through reflection, so they must stay
 * public and keep these names.
 */
public class Mzszjbxx {
    private long id;
    private String bm;
    private String mc;
    /**
     * Joda LocalTime is a time of day with no date or zone, so kssj and jssj compare as wall-clock
     * times; for example, 09:00 is before 17:30 whatever the device's zone.
     */
    private LocalTime kssj;
    private LocalTime jssj;
    /**
     * ksrq and jsrq are calendar dates without a time. Joda LocalDate values are immutable, so
     * sharing one between instances cannot change either instance.
     */
    private LocalDate ksrq;
    private LocalDate jsrq;
    private String xmbh;
    private String xmmc;
    private String dw;
    private String lbbm;
    private String lbmc;
    /**
     * z1 to z7 share one type and accessor shape, so a getter chosen by name from getZ1 to getZ7
     * always returns a String or null.
     */
    private String z1;
    private String z2;
    private String z3;
    private String z4;
    private String z5;
    private String z6;
    private String z7;
    private String xgr;
    /**
     * xgsj is a Joda LocalDateTime, a date and time with no zone, and it is the only field here
     * that holds both.
     */
    private LocalDateTime xgsj;
    private String jbby1;
    private String jbby2;
    /**
     * jbby3 and jbby4 are the only Float fields, boxed so that an absent value stays null.
     */
    private Float jbby3;
    private Float jbby4;
    private String jbby5;
    private String bz;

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

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public LocalTime getKssj() {
        return kssj;
    }

    public void setKssj(LocalTime kssj) {
        this.kssj = kssj;
    }

    public LocalTime getJssj() {
        return jssj;
    }

    public void setJssj(LocalTime jssj) {
        this.jssj = jssj;
    }

    public LocalDate getKsrq() {
        return ksrq;
    }

    public void setKsrq(LocalDate ksrq) {
        this.ksrq = ksrq;
    }

    public LocalDate getJsrq() {
        return jsrq;
    }

    public void setJsrq(LocalDate jsrq) {
        this.jsrq = jsrq;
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

    public String getXgr() {
        return xgr;
    }

    public void setXgr(String xgr) {
        this.xgr = xgr;
    }

    public LocalDateTime getXgsj() {
        return xgsj;
    }

    public void setXgsj(LocalDateTime xgsj) {
        this.xgsj = xgsj;
    }

    public String getJbby1() {
        return jbby1;
    }

    public void setJbby1(String jbby1) {
        this.jbby1 = jbby1;
    }

    public String getJbby2() {
        return jbby2;
    }

    public void setJbby2(String jbby2) {
        this.jbby2 = jbby2;
    }

    public Float getJbby3() {
        return jbby3;
    }

    public void setJbby3(Float jbby3) {
        this.jbby3 = jbby3;
    }

    public Float getJbby4() {
        return jbby4;
    }

    public void setJbby4(Float jbby4) {
        this.jbby4 = jbby4;
    }

    public String getJbby5() {
        return jbby5;
    }

    public void setJbby5(String jbby5) {
        this.jbby5 = jbby5;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * Reads every row of MZSZJBXX with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        // Builds 'SELECT bm, mc, kssj, ... jbby5, bz FROM MZSZJBXX|': 26 names in field
        // declaration order, each followed by ', ' except bz, which takes a bare space before
        // FROM. A column added after bz needs that comma moved.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("bm, ");
        builder.append("mc, ");
        // kssj through jsrq are selected like any other column; this method only builds text and
        // does no date or time conversion.
        builder.append("kssj, ");
        builder.append("jssj, ");
        builder.append("ksrq, ");
        builder.append("jsrq, ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        builder.append("dw, ");
        builder.append("lbbm, ");
        builder.append("lbmc, ");
        builder.append("z1, ");
        builder.append("z2, ");
        builder.append("z3, ");
        builder.append("z4, ");
        builder.append("z5, ");
        builder.append("z6, ");
        builder.append("z7, ");
        builder.append("xgr, ");
        builder.append("xgsj, ");
        builder.append("jbby1, ");
        builder.append("jbby2, ");
        builder.append("jbby3, ");
        builder.append("jbby4, ");
        builder.append("jbby5, ");
        builder.append("bz ");
        builder.append("FROM ");
        builder.append("MZSZJBXX");
        builder.append("|");
        return builder.toString();
    }
}
