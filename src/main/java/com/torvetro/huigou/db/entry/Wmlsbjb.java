/*
 * Holds one order header row and turns an order number into the SELECT that reads such rows back.
 * The 44 annotated fields are the server columns. The same 44 names, in declaration order, appear
 * in equals, hashCode and the column list of toQuerySql, and id and order_id stay outside that
 * set. Rows are built locally through the plain setters. toQuerySql is static and needs no
 * instance: it escapes the order number and wraps it in a quoted WHERE clause.
 */
package com.torvetro.huigou.db.entry;

import com.torvetro.huigou.sql.InsertField;
import com.torvetro.huigou.sql.UpdateField;

import org.joda.time.LocalDateTime;

import java.util.Objects;

/**
 * The order header. Fields marked InsertField are the columns SqlHelper writes to the server's
 * Wmlsbjb; an order update sends the UpdateField ones (the total ys and the state by12).
 */
public class Wmlsbjb {
    /**
     * Primitive, so it is 0 until setId is called; it has no InsertField mark and no place in the
     * SELECT list.
     */
    private long id;
    @InsertField
    private String wmdbh;
    @InsertField
    private String xtbz;
    @InsertField
    private String yhbh;
    @InsertField
    private String zh;
    /**
     * The numeric columns use boxed Float, so each can stay null until set. Objects.equals treats
     * two nulls as equal, and Objects.hash hashes a null element as 0.
     */
    @InsertField
    @UpdateField
    private Float ys;
    /**
     * Joda LocalDateTime carries no time zone, so equals compares only the wall-clock fields of
     * the two values.
     */
    @InsertField
    private LocalDateTime jysj;
    @InsertField
    private String sfyjz;
    @InsertField
    private Float ysje;
    @InsertField
    private String hykh;
    @InsertField
    private String jsj;
    @InsertField
    private String qbdb;
    @InsertField
    private Float jcrs;
    @InsertField
    private Float zk;
    @InsertField
    private Float zr;
    @InsertField
    private Float bcwnjs;
    @InsertField
    private Float ss;
    @InsertField
    private String hykdj;
    @InsertField
    private String zkfs;
    @InsertField
    private String jcfs;
    @InsertField
    private String by1;
    @InsertField
    private String by2;
    @InsertField
    private Float by3;
    @InsertField
    private Float by4;
    @InsertField
    private LocalDateTime by5;
    @InsertField
    private String jzbz;
    @InsertField
    private LocalDateTime jskssj;
    @InsertField
    private LocalDateTime jsjssj;
    /**
     * The only Integer column here; every other numeric column of this class is Float.
     */
    @InsertField
    private Integer djlsh;
    @InsertField
    private String by6;
    @InsertField
    private String by7;
    @InsertField
    private String by8;
    @InsertField
    private Float by9;
    @InsertField
    private Float by10;
    @InsertField
    private LocalDateTime by11;
    @InsertField
    private String sffs;
    @InsertField
    @UpdateField
    private String by12;
    @InsertField
    private String by13;
    @InsertField
    private String by14;
    @InsertField
    private String by15;
    @InsertField
    private String by16;
    @InsertField
    private String by17;
    @InsertField
    private String by18;
    @InsertField
    private Float by19;
    @InsertField
    private Float by20;
    /**
     * Has no InsertField mark and is absent from equals, hashCode and toQuerySql. An object filled
     * only from the query's columns keeps it null, and it never changes the result of a
     * comparison.
     */
    private String order_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWmdbh() {
        return wmdbh;
    }

    public void setWmdbh(String wmdbh) {
        this.wmdbh = wmdbh;
    }

    public String getXtbz() {
        return xtbz;
    }

    public void setXtbz(String xtbz) {
        this.xtbz = xtbz;
    }

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public Float getYs() {
        return ys;
    }

    public void setYs(Float ys) {
        this.ys = ys;
    }

    public LocalDateTime getJysj() {
        return jysj;
    }

    public void setJysj(LocalDateTime jysj) {
        this.jysj = jysj;
    }

    public String getSfyjz() {
        return sfyjz;
    }

    public void setSfyjz(String sfyjz) {
        this.sfyjz = sfyjz;
    }

    public Float getYsje() {
        return ysje;
    }

    public void setYsje(Float ysje) {
        this.ysje = ysje;
    }

    public String getHykh() {
        return hykh;
    }

    public void setHykh(String hykh) {
        this.hykh = hykh;
    }

    public String getJsj() {
        return jsj;
    }

    public void setJsj(String jsj) {
        this.jsj = jsj;
    }

    public String getQbdb() {
        return qbdb;
    }

    public void setQbdb(String qbdb) {
        this.qbdb = qbdb;
    }

    public Float getJcrs() {
        return jcrs;
    }

    public void setJcrs(Float jcrs) {
        this.jcrs = jcrs;
    }

    public Float getZk() {
        return zk;
    }

