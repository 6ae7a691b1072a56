/*
 * Provides the fixed menu and promotion rows the menu and cart tests run against. insert first
 * calls clear, then writes categories, items, the item group name, the meal rows and meal name,
 * tastes and taste links; clear empties each of those tables plus the promotion tables.
 * hourPromotion only builds a row for the caller to insert, while schedule saves a rule and its
 * detail at once. Because insert clears the promotion tables as well, promotion rows must be added
 * after it.
 */
package com.torvetro.huigou.db;

import com.torvetro.huigou.db.entry.Cxdmxxx;
import com.torvetro.huigou.db.entry.Dmjyxmsslb;
import com.torvetro.huigou.db.entry.Dmkwdydp;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Dpzsz;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Mzszjbxx;
import com.torvetro.huigou.db.entry.Mzszmxxx;
import com.torvetro.huigou.db.entry.Tcmc;
import com.torvetro.huigou.db.entry.Tcsd;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import java.util.Arrays;
import java.util.Collections;

/**
 * Menu rows shared by the tests, as the sync would store them. Server time for the promotion
 * windows: Wednesday 2024-01-03 12:00.
 *
 * Categories 凉菜 (xl 1), 热菜 (xl 2), 饮料 (no items) and 套餐 (meal group, not top level).
 * 热菜: A01 红烧肉 28 (hyj 25, hyj2 24, xl 2), A02 宫保鸡丁 22 (xl 1, tastes 微辣 and 加葱 linked to B01).
 * 凉菜: B01 拍黄瓜 8 (xl 1), group 饮品 (head G01 xl 2): G01 可乐 5, G02 雪碧 6.
 * Meal T1 红烧肉套餐 35 on A01: slot S1 米饭 0 / 馒头 1 (米饭 has taste 微辣), slot S2 例汤 3 only.
 */
public class MenuRows {

    public static void insert() {
        AppDatabase db = AppDatabase.getInstance();
        // Clearing first lets every setUp call insert again without duplicating rows or keeping
        // promotions from an earlier test.
        clear();
        db.getDmjyxmsslbDao().insertAll(Arrays.asList(
                cate("C1", "热菜", "0", 2f), cate("C2", "凉菜", "0", 1f),
                cate("C3", "饮料", "0", 3f), cate("C4", "套餐", "9", 4f)));
        Jyxmsz a01 = item("A01", "红烧肉", "C1", "热菜", 28f, 2f);
        a01.setHyj(25f);
        a01.setHyj2(24f);
        Jyxmsz g01 = item("G01", "可乐", "C2", "凉菜", 5f, 2f);
        // G01 and G02 share by1 "G"; the Dpzsz row with bm "G" below gives that group the name 饮品.
        g01.setBy1("G");
        Jyxmsz g02 = item("G02", "雪碧", "C2", "凉菜", 6f, 3f);
        g02.setBy1("G");
        // The three meal option items sit in C9, which has no category row here.
        db.getJyxmszDao().insertAll(Arrays.asList(a01, item("A02", "宫保鸡丁", "C1", "热菜", 22f, 1f),
                item("B01", "拍黄瓜", "C2", "凉菜", 8f, 1f), g01, g02,
                item("X01", "米饭", "C9", "主食", 0f, 1f), item("X02", "馒头", "C9", "主食", 1f, 2f),
                item("D01", "例汤", "C9", "汤", 3f, 1f)));
        Dpzsz dpzsz = new Dpzsz();
        dpzsz.setBm("G");
        dpzsz.setNr("饮品");
        db.getDpzszDao().insertAll(Collections.singletonList(dpzsz));

        // The main meal row has no slot and gq "1"; each option row carries its slot code S1 or S2
        // in tm and its extra price in dj.
        Tcsd main = tcsd("T1", "A01", "红烧肉套餐", null, 35f, "主菜");
        main.setGq("1");
        db.getTcsdDao().insertAll(Arrays.asList(main,
                tcsd("T1", "X01", "米饭", "S1", 0f, "主食"), tcsd("T1", "X02", "馒头", "S1", 1f, "主食"),
                tcsd("T1", "D01", "例汤", "S2", 3f, "汤")));
        Tcmc tcmc = new Tcmc();
        tcmc.setXmbh("T1");
        tcmc.setXmmc("红烧肉套餐");
        tcmc.setLbmc("套餐");
        db.getTcmcDao().insertAll(Collections.singletonList(tcmc));

        Dmpzsd hot = taste("P1", "微辣", null);
        // Only P2 has a dycp value.
        Dmpzsd onion = taste("P2", "加葱", "加葱@B01#");
        db.getDmpzsdDao().insertAll(Arrays.asList(hot, onion));
        // P1 and P2 both attach to A02, and P1 also attaches to the meal option X01.
        db.getDmkwdydpDao().insertAll(Arrays.asList(link("P1", "A02"), link("P2", "A02"), link("P1", "X01")));
    }

