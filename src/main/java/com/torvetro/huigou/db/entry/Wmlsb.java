/*
 * Models one order line that backs bound views and is sent to the server's WMLSB table. The two
 * building constructors copy an item or a set meal option into a line. Every change of dj or sl
 * goes through updateXj, which keeps xj equal to dj × sl and fires the binding notifications, so a
 * quantity edit refreshes the shown total. isMain and mainId link option lines to their main line
 * on the device; they carry no InsertField mark and are not selected by toQuerySql. equals,
 * hashCode and toQuerySql all cover the same columns, xh first and then the InsertField fields in
 * declaration order, so a field added to one belongs in all three.
 */
package com.torvetro.huigou.db.entry;

import android.databinding.BaseObservable;

import com.torvetro.huigou.sql.InsertField;

import org.joda.time.LocalDateTime;

import java.util.Objects;

/**
 * One order line. A main line (isMain) may have child lines whose mainId is its id. Bindings
 * observe a line for property 10 (xj) and 15 (sl). Fields marked InsertField are the columns
 * SqlHelper writes to the server's Wmlsb; xh is left to the server, so a line whose xh is null
 * has not been sent yet.
 */
public class Wmlsb extends BaseObservable {
    /**
     * id is local only: it has no InsertField mark and is left out of equals, hashCode and the
     * query.
     */
    private long id;
    /**
     * xh has no InsertField mark, yet toQuerySql selects it and equals and hashCode compare it.
     */
    private Integer xh;
    @InsertField
    private String wmdbh;
    @InsertField
    private String xmbh;
    @InsertField
    private String xmmc;
    @InsertField
    private String tm;
    @InsertField
    private String dw;
    /**
     * Change sl through setSl rather than the field, so that xj is recomputed and observers are
     * told.
     */
    @InsertField
    private Float sl;
    @InsertField
    private Float dj;
    /**
     * xj is derived: setDj and setSl overwrite it with dj × sl whenever both are non-null, so a
     * value stored through setXj lasts only until the next such call.
     */
    @InsertField
    private Float xj;
    /**
     * Neither building constructor sets pz; it stays null until a caller sets it.
     */
    @InsertField
    private String pz;
    @InsertField
    private String tcbh;
    @InsertField
    private String sfyxd;
    @InsertField
    private String xszt;
    @InsertField
    private Float ftje;
    @InsertField
    private Float ysjg;
    @InsertField
    private String sfzs;
    @InsertField
    private String syyxm;
    @InsertField
    private String sqrxm;
    /**
     * zssj and the other LocalDateTime fields are Joda-Time values, not java.time ones.
     */
    @InsertField
    private LocalDateTime zssj;
    @InsertField
    private Float dwsl;
    @InsertField
    private String sfxs;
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
    private String sjc;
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
    private String tcxmbh;
    @InsertField
    private String by12;
    @InsertField
    private String by13;
    @InsertField
    private String pbjsjm;
    @InsertField
    private Integer pbxh;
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
    private Integer by19;
    @InsertField
    private LocalDateTime by20;
    @InsertField
    private String by21;
    @InsertField
    private String by22;
    @InsertField
    private String by23;
    @InsertField
    private String by24;
    @InsertField
    private String by25;
    /**
     * Lines read from the server carry no isMain, so a line is a main line unless set otherwise.
     */
    private boolean isMain = true;
    /**
     * mainId defaults to 0; only the building constructors and setMainId change it.
     */
    private long mainId;

    /**
     * Leaves every column null, isMain true and mainId 0; xj stays null until both dj and sl have
     * been set.
     */
    public Wmlsb() {
    }

    /**
     * A line for one item, priced at its xsjg; the quantity is the item's sl, or 1 when that is
     * null.
     */
    public Wmlsb(Jyxmsz item, boolean isMain, long mainId) {
        // Codes, names and units are copied as they are; wmdbh, pz, tcbh and the other columns
        // stay null for the caller to fill.
        this.xmbh = item.getXmbh();
        this.xmmc = item.getXmmc();
        this.tm = item.getTm();
        this.dw = item.getDw();
        // by2 carries the item's category code to the server's sales detail.
        this.by2 = item.getLbbm();
        // ysjg gets the same xsjg as dj but is stored directly, so a later setDj leaves it
        // unchanged.
        this.ysjg = item.getXsjg();
        // setDj runs before setSl: sl is still null here, so updateXj does nothing and xj is
        // filled by the next line.
        setDj(item.getXsjg());
        // Example: xsjg 12.5 with an item sl of null gives sl 1 and xj 12.5; an item sl of 2 gives
        // xj 25. If xsjg is null, xj stays null.
        setSl(item.getSl() != null ? item.getSl() : 1f);
        this.isMain = isMain;
        this.mainId = mainId;
    }

