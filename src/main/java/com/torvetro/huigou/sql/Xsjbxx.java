/*
 * Carries one sale header as 24 column values for the xsjbxx table named by TableName. Callers
 * fill it through the setters. No getters exist, so the values can be read only from the private
 * fields themselves. Numbers are boxed Float or Integer and the two times are Joda LocalDateTime,
 * so any column left unset stays null.
 */
package com.torvetro.huigou.sql;

import org.joda.time.LocalDateTime;

/**
 * The sale header (销售基本信息) of a bill for the back office. Every field carries InsertField, so
 * toInsertSql writes these columns into xsjbxx.
 */
@TableName(name = "xsjbxx")
public class Xsjbxx {

    /**
     * Only the implicit no-argument constructor exists and there is no id field, so every column
     * starts null and only the setters below fill it.
     */
    @InsertField
    private String xsdh;
    @InsertField
    private String xh;
    @InsertField
    private String ddybh;
    @InsertField
    private String zs;
    @InsertField
    private Float jezj;
    @InsertField
    private Float zkje;
    @InsertField
    private Float zrje;
    @InsertField
    private Float ys;
    @InsertField
    private Float ss;
    /**
     * Joda LocalDateTime has no zone, so only the wall-clock time is carried.
     */
    @InsertField
    private LocalDateTime ddsj;
    @InsertField
    private LocalDateTime jysj;
    @InsertField
    private String bz;
    @InsertField
    private String jzfsbm;
    @InsertField
    private String bmmc;
    /**
     * Integer like jcrs, while the other numeric columns are Float.
     */
    @InsertField
    private Integer wmbs;
    @InsertField
    private String zh;
    @InsertField
    private String khbh;
    @InsertField
    private Float qkje;
    @InsertField
    private Integer jcrs;
    @InsertField
    private String by7;
    @InsertField
    private String cxyh;
    @InsertField
    private Float hyjf;
    @InsertField
    private String hybh;
    @InsertField
    private Float czkye;

    public void setXsdh(String xsdh) {
        this.xsdh = xsdh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public void setDdybh(String ddybh) {
        this.ddybh = ddybh;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public void setJezj(Float jezj) {
        this.jezj = jezj;
    }

    public void setZkje(Float zkje) {
        this.zkje = zkje;
    }

    public void setZrje(Float zrje) {
        this.zrje = zrje;
    }

    public void setYs(Float ys) {
        this.ys = ys;
    }

    public void setSs(Float ss) {
        this.ss = ss;
    }

    public void setDdsj(LocalDateTime ddsj) {
        this.ddsj = ddsj;
    }

    public void setJysj(LocalDateTime jysj) {
        this.jysj = jysj;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setJzfsbm(String jzfsbm) {
        this.jzfsbm = jzfsbm;
    }

    public void setBmmc(String bmmc) {
        this.bmmc = bmmc;
    }

    public void setWmbs(Integer wmbs) {
        this.wmbs = wmbs;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public void setKhbh(String khbh) {
        this.khbh = khbh;
    }

    public void setQkje(Float qkje) {
        this.qkje = qkje;
    }

    public void setJcrs(Integer jcrs) {
        this.jcrs = jcrs;
    }

    public void setBy7(String by7) {
        this.by7 = by7;
    }

    public void setCxyh(String cxyh) {
        this.cxyh = cxyh;
    }

    public void setHyjf(Float hyjf) {
        this.hyjf = hyjf;
    }

    public void setHybh(String hybh) {
        this.hybh = hybh;
    }

    public void setCzkye(Float czkye) {
        this.czkye = czkye;
    }
}