    public void setZk(Float zk) {
        this.zk = zk;
    }

    public Float getZr() {
        return zr;
    }

    public void setZr(Float zr) {
        this.zr = zr;
    }

    public Float getBcwnjs() {
        return bcwnjs;
    }

    public void setBcwnjs(Float bcwnjs) {
        this.bcwnjs = bcwnjs;
    }

    public Float getSs() {
        return ss;
    }

    public void setSs(Float ss) {
        this.ss = ss;
    }

    public String getHykdj() {
        return hykdj;
    }

    public void setHykdj(String hykdj) {
        this.hykdj = hykdj;
    }

    public String getZkfs() {
        return zkfs;
    }

    public void setZkfs(String zkfs) {
        this.zkfs = zkfs;
    }

    public String getJcfs() {
        return jcfs;
    }

    public void setJcfs(String jcfs) {
        this.jcfs = jcfs;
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

    public Float getBy4() {
        return by4;
    }

    public void setBy4(Float by4) {
        this.by4 = by4;
    }

    public LocalDateTime getBy5() {
        return by5;
    }

    public void setBy5(LocalDateTime by5) {
        this.by5 = by5;
    }

    public String getJzbz() {
        return jzbz;
    }

    public void setJzbz(String jzbz) {
        this.jzbz = jzbz;
    }

    public LocalDateTime getJskssj() {
        return jskssj;
    }

    public void setJskssj(LocalDateTime jskssj) {
        this.jskssj = jskssj;
    }

    public LocalDateTime getJsjssj() {
        return jsjssj;
    }

    public void setJsjssj(LocalDateTime jsjssj) {
        this.jsjssj = jsjssj;
    }

    public Integer getDjlsh() {
        return djlsh;
    }

    public void setDjlsh(Integer djlsh) {
        this.djlsh = djlsh;
    }

    public String getBy6() {
        return by6;
    }

    public void setBy6(String by6) {
        this.by6 = by6;
    }

    public String getBy7() {
        return by7;
    }

    public void setBy7(String by7) {
        this.by7 = by7;
    }

    public String getBy8() {
        return by8;
    }

    public void setBy8(String by8) {
        this.by8 = by8;
    }

    public Float getBy9() {
        return by9;
    }

    public void setBy9(Float by9) {
        this.by9 = by9;
    }

    public Float getBy10() {
        return by10;
    }

    public void setBy10(Float by10) {
        this.by10 = by10;
    }

    public LocalDateTime getBy11() {
        return by11;
    }

    public void setBy11(LocalDateTime by11) {
        this.by11 = by11;
    }

    public String getSffs() {
        return sffs;
    }

    public void setSffs(String sffs) {
        this.sffs = sffs;
    }

    public String getBy12() {
        return by12;
    }

    public void setBy12(String by12) {
        this.by12 = by12;
    }

    public String getBy13() {
        return by13;
    }

    public void setBy13(String by13) {
        this.by13 = by13;
    }

    public String getBy14() {
        return by14;
    }

    public void setBy14(String by14) {
        this.by14 = by14;
    }

    public String getBy15() {
        return by15;
    }

    public void setBy15(String by15) {
        this.by15 = by15;
    }

    public String getBy16() {
        return by16;
    }

    public void setBy16(String by16) {
        this.by16 = by16;
    }

    public String getBy17() {
        return by17;
    }

    public void setBy17(String by17) {
        this.by17 = by17;
    }

    public String getBy18() {
        return by18;
    }

    public void setBy18(String by18) {
        this.by18 = by18;
    }

    public Float getBy19() {
        return by19;
    }

    public void setBy19(Float by19) {
        this.by19 = by19;
    }

    public Float getBy20() {
        return by20;
    }

    public void setBy20(Float by20) {
        this.by20 = by20;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Compares the server columns only (not id or order_id), so a row read back from the
     * server equals the local row it was written from.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain Wmlsbjb, and the check gives the same answer in either direction.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Wmlsbjb that = (Wmlsbjb) o;
        // Float columns go through Float.equals, which compares bit patterns: 0.0f and -0.0f are
        // unequal and NaN equals NaN. A total of 12.5f and one of 12.499999f also differ, so any
        // rounding on one side makes the two rows unequal.
        return Objects.equals(wmdbh, that.wmdbh) &&
                Objects.equals(xtbz, that.xtbz) &&
                Objects.equals(yhbh, that.yhbh) &&
                Objects.equals(zh, that.zh) &&
                Objects.equals(ys, that.ys) &&
                Objects.equals(jysj, that.jysj) &&
                Objects.equals(sfyjz, that.sfyjz) &&
                Objects.equals(ysje, that.ysje) &&
                Objects.equals(hykh, that.hykh) &&
                Objects.equals(jsj, that.jsj) &&
                Objects.equals(qbdb, that.qbdb) &&
                Objects.equals(jcrs, that.jcrs) &&
                Objects.equals(zk, that.zk) &&
                Objects.equals(zr, that.zr) &&
                Objects.equals(bcwnjs, that.bcwnjs) &&
                Objects.equals(ss, that.ss) &&
                Objects.equals(hykdj, that.hykdj) &&
                Objects.equals(zkfs, that.zkfs) &&
                Objects.equals(jcfs, that.jcfs) &&
                Objects.equals(by1, that.by1) &&
                Objects.equals(by2, that.by2) &&
                Objects.equals(by3, that.by3) &&
                Objects.equals(by4, that.by4) &&
                Objects.equals(by5, that.by5) &&
                Objects.equals(jzbz, that.jzbz) &&
                Objects.equals(jskssj, that.jskssj) &&
                Objects.equals(jsjssj, that.jsjssj) &&
                Objects.equals(djlsh, that.djlsh) &&
                Objects.equals(by6, that.by6) &&
                Objects.equals(by7, that.by7) &&
                Objects.equals(by8, that.by8) &&
                Objects.equals(by9, that.by9) &&
                Objects.equals(by10, that.by10) &&
                Objects.equals(by11, that.by11) &&
                Objects.equals(sffs, that.sffs) &&
                Objects.equals(by12, that.by12) &&
                Objects.equals(by13, that.by13) &&
                Objects.equals(by14, that.by14) &&
                Objects.equals(by15, that.by15) &&
                Objects.equals(by16, that.by16) &&
                Objects.equals(by17, that.by17) &&
                Objects.equals(by18, that.by18) &&
                Objects.equals(by19, that.by19) &&
                Objects.equals(by20, that.by20);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the 44 fields that equals compares, so equal rows always hash alike; a
        // column added to or removed from one method must change in the other too. Each call
        // allocates a 44-element varargs array.
        return Objects.hash(wmdbh,
                xtbz,
                yhbh,
                zh,
                ys,
                jysj,
                sfyjz,
                ysje,
                hykh,
                jsj,
                qbdb,
                jcrs,
                zk,
                zr,
                bcwnjs,
                ss,
                hykdj,
                zkfs,
                jcfs,
                by1,
                by2,
                by3,
                by4,
                by5,
                jzbz,
                jskssj,
                jsjssj,
                djlsh,
                by6,
                by7,
                by8,
                by9,
                by10,
                by11,
                sffs,
                by12,
                by13,
                by14,
                by15,
                by16,
                by17,
                by18,
                by19,
                by20);
    }

    /**
     * Reads the WMLSBJB rows of one order number from the server; wmdbh goes in as a quoted literal.
     */
    public static String toQuerySql(String wmdbh) {
        // The column list follows field declaration order. A column added to the class must also
        // be appended here, or it is never read back.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("wmdbh, ");
        builder.append("xtbz, ");
        builder.append("yhbh, ");
        builder.append("zh, ");
        builder.append("ys, ");
        builder.append("jysj, ");
        builder.append("sfyjz, ");
        builder.append("ysje, ");
        builder.append("hykh, ");
        builder.append("jsj, ");
        builder.append("qbdb, ");
        builder.append("jcrs, ");
        builder.append("zk, ");
        builder.append("zr, ");
        builder.append("bcwnjs, ");
        builder.append("ss, ");
        builder.append("hykdj, ");
        builder.append("zkfs, ");
        builder.append("jcfs, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3, ");
        builder.append("by4, ");
        builder.append("by5, ");
        builder.append("jzbz, ");
        builder.append("jskssj, ");
        builder.append("jsjssj, ");
        builder.append("djlsh, ");
        builder.append("by6, ");
        builder.append("by7, ");
        builder.append("by8, ");
        builder.append("by9, ");
        builder.append("by10, ");
        builder.append("by11, ");
        builder.append("sffs, ");
        builder.append("by12, ");
        builder.append("by13, ");
        builder.append("by14, ");
        builder.append("by15, ");
        builder.append("by16, ");
        builder.append("by17, ");
        builder.append("by18, ");
        builder.append("by19, ");
        // Last column: no comma, only the space that keeps it apart from FROM.
        builder.append("by20 ");
        builder.append("FROM ");
        builder.append("WMLSBJB ");
        // The order number is escaped before quoting: O'12 becomes WHERE wmdbh = 'O''12', which
        // the server reads as the literal O'12.
        builder.append("WHERE wmdbh = '").append(escape(wmdbh)).append("'");
        // The bar follows the closing quote with no space, so the text ends = 'O12'| and the SQL
        // is everything before the bar.
        builder.append("|");
        return builder.toString();
    }

    // Doubles single quotes so a value cannot end its SQL string literal.
    private static String escape(String value) {
        // String.valueOf turns null into the text null, so toQuerySql(null) gives WHERE wmdbh =
        // 'null' rather than throwing. replace acts on every quote, so a value of two quotes
        // becomes four.
        return String.valueOf(value).replace("'", "''");
    }
}
