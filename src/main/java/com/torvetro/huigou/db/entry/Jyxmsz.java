/*
 * Holds one JYXMSZ row as a Serializable bean. It has a long id, sixty-seven column fields whose
 * names match the columns querySql selects, and two extra fields, dmjyxmsslb and sl, that no
 * column fills. Every accessor is a plain get or set with no checks, conversion or copying.
 * Nullable numbers are boxed Float or Integer so an absent value can stay null, while id is a
 * primitive long. querySql builds its column list in the order the fields are declared.
 */
package com.torvetro.huigou.db.entry;

import java.io.Serializable;

/**
 * Serializable lets an item be written whole. Because dmjyxmsslb is not transient, it is written
 * too, so a category that has been set must itself be Serializable. No serialVersionUID is
 * declared, so Java derives one from the class shape; changing the fields or non-private methods
 * makes earlier serialized forms unreadable.
 */
public class Jyxmsz implements Serializable {
    /**
     * A primitive long defaults to 0 and cannot be null. querySql never selects it, so an item
     * filled only from that query keeps 0.
     */
    private long id;
    private String xmbh;
    private String xmmc;
    private String py;
    private String tm;
    private String dw;
    private String lbbm;
    private String lbmc;
    /**
     * Numeric fields such as this one are boxed Float, so a missing value is held as null instead
     * of 0.
     */
    private Float xsjg;
    private Float zkd;
    private Float hyzk;
    private String sfjf;
    private String sftc;
    private String gq;
    private String dyjbh;
    /**
     * This is the only Integer field, so a fractional value cannot be stored here.
     */
    private Integer tczxgs;
    private String sfyhq;
    private Float yhj;
    private Float hyj;
    private Float cbjg;
    private Float ysjg;
    private String sfqx;
    private String sfsc;
    private String bcyzddz;
    private Float xl;
    /**
     * hyj2 to hyj9 continue the hyj field declared above but sit after xl, and querySql lists them
     * in that same place.
     */
    private Float hyj2;
    private Float hyj3;
    private Float hyj4;
    private Float hyj5;
    private Float hyj6;
    private Float hyj7;
    private Float hyj8;
    private Float hyj9;
    private String hlbmmc;
    /**
     * The by series is split into three runs: by1 to by9 here, by10 to by16 after gysbh, and by17
     * to by21 after bmbh. Only by5, by6 and by7 are Float; all the others are String.
     */
    private String by1;
    private String by2;
    private String by3;
    private String by4;
    private Float by5;
    private Float by6;
    private Float by7;
    private String by8;
    private String by9;
    private String gg;
    private String sfmrpc;
    private String sfmzpc;
    private String sfmypc;
    private String wbzdw;
    private String nbzdw;
    private Float wndwzhl;
    private Float dwzhl;
    private String sfjg;
    private Float ckjg;
    private Float dqkcsl;
    private String gysbh;
    private String by10;
    private String by11;
    private String by12;
    private String by13;
    private String by14;
    private String by15;
    private String by16;
    private String bmbh;
    private String by17;
    private String by18;
    private String by19;
    private String by20;
    private String by21;
    /**
     * Not a column: the sales category this item is listed under, set while the menu is built.
     */
    private Dmjyxmsslb dmjyxmsslb;
    /**
     * Not a column: the quantity of a present or add-price line built from this item; null means 1.
     */
    private Float sl;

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

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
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
     * Returns the stored reference, which may be null. Assigning the result to a float unboxes it
     * and throws NullPointerException when it is null, and the same holds for every Float and
     * Integer getter here.
     */
    public Float getXsjg() {
        return xsjg;
    }

    public void setXsjg(Float xsjg) {
        this.xsjg = xsjg;
    }

    public Float getZkd() {
        return zkd;
    }

    public void setZkd(Float zkd) {
        this.zkd = zkd;
    }

    public Float getHyzk() {
        return hyzk;
    }

    public void setHyzk(Float hyzk) {
        this.hyzk = hyzk;
    }

    public String getSfjf() {
        return sfjf;
    }

    public void setSfjf(String sfjf) {
        this.sfjf = sfjf;
    }

    public String getSftc() {
        return sftc;
    }

    public void setSftc(String sftc) {
        this.sftc = sftc;
    }

    public String getGq() {
        return gq;
    }

    public void setGq(String gq) {
        this.gq = gq;
    }

    public String getDyjbh() {
        return dyjbh;
    }

    public void setDyjbh(String dyjbh) {
        this.dyjbh = dyjbh;
    }

    public Integer getTczxgs() {
        return tczxgs;
    }

    public void setTczxgs(Integer tczxgs) {
        this.tczxgs = tczxgs;
    }

