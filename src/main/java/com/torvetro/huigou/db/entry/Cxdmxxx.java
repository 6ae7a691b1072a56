/*
 * Holds one row of the CXDMXXX table as a mutable bean and supplies the SELECT that reads that
 * table. querySql lists a column for every field from xh through z7, in declaration order, and
 * leaves out only id, so this query never supplies id. Times, dates and xgsj use Joda local types.
 * The xsjg and hyj groups use boxed Float, so each can hold null, and the rest are Strings.
 */
package com.torvetro.huigou.db.entry;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class Cxdmxxx {
    /**
     * Primitive long, so it reads 0 rather than null until set, and querySql does not select it.
     */
    private long id;
    private String xh;
    private String cxdh;
    /**
     * kssj and jssj are Joda LocalTime values with no date or zone. ksrq and jsrq below are
     * LocalDate values with no time part, so the time pair and the date pair are kept in separate
     * fields.
     */
    private LocalTime kssj;
    private LocalTime jssj;
    private LocalDate ksrq;
    private LocalDate jsrq;
    /**
     * Joda LocalDateTime carries a date and a time but no zone, so no offset is recorded with this
     * value.
     */
    private LocalDateTime xgsj;
    private String xmbh;
    private String xmmc;
    private String dw;
    private String lbbm;
    private String lbmc;
    /**
     * xsjg opens a group of three boxed Floats, followed by xsjgzkl and xsjgzhj. Each hyj level
     * below repeats the same three-field shape.
     */
    private Float xsjg;
    private Float xsjgzkl;
    private Float xsjgzhj;
    /**
     * hyj with no digit is the first of nine trios. hyj2 to hyj9 follow with the same zkl and zhj
     * suffixes, giving twenty-seven Float fields from here to hyj9zhj.
     */
    private Float hyj;
    private Float hyjzkl;
    private Float hyjzhj;
    private Float hyj2;
    private Float hyj2zkl;
    private Float hyj2zhj;
    private Float hyj3;
    private Float hyj3zkl;
    private Float hyj3zhj;
    private Float hyj4;
    private Float hyj4zkl;
    private Float hyj4zhj;
    private Float hyj5;
    private Float hyj5zkl;
    private Float hyj5zhj;
    private Float hyj6;
    private Float hyj6zkl;
    private Float hyj6zhj;
    private Float hyj7;
    private Float hyj7zkl;
    private Float hyj7zhj;
    private Float hyj8;
    private Float hyj8zkl;
    private Float hyj8zhj;
    private Float hyj9;
    private Float hyj9zkl;
    private Float hyj9zhj;
    /**
     * bz and the z1 to z7 Strings close the field list and match the last eight columns of
     * querySql.
     */
    private String bz;
    private String z1;
    private String z2;
    private String z3;
    private String z4;
    private String z5;
    private String z6;
    private String z7;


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

    public String getCxdh() {
        return cxdh;
    }

    public void setCxdh(String cxdh) {
        this.cxdh = cxdh;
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

    public LocalDateTime getXgsj() {
        return xgsj;
    }

    public void setXgsj(LocalDateTime xgsj) {
        this.xgsj = xgsj;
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

    /**
     * Returns the boxed value as stored, so a caller that unboxes it to float must expect null
     * when nothing was set.
     */
    public Float getXsjg() {
        return xsjg;
    }

    /**
     * Accepts null, which the boxed type allows; nothing here checks the range or sign of the
     * value.
     */
    public void setXsjg(Float xsjg) {
        this.xsjg = xsjg;
    }

    public Float getXsjgzkl() {
        return xsjgzkl;
    }

    public void setXsjgzkl(Float xsjgzkl) {
        this.xsjgzkl = xsjgzkl;
    }

    public Float getXsjgzhj() {
        return xsjgzhj;
    }

    public void setXsjgzhj(Float xsjgzhj) {
        this.xsjgzhj = xsjgzhj;
    }

    public Float getHyj() {
        return hyj;
    }

    public void setHyj(Float hyj) {
        this.hyj = hyj;
    }

    public Float getHyjzkl() {
        return hyjzkl;
    }

    public void setHyjzkl(Float hyjzkl) {
        this.hyjzkl = hyjzkl;
    }

    public Float getHyjzhj() {
        return hyjzhj;
    }

    public void setHyjzhj(Float hyjzhj) {
        this.hyjzhj = hyjzhj;
    }

    public Float getHyj2() {
        return hyj2;
    }

    public void setHyj2(Float hyj2) {
        this.hyj2 = hyj2;
    }

    public Float getHyj2zkl() {
        return hyj2zkl;
    }

    public void setHyj2zkl(Float hyj2zkl) {
        this.hyj2zkl = hyj2zkl;
    }

    public Float getHyj2zhj() {
        return hyj2zhj;
    }

    public void setHyj2zhj(Float hyj2zhj) {
        this.hyj2zhj = hyj2zhj;
    }

    public Float getHyj3() {
        return hyj3;
    }

    public void setHyj3(Float hyj3) {
        this.hyj3 = hyj3;
    }

    public Float getHyj3zkl() {
        return hyj3zkl;
    }

    public void setHyj3zkl(Float hyj3zkl) {
        this.hyj3zkl = hyj3zkl;
    }

    public Float getHyj3zhj() {
        return hyj3zhj;
    }

    public void setHyj3zhj(Float hyj3zhj) {
        this.hyj3zhj = hyj3zhj;
    }

    public Float getHyj4() {
        return hyj4;
    }

    public void setHyj4(Float hyj4) {
        this.hyj4 = hyj4;
    }

    public Float getHyj4zkl() {
        return hyj4zkl;
    }

    public void setHyj4zkl(Float hyj4zkl) {
        this.hyj4zkl = hyj4zkl;
    }

    public Float getHyj4zhj() {
        return hyj4zhj;
    }

    public void setHyj4zhj(Float hyj4zhj) {
        this.hyj4zhj = hyj4zhj;
    }

    public Float getHyj5() {
        return hyj5;
    }

    public void setHyj5(Float hyj5) {
        this.hyj5 = hyj5;
    }

    public Float getHyj5zkl() {
        return hyj5zkl;
    }

    public void setHyj5zkl(Float hyj5zkl) {
        this.hyj5zkl = hyj5zkl;
    }

    public Float getHyj5zhj() {
        return hyj5zhj;
    }

    public void setHyj5zhj(Float hyj5zhj) {
        this.hyj5zhj = hyj5zhj;
    }

    public Float getHyj6() {
        return hyj6;
    }

    public void setHyj6(Float hyj6) {
        this.hyj6 = hyj6;
    }

    public Float getHyj6zkl() {
        return hyj6zkl;
    }

    public void setHyj6zkl(Float hyj6zkl) {
        this.hyj6zkl = hyj6zkl;
    }

    public Float getHyj6zhj() {
        return hyj6zhj;
    }

    public void setHyj6zhj(Float hyj6zhj) {
        this.hyj6zhj = hyj6zhj;
    }

    public Float getHyj7() {
        return hyj7;
    }

    public void setHyj7(Float hyj7) {
        this.hyj7 = hyj7;
    }

    public Float getHyj7zkl() {
        return hyj7zkl;
    }

    public void setHyj7zkl(Float hyj7zkl) {
        this.hyj7zkl = hyj7zkl;
    }

    public Float getHyj7zhj() {
        return hyj7zhj;
    }

    public void setHyj7zhj(Float hyj7zhj) {
        this.hyj7zhj = hyj7zhj;
    }

    public Float getHyj8() {
        return hyj8;
    }

    public void setHyj8(Float hyj8) {
        this.hyj8 = hyj8;
    }

    public Float getHyj8zkl() {
        return hyj8zkl;
    }

    public void setHyj8zkl(Float hyj8zkl) {
        this.hyj8zkl = hyj8zkl;
    }

    public Float getHyj8zhj() {
        return hyj8zhj;
    }

    public void setHyj8zhj(Float hyj8zhj) {
        this.hyj8zhj = hyj8zhj;
    }

    public Float getHyj9() {
        return hyj9;
    }

    public void setHyj9(Float hyj9) {
        this.hyj9 = hyj9;
    }

    public Float getHyj9zkl() {
        return hyj9zkl;
    }

    public void setHyj9zkl(Float hyj9zkl) {
        this.hyj9zkl = hyj9zkl;
    }

    public Float getHyj9zhj() {
        return hyj9zhj;
    }

    public void setHyj9zhj(Float hyj9zhj) {
        this.hyj9zhj = hyj9zhj;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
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

    /**
     * Builds a fixed SELECT over CXDMXXX with no WHERE or ORDER BY, so every row comes back in the
     * database's own order. The text depends on no instance, so each call returns the same string.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        // Each column is appended with a trailing comma and space, and only z7 has none. A column
        // added at the end must also add a comma to the z7 line, or FROM would follow the new
        // column name with no separator.
        builder.append("SELECT ");
        // Column order follows the field order from xh onward, which keeps the list easy to check
        // against the fields above; id is not listed.
        builder.append("xh, ");
        builder.append("cxdh, ");
        builder.append("kssj, ");
        builder.append("jssj, ");
        builder.append("ksrq, ");
        builder.append("jsrq, ");
        builder.append("xgsj, ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        builder.append("dw, ");
        builder.append("lbbm, ");
        builder.append("lbmc, ");
        builder.append("xsjg, ");
        builder.append("xsjgzkl, ");
        builder.append("xsjgzhj, ");
        // The nine hyj trios are listed level by level, base then zkl then zhj, in the same order
        // as their fields.
        builder.append("hyj, ");
        builder.append("hyjzkl, ");
        builder.append("hyjzhj, ");
        builder.append("hyj2, ");
        builder.append("hyj2zkl, ");
        builder.append("hyj2zhj, ");
        builder.append("hyj3, ");
        builder.append("hyj3zkl, ");
        builder.append("hyj3zhj, ");
        builder.append("hyj4, ");
        builder.append("hyj4zkl, ");
        builder.append("hyj4zhj, ");
        builder.append("hyj5, ");
        builder.append("hyj5zkl, ");
        builder.append("hyj5zhj, ");
        builder.append("hyj6, ");
        builder.append("hyj6zkl, ");
        builder.append("hyj6zhj, ");
        builder.append("hyj7, ");
        builder.append("hyj7zkl, ");
        builder.append("hyj7zhj, ");
        builder.append("hyj8, ");
        builder.append("hyj8zkl, ");
        builder.append("hyj8zhj, ");
        builder.append("hyj9, ");
        builder.append("hyj9zkl, ");
        builder.append("hyj9zhj, ");
        builder.append("bz, ");
        builder.append("z1, ");
        builder.append("z2, ");
        builder.append("z3, ");
        builder.append("z4, ");
        builder.append("z5, ");
        builder.append("z6, ");
        // Last column, written without a comma, so the next fragment can begin the FROM clause.
        builder.append("z7");
        // The leading space separates z7 from FROM. The pipe is glued straight after the table
        // name, so the returned text ends in FROM CXDMXXX| with no trailing space.
        builder.append(" FROM CXDMXXX|");
        return builder.toString();
    }
}
