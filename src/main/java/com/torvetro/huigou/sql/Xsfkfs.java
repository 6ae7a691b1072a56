/*
 * One row of the xsfkfs table for SqlHelper.toInsertSql. All five fields are InsertField, so each
 * becomes a column, and any null one is inserted as NULL. None is marked UpdateField, so
 * toUpdateSql would build an UPDATE without a SET clause.
 */
package com.torvetro.huigou.sql;

@TableName(name = "xsfkfs")
public class Xsfkfs {

    @InsertField
    private String xsdh;
    @InsertField
    private String bm;
    @InsertField
    private String nr;
    @InsertField
    private Float fkje;
    @InsertField
    private Integer dyqzs;

    public String getXsdh() {
        return xsdh;
    }

    public void setXsdh(String xsdh) {
        this.xsdh = xsdh;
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

    public Float getFkje() {
        return fkje;
    }

    public void setFkje(Float fkje) {
        this.fkje = fkje;
    }

    public Integer getDyqzs() {
        return dyqzs;
    }

    public void setDyqzs(Integer dyqzs) {
        this.dyqzs = dyqzs;
    }
}