    public static void clear() {
        AppDatabase db = AppDatabase.getInstance();
        db.getDmjyxmsslbDao().deleteAll();
        db.getJyxmszDao().deleteAll();
        db.getDpzszDao().deleteAll();
        db.getTcsdDao().deleteAll();
        db.getTcmcDao().deleteAll();
        db.getDmpzsdDao().deleteAll();
        db.getDmkwdydpDao().deleteAll();
        // Promotion tables are emptied as well, though insert never fills them.
        db.getCxdmxxxDao().deleteAll();
        db.getMzszjbxxDao().deleteAll();
        db.getMzszmxxxDao().deleteAll();
    }

    /**
     * An hour promotion for xmbh on 2024-01-03 11:00 to 13:00, only on weekday z (1 = Monday).
     */
    public static Cxdmxxx hourPromotion(String xmbh, Float xsjgzhj, String bz, int z) {
        Cxdmxxx cx = new Cxdmxxx();
        cx.setXmbh(xmbh);
        cx.setXsjgzhj(xsjgzhj);
        cx.setBz(bz);
        // Start and end dates are the same day, so the promotion exists on 2024-01-03 only.
        cx.setKsrq(new LocalDate(2024, 1, 3));
        cx.setJsrq(new LocalDate(2024, 1, 3));
        cx.setKssj(new LocalTime(11, 0));
        cx.setJssj(new LocalTime(13, 0));
        // Exactly one flag is "1" for z from 1 to 7; any other z leaves all seven at "0".
        cx.setZ1(z == 1 ? "1" : "0");
        cx.setZ2(z == 2 ? "1" : "0");
        cx.setZ3(z == 3 ? "1" : "0");
        cx.setZ4(z == 4 ? "1" : "0");
        cx.setZ5(z == 5 ? "1" : "0");
        cx.setZ6(z == 6 ? "1" : "0");
        cx.setZ7(z == 7 ? "1" : "0");
        return cx;
    }

    /**
     * A present (jbby1 "1") or add-price (jbby1 "2") rule for xmbh giving detail, at the same time
     * as hourPromotion on Wednesdays.
     */
    public static void schedule(String bm, String xmbh, String jbby1, Mzszmxxx detail) {
        Mzszjbxx rule = new Mzszjbxx();
        rule.setBm(bm);
        rule.setXmbh(xmbh);
        rule.setJbby1(jbby1);
        // The window runs all of January, 11:00 to 13:00, with only z3 set and the other weekday
        // flags left unset.
        rule.setJbby3(1f);
        rule.setKsrq(new LocalDate(2024, 1, 1));
        rule.setJsrq(new LocalDate(2024, 1, 31));
        rule.setKssj(new LocalTime(11, 0));
        rule.setJssj(new LocalTime(13, 0));
        rule.setZ3("1");
        // The detail is linked to its rule by taking the rule's bm, so the passed object is
        // changed.
        detail.setBm(bm);
        AppDatabase.getInstance().getMzszjbxxDao().insertAll(Collections.singletonList(rule));
        AppDatabase.getInstance().getMzszmxxxDao().insertAll(Collections.singletonList(detail));
    }

    public static Mzszmxxx detail(String xmbh, Float xsjg) {
        Mzszmxxx detail = new Mzszmxxx();
        detail.setXmbh(xmbh);
        detail.setXsjg(xsjg);
        return detail;
    }

    private static Dmjyxmsslb cate(String lbbm, String lbmc, String flbbm, Float xl) {
        Dmjyxmsslb cate = new Dmjyxmsslb();
        cate.setLbbm(lbbm);
        cate.setLbmc(lbmc);
        cate.setFlbbm(flbbm);
        cate.setXl(xl);
        return cate;
    }

    private static Jyxmsz item(String xmbh, String xmmc, String lbbm, String lbmc, Float xsjg, Float xl) {
        Jyxmsz item = new Jyxmsz();
        item.setXmbh(xmbh);
        item.setXmmc(xmmc);
        // tm is the item's own code, as jyxmszTm is on the meal rows below.
        item.setTm(xmbh);
        item.setDw("份");
        item.setLbbm(lbbm);
        item.setLbmc(lbmc);
        item.setXsjg(xsjg);
        item.setXl(xl);
        return item;
    }

    private static Tcsd tcsd(String xmbh, String xmbh1, String xmmc1, String tm, Float dj, String lbmc) {
        Tcsd tcsd = new Tcsd();
        tcsd.setXmbh(xmbh);
        tcsd.setXmbh1(xmbh1);
        tcsd.setXmmc1(xmmc1);
        tcsd.setTm(tm);
        tcsd.setDj(dj);
        tcsd.setLbmc(lbmc);
        tcsd.setJyxmszTm(xmbh1);
        return tcsd;
    }

    private static Dmpzsd taste(String pzbm, String nr, String dycp) {
        Dmpzsd dmpzsd = new Dmpzsd();
        dmpzsd.setPzbm(pzbm);
        dmpzsd.setNr(nr);
        dmpzsd.setDycp(dycp);
        return dmpzsd;
    }

    private static Dmkwdydp link(String pzbm, String xmbh) {
        Dmkwdydp link = new Dmkwdydp();
        link.setPzbm(pzbm);
        link.setXmbh(xmbh);
        return link;
    }
}
