package com.torvetro.huigou.db.entry;

import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.Taste;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * One row of TCSD, a set meal setting: xmbh is the meal number and xmbh1 the item it offers. The row
 * with gq '1' is the meal's main item; the other rows are options grouped by tm.
 */
public class Tcsd implements FoodImpl, Serializable {
    private long id;
    private String xmbh;
    private String xmbh1;
    private String xmmc1;
    private String dw1;
    private Float sl;
    private String tm;
    private Float dj;
    private String sfxz;
    private String gq;
    private String bz;
    private String lbbm;
    private Integer xh;
    /**
     * Read and written as a field by TcsdDaoImpl; it has no accessors.
     */
    public Float yhj;
    private String jyxmszTm;
    private String lbmc;
    /**
     * Not a column: the Jyxmsz record of xmbh1, set while the menu is built.
     */
    private Jyxmsz jyxmsz;
    /**
     * Not a column: the tastes offered for this option.
     */
    private List<Taste> tasteList;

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

    public String getXmbh1() {
        return xmbh1;
    }

    public void setXmbh1(String xmbh1) {
        this.xmbh1 = xmbh1;
    }

    public String getXmmc1() {
        return xmmc1;
    }

    public void setXmmc1(String xmmc1) {
        this.xmmc1 = xmmc1;
    }

    public String getDw1() {
        return dw1;
    }

    public void setDw1(String dw1) {
        this.dw1 = dw1;
    }

    public Float getSl() {
        return sl;
    }

    public void setSl(Float sl) {
        this.sl = sl;
    }

    public String getTm() {
        return tm;
    }

    public void setTm(String tm) {
        this.tm = tm;
    }

    public Float getDj() {
        return dj;
    }

    public void setDj(Float dj) {
        this.dj = dj;
    }

    public String getSfxz() {
        return sfxz;
    }

    public void setSfxz(String sfxz) {
        this.sfxz = sfxz;
    }

    public String getGq() {
        return gq;
    }

    public void setGq(String gq) {
        this.gq = gq;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getLbbm() {
        return lbbm;
    }

    public void setLbbm(String lbbm) {
        this.lbbm = lbbm;
    }

    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    public String getJyxmszTm() {
        return jyxmszTm;
    }

    public void setJyxmszTm(String jyxmszTm) {
        this.jyxmszTm = jyxmszTm;
    }

    public String getLbmc() {
        return lbmc;
    }

    public void setLbmc(String lbmc) {
        this.lbmc = lbmc;
    }

    public void setJyxmsz(Jyxmsz jyxmsz) {
        this.jyxmsz = jyxmsz;
    }

    public List<Taste> getTasteList() {
        return tasteList;
    }

    public void setTasteList(List<Taste> tasteList) {
        this.tasteList = tasteList;
    }

    /**
     * The checked tastes as "(nr)" segments, e.g. "(A)(B)"; null when none is checked.
     */
    public String getPz() {
        if (tasteList == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Taste taste : tasteList) {
            if (taste.isChecked()) {
                sb.append(String.format(Locale.CHINA, "(%s)", taste.getDmpzsd().getNr()));
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    @Override
    public String getImgNo() {
        // Food images are stored under the item's Jyxmsz.tm.
        return jyxmszTm;
    }

    @Override
    public String getName() {
        return xmmc1;
    }

    @Override
    public Float getPrice() {
        return dj;
    }

    @Override
    public Float getMemberPrice() {
        return null;
    }

    /**
     * jyxmszTm is the tm of the offered item (xmbh1) in JYXMSZ, lbmc the name of the option's
     * category lbbm in DMJYXMSSLB.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("a.xmbh, ");
        builder.append("a.xmbh1, ");
        builder.append("a.xmmc1, ");
        builder.append("a.dw1, ");
        builder.append("a.sl, ");
        builder.append("a.tm, ");
        builder.append("a.dj, ");
        builder.append("a.sfxz, ");
        builder.append("a.gq, ");
        builder.append("a.bz, ");
        builder.append("a.lbbm, ");
        builder.append("a.xh, ");
        builder.append("a.yhj, ");
        builder.append("b.tm jyxmszTm, ");
        builder.append("c.lbmc ");
        builder.append("FROM ");
        builder.append("TCSD a ");
        builder.append("LEFT JOIN JYXMSZ b ON a.xmbh1 = b.xmbh ");
        builder.append("LEFT JOIN DMJYXMSSLB c ON a.lbbm = c.lbbm");
        builder.append("|");
        return builder.toString();
    }
}