    public String getSfyhq() {
        return sfyhq;
    }

    public void setSfyhq(String sfyhq) {
        this.sfyhq = sfyhq;
    }

    public Float getYhj() {
        return yhj;
    }

    public void setYhj(Float yhj) {
        this.yhj = yhj;
    }

    public Float getHyj() {
        return hyj;
    }

    public void setHyj(Float hyj) {
        this.hyj = hyj;
    }

    public Float getCbjg() {
        return cbjg;
    }

    public void setCbjg(Float cbjg) {
        this.cbjg = cbjg;
    }

    public Float getYsjg() {
        return ysjg;
    }

    public void setYsjg(Float ysjg) {
        this.ysjg = ysjg;
    }

    public String getSfqx() {
        return sfqx;
    }

    public void setSfqx(String sfqx) {
        this.sfqx = sfqx;
    }

    public String getSfsc() {
        return sfsc;
    }

    public void setSfsc(String sfsc) {
        this.sfsc = sfsc;
    }

    public String getBcyzddz() {
        return bcyzddz;
    }

    public void setBcyzddz(String bcyzddz) {
        this.bcyzddz = bcyzddz;
    }

    public Float getXl() {
        return xl;
    }

    public void setXl(Float xl) {
        this.xl = xl;
    }

    public Float getHyj2() {
        return hyj2;
    }

    public void setHyj2(Float hyj2) {
        this.hyj2 = hyj2;
    }

    public Float getHyj3() {
        return hyj3;
    }

    public void setHyj3(Float hyj3) {
        this.hyj3 = hyj3;
    }

    public Float getHyj4() {
        return hyj4;
    }

    public void setHyj4(Float hyj4) {
        this.hyj4 = hyj4;
    }

    public Float getHyj5() {
        return hyj5;
    }

    public void setHyj5(Float hyj5) {
        this.hyj5 = hyj5;
    }

    public Float getHyj6() {
        return hyj6;
    }

    public void setHyj6(Float hyj6) {
        this.hyj6 = hyj6;
    }

    public Float getHyj7() {
        return hyj7;
    }

    public void setHyj7(Float hyj7) {
        this.hyj7 = hyj7;
    }

    public Float getHyj8() {
        return hyj8;
    }

    public void setHyj8(Float hyj8) {
        this.hyj8 = hyj8;
    }

    public Float getHyj9() {
        return hyj9;
    }

    public void setHyj9(Float hyj9) {
        this.hyj9 = hyj9;
    }

    public String getHlbmmc() {
        return hlbmmc;
    }