    /**
     * A line for one item of set meal tcbh; by6 is "1" for the meal's main line and "0" for an
     * option.
     */
    public Wmlsb(Tcsd tcsd, String by6, String tcbh, boolean isMain, long mainId) {
        // xmbh takes the offered item xmbh1, and the meal's own number goes to tcxmbh further
        // down.
        this.xmbh = tcsd.getXmbh1();
        this.xmmc = tcsd.getXmmc1();
        // tm comes from getJyxmszTm rather than getTm, so the line carries the offered item's tm,
        // not the meal row's.
        this.tm = tcsd.getJyxmszTm();
        this.dw = tcsd.getDw1();
        this.by2 = tcsd.getLbbm();
        this.tcxmbh = tcsd.getXmbh();
        this.tcbh = tcbh;
        this.by6 = by6;
        // Tcsd.getPrice returns the row's dj, so an option is priced at its dj, copied into ysjg
        // directly and into dj through setDj. The same setDj-then-setSl order fills xj on the
        // following line.
        this.ysjg = tcsd.getPrice();
        setDj(tcsd.getPrice());
        // An option whose sl is null counts as 1; for example, dj 3 with sl null gives xj 3.
        setSl(tcsd.getSl() != null ? tcsd.getSl() : 1f);
        this.isMain = isMain;
        this.mainId = mainId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    public String getWmdbh() {
        return wmdbh;
    }

    public void setWmdbh(String wmdbh) {
        this.wmdbh = wmdbh;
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

    public Float getSl() {
        return sl;
    }

    /**
     * Order matters here. updateXj runs first and fires the xj notification when dj is set, then
     * 15 is fired. setSl(null) keeps the old xj but still fires 15.
     */
    public void setSl(Float sl) {
        this.sl = sl;
        updateXj();
        notifyPropertyChanged(15);
    }

    public Float getDj() {
        return dj;
    }

    /**
     * No notification is fired for dj itself; observers learn of a price change only through the
     * xj notification, and only when sl is non-null.
     */
    public void setDj(Float dj) {
        this.dj = dj;
        updateXj();
    }

    public Float getXj() {
        return xj;
    }

    /**
     * Fires on every call, even when the value is unchanged. A direct call does not touch dj or
     * sl, so the three can disagree until the next setDj or setSl.
     */
    public void setXj(Float xj) {
        this.xj = xj;
        notifyPropertyChanged(10);
    }

    public String getPz() {
        return pz;
    }

    public void setPz(String pz) {
        this.pz = pz;
    }

    public String getTcbh() {
        return tcbh;
    }

    public void setTcbh(String tcbh) {
        this.tcbh = tcbh;
    }

    public String getSfyxd() {
        return sfyxd;
    }

    public void setSfyxd(String sfyxd) {
        this.sfyxd = sfyxd;
    }

    public String getXszt() {
        return xszt;
    }

    public void setXszt(String xszt) {
        this.xszt = xszt;
    }

    public Float getFtje() {
        return ftje;
    }

    public void setFtje(Float ftje) {
        this.ftje = ftje;
    }

    public Float getYsjg() {
        return ysjg;
    }

    public void setYsjg(Float ysjg) {
        this.ysjg = ysjg;
    }

    public String getSfzs() {
        return sfzs;
    }

    public void setSfzs(String sfzs) {
        this.sfzs = sfzs;
    }

    public String getSyyxm() {
        return syyxm;
    }

    public void setSyyxm(String syyxm) {
        this.syyxm = syyxm;
    }

    public String getSqrxm() {
        return sqrxm;
    }

    public void setSqrxm(String sqrxm) {
        this.sqrxm = sqrxm;
    }

    public LocalDateTime getZssj() {
        return zssj;
    }

    public void setZssj(LocalDateTime zssj) {
        this.zssj = zssj;
    }

    public Float getDwsl() {
        return dwsl;
    }

    public void setDwsl(Float dwsl) {
        this.dwsl = dwsl;
    }

    public String getSfxs() {
        return sfxs;
    }

    public void setSfxs(String sfxs) {
        this.sfxs = sfxs;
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

    /**
     * by3 with null read as 0.
     */
    public float getBy3NonNull() {
        return by3 != null ? by3 : 0f;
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

    public String getSjc() {
        return sjc;
    }

    public void setSjc(String sjc) {
        this.sjc = sjc;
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

    public String getTcxmbh() {
        return tcxmbh;
    }

    public void setTcxmbh(String tcxmbh) {
        this.tcxmbh = tcxmbh;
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

    public String getPbjsjm() {
        return pbjsjm;
    }

    public void setPbjsjm(String pbjsjm) {
        this.pbjsjm = pbjsjm;
    }

    public Integer getPbxh() {
        return pbxh;
    }

    public void setPbxh(Integer pbxh) {
        this.pbxh = pbxh;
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

    public Integer getBy19() {
        return by19;
    }

    public void setBy19(Integer by19) {
        this.by19 = by19;
    }

    public LocalDateTime getBy20() {
        return by20;
    }

    public void setBy20(LocalDateTime by20) {
        this.by20 = by20;
    }

    public String getBy21() {
        return by21;
    }

    public void setBy21(String by21) {
        this.by21 = by21;
    }

    public String getBy22() {
        return by22;
    }

    public void setBy22(String by22) {
        this.by22 = by22;
    }

    public String getBy23() {
        return by23;
    }

    public void setBy23(String by23) {
        this.by23 = by23;
    }

    public String getBy24() {
        return by24;
    }

    public void setBy24(String by24) {
        this.by24 = by24;
    }

    public String getBy25() {
        return by25;
    }

    public void setBy25(String by25) {
        this.by25 = by25;
    }

    /**
     * isMain is outside equals and hashCode, so changing it never changes equality.
     */
    public boolean isMain() {
        return isMain;
    }

    /**
     * The accessors are isMain and setMain, so under JavaBeans naming the property is called main.
     */
    public void setMain(boolean main) {
        isMain = main;
    }

    public long getMainId() {
        return mainId;
    }

    public void setMainId(long mainId) {
        this.mainId = mainId;
    }

    // xj is the line total dj × sl.
    private void updateXj() {
        // When dj or sl is null, the old xj is kept, not cleared. The product is computed in
        // float: dj 8.5 and sl 3 give xj 25.5.
        if (dj != null && sl != null) {
            setXj(dj * sl);
        }
    }

    /**
     * Compares the server columns only (not id, isMain or mainId), so a row read back from the
     * server equals the local row it was written from.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an object of a subclass never equals a plain Wmlsb.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Wmlsb that = (Wmlsb) o;
        // Objects.equals treats two nulls as equal, so two lines whose xh are both null are
        // compared on the other columns only. Float fields compare through Float.equals, where 0.0
        // and -0.0 differ and NaN equals NaN.
        return Objects.equals(xh, that.xh) &&
                Objects.equals(wmdbh, that.wmdbh) &&
                Objects.equals(xmbh, that.xmbh) &&
                Objects.equals(xmmc, that.xmmc) &&
                Objects.equals(tm, that.tm) &&
                Objects.equals(dw, that.dw) &&
                Objects.equals(sl, that.sl) &&
                Objects.equals(dj, that.dj) &&
                Objects.equals(xj, that.xj) &&
                Objects.equals(pz, that.pz) &&
                Objects.equals(tcbh, that.tcbh) &&
                Objects.equals(sfyxd, that.sfyxd) &&
                Objects.equals(xszt, that.xszt) &&
                Objects.equals(ftje, that.ftje) &&
                Objects.equals(ysjg, that.ysjg) &&
                Objects.equals(sfzs, that.sfzs) &&
                Objects.equals(syyxm, that.syyxm) &&
                Objects.equals(sqrxm, that.sqrxm) &&
                Objects.equals(zssj, that.zssj) &&
                Objects.equals(dwsl, that.dwsl) &&
                Objects.equals(sfxs, that.sfxs) &&
                Objects.equals(by1, that.by1) &&
                Objects.equals(by2, that.by2) &&
                Objects.equals(by3, that.by3) &&
                Objects.equals(by4, that.by4) &&
                Objects.equals(by5, that.by5) &&
                Objects.equals(sjc, that.sjc) &&
                Objects.equals(by6, that.by6) &&
                Objects.equals(by7, that.by7) &&
                Objects.equals(by8, that.by8) &&
                Objects.equals(by9, that.by9) &&
                Objects.equals(by10, that.by10) &&
                Objects.equals(by11, that.by11) &&
                Objects.equals(tcxmbh, that.tcxmbh) &&
                Objects.equals(by12, that.by12) &&
                Objects.equals(by13, that.by13) &&
                Objects.equals(pbjsjm, that.pbjsjm) &&
                Objects.equals(pbxh, that.pbxh) &&
                Objects.equals(by14, that.by14) &&
                Objects.equals(by15, that.by15) &&
                Objects.equals(by16, that.by16) &&
                Objects.equals(by17, that.by17) &&
                Objects.equals(by18, that.by18) &&
                Objects.equals(by19, that.by19) &&
                Objects.equals(by20, that.by20) &&
                Objects.equals(by21, that.by21) &&
                Objects.equals(by22, that.by22) &&
                Objects.equals(by23, that.by23) &&
                Objects.equals(by24, that.by24) &&
                Objects.equals(by25, that.by25);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal lines get equal hashes. Because
        // setSl and setDj change sl, dj and xj, a line's hash changes after such a call. A line
        // kept in a HashSet or used as a HashMap key must be taken out before the change and put
        // back after.
        return Objects.hash(xh,
                wmdbh,
                xmbh,
                xmmc,
                tm,
                dw,
                sl,
                dj,
                xj,
                pz,
                tcbh,
                sfyxd,
                xszt,
                ftje,
                ysjg,
                sfzs,
                syyxm,
                sqrxm,
                zssj,
                dwsl,
                sfxs,
                by1,
                by2,
                by3,
                by4,
                by5,
                sjc,
                by6,
                by7,
                by8,
                by9,
                by10,
                by11,
                tcxmbh,
                by12,
                by13,
                pbjsjm,
                pbxh,
                by14,
                by15,
                by16,
                by17,
                by18,
                by19,
                by20,
                by21,
                by22,
                by23,
                by24,
                by25);
    }

    /**
     * Reads the WMLSB rows of one order number from the server; wmdbh goes in as a quoted literal.
     */
    public static String toQuerySql(String wmdbh) {
        // Selects xh first and then the InsertField columns in declaration order, the same set
        // that equals compares.
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("xh, ");
        builder.append("wmdbh, ");
        builder.append("xmbh, ");
        builder.append("xmmc, ");
        builder.append("tm, ");
        builder.append("dw, ");
        builder.append("sl, ");
        builder.append("dj, ");
        builder.append("xj, ");
        builder.append("pz, ");
        builder.append("tcbh, ");
        builder.append("sfyxd, ");
        builder.append("xszt, ");
        builder.append("ftje, ");
        builder.append("ysjg, ");
        builder.append("sfzs, ");
        builder.append("syyxm, ");
        builder.append("sqrxm, ");
        builder.append("zssj, ");
        builder.append("dwsl, ");
        builder.append("sfxs, ");
        builder.append("by1, ");
        builder.append("by2, ");
        builder.append("by3, ");
        builder.append("by4, ");
        builder.append("by5, ");
        builder.append("sjc, ");
        builder.append("by6, ");
        builder.append("by7, ");
        builder.append("by8, ");
        builder.append("by9, ");
        builder.append("by10, ");
        builder.append("by11, ");
        builder.append("tcxmbh, ");
        builder.append("by12, ");
        builder.append("by13, ");
        builder.append("pbjsjm, ");
        builder.append("pbxh, ");
        builder.append("by14, ");
        builder.append("by15, ");
        builder.append("by16, ");
        builder.append("by17, ");
        builder.append("by18, ");
        builder.append("by19, ");
        builder.append("by20, ");
        builder.append("by21, ");
        builder.append("by22, ");
        builder.append("by23, ");
        builder.append("by24, ");
        // by25 closes the list with a space and no comma, so FROM follows it.
        builder.append("by25 ");
        builder.append("FROM ");
        builder.append("WMLSB ");
        // The escaped value sits between single quotes, and the '|' follows the closing quote
        // directly.
        builder.append("WHERE wmdbh = '").append(escape(wmdbh)).append("'");
        builder.append("|");
        return builder.toString();
    }

    // Doubles single quotes so a value cannot end its SQL string literal.
    private static String escape(String value) {
        // String.valueOf turns null into the text null, so a null wmdbh gives WHERE wmdbh = 'null'
        // instead of an exception. A value a'b becomes a''b.
        return String.valueOf(value).replace("'", "''");
    }
}