    public void setHlbmmc(String hlbmmc) {
        this.hlbmmc = hlbmmc;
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

    public String getBy4() {
        return by4;
    }

    public void setBy4(String by4) {
        this.by4 = by4;
    }

    public Float getBy5() {
        return by5;
    }

    public void setBy5(Float by5) {
        this.by5 = by5;
    }

    public Float getBy6() {
        return by6;
    }

    public void setBy6(Float by6) {
        this.by6 = by6;
    }

    public Float getBy7() {
        return by7;
    }

    public void setBy7(Float by7) {
        this.by7 = by7;
    }

    public String getBy8() {
        return by8;
    }

    public void setBy8(String by8) {
        this.by8 = by8;
    }

    public String getBy9() {
        return by9;
    }

    public void setBy9(String by9) {
        this.by9 = by9;
    }

    public String getGg() {
        return gg;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }

    public String getSfmrpc() {
        return sfmrpc;
    }

    public void setSfmrpc(String sfmrpc) {
        this.sfmrpc = sfmrpc;
    }

    public String getSfmzpc() {
        return sfmzpc;
    }

    public void setSfmzpc(String sfmzpc) {
        this.sfmzpc = sfmzpc;
    }

    public String getSfmypc() {
        return sfmypc;
    }

    public void setSfmypc(String sfmypc) {
        this.sfmypc = sfmypc;
    }

    public String getWbzdw() {
        return wbzdw;
    }

    public void setWbzdw(String wbzdw) {
        this.wbzdw = wbzdw;
    }

    public String getNbzdw() {
        return nbzdw;
    }

    public void setNbzdw(String nbzdw) {
        this.nbzdw = nbzdw;
    }

    public Float getWndwzhl() {
        return wndwzhl;
    }

    public void setWndwzhl(Float wndwzhl) {
        this.wndwzhl = wndwzhl;
    }

    public Float getDwzhl() {
        return dwzhl;
    }

    public void setDwzhl(Float dwzhl) {
        this.dwzhl = dwzhl;
    }

    public String getSfjg() {
        return sfjg;
    }

    public void setSfjg(String sfjg) {
        this.sfjg = sfjg;
    }

    public Float getCkjg() {
        return ckjg;
    }

    public void setCkjg(Float ckjg) {
        this.ckjg = ckjg;
    }

    public Float getDqkcsl() {
        return dqkcsl;
    }

    public void setDqkcsl(Float dqkcsl) {
        this.dqkcsl = dqkcsl;
    }

    public String getGysbh() {
        return gysbh;
    }

    public void setGysbh(String gysbh) {
        this.gysbh = gysbh;
    }

    public String getBy10() {
        return by10;
    }

    public void setBy10(String by10) {
        this.by10 = by10;
    }

    public String getBy11() {
        return by11;
    }

    public void setBy11(String by11) {
        this.by11 = by11;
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

    public String getBmbh() {
        return bmbh;
    }

    public void setBmbh(String bmbh) {
        this.bmbh = bmbh;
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

    public String getBy19() {
        return by19;
    }

    public void setBy19(String by19) {
        this.by19 = by19;
    }

    public String getBy20() {
        return by20;
    }

    public void setBy20(String by20) {
        this.by20 = by20;
    }

    public String getBy21() {
        return by21;
    }

    public void setBy21(String by21) {
        this.by21 = by21;
    }

    /**
     * Keeps the given reference as is, with no copy, so later changes to that category object show
     * through this item.
     */
    public void setDmjyxmsslb(Dmjyxmsslb dmjyxmsslb) {
        this.dmjyxmsslb = dmjyxmsslb;
    }

    /**
     * Returns null when unset, which the field comment reads as a quantity of 1; the getter itself
     * does not apply that default.
     */
    public Float getSl() {
        return sl;
    }

    /**
     * Stores the value unchecked, so zero, negative or null values pass straight through.
     */
    public void setSl(Float sl) {
        this.sl = sl;
    }

    /**
     * Reads every row of JYXMSZ with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        // The select list has 67 names in field declaration order, so a caller reading by position
        // finds xmbh at 0 and by21 at 66.
        StringBuilder builder = new StringBuilder();
        // The text begins 'SELECT xmbh, xmmc, py, tm, dw, ...'; the space after SELECT keeps the
        // first name apart from the keyword.
        builder.append("SELECT ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        builder.append("py, ");
        builder.append("tm, ");
        builder.append("dw, ");
        builder.append("lbbm, ");
        builder.append("lbmc, ");
        builder.append("xsjg, ");
        builder.append("zkd, ");
        builder.append("hyzk, ");
        builder.append("sfjf, ");
        builder.append("sftc, ");
        builder.append("gq, ");
        builder.append("dyjbh, ");
        builder.append("tczxgs, ");
        builder.append("sfyhq, ");
        builder.append("yhj, ");
        builder.append("hyj, ");
        builder.append("cbjg, ");
        builder.append("ysjg, ");
        builder.append("sfqx, ");
        builder.append("sfsc, ");
        builder.append("bcyzddz, ");
        builder.append("xl, ");
        builder.append("hyj2, ");
        builder.append("hyj3, ");
        builder.append("hyj4, ");
        builder.append("hyj5, ");
        builder.append("hyj6, ");
        builder.append("hyj7, ");
        builder.append("hyj8, ");
        builder.append("hyj9, ");
        builder.append("hlbmmc, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3, ");
        builder.append("by4, ");
        builder.append("by5, ");
        builder.append("by6, ");
        builder.append("by7, ");
        builder.append("by8, ");
        builder.append("by9, ");
        builder.append("gg, ");
        builder.append("sfmrpc, ");
        builder.append("sfmzpc, ");
        builder.append("sfmypc, ");
        builder.append("wbzdw, ");
        builder.append("nbzdw, ");
        builder.append("wndwzhl, ");
        builder.append("dwzhl, ");
        builder.append("sfjg, ");
        builder.append("ckjg, ");
        builder.append("dqkcsl, ");
        builder.append("gysbh, ");
        builder.append("by10, ");
        builder.append("by11, ");
        builder.append("by12, ");
        builder.append("by13, ");
        builder.append("by14, ");
        builder.append("by15, ");
        builder.append("by16, ");
        // bmbh sits between by16 and by17 in both the field list and this select list.
        builder.append("bmbh, ");
        builder.append("by17, ");
        builder.append("by18, ");
        builder.append("by19, ");
        builder.append("by20, ");
        // by21 is the only name without ', ' and carries the bare space before FROM, so the text
        // ends 'by20, by21 FROM JYXMSZ|'; a column added after by21 needs that comma moved.
        builder.append("by21 ");
        builder.append("FROM ");
        builder.append("JYXMSZ");
        builder.append("|");
        return builder.toString();
    }
}
