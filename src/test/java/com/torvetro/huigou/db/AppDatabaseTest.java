/*
 * Exercises the DAOs of the shared AppDatabase instance, wiped in setUp so each test starts from
 * empty tables whatever the run order. Each test inserts rows built by small helpers and reads
 * them back through DAO queries, checking which rows a query returns and in what order: main order
 * lines and their child lines, clearing of unsent lines, menu categories and item lookups,
 * set-meal rows, and a date-time round trip. The xmbhs helper turns results into code lists so
 * that membership and order are asserted in one comparison.
 */
package com.torvetro.huigou.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvetro.huigou.db.dao.WmlsbDao;
import com.torvetro.huigou.db.entry.Dmjyxmsslb;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Wmlsbjb;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void setUp() {
        db = AppDatabase.getInstance();
        // The instance is a singleton, so without this rows from an earlier test would still be
        // present.
        db.clearAllTables();
    }

    @Test
    public void mainLineKeepsItsChildLines() {
        WmlsbDao dao = db.getWmlsbDao();
        // Main lines are built with true and 0L; insert returns the new row id, which the two
        // child lines take as their third argument.
        long mainId = dao.insert(new Wmlsb(item("A01", "红烧肉", 28f), true, 0L));
        dao.insertAll(Arrays.asList(new Wmlsb(item("P01", "可乐", 0f), false, mainId),
                new Wmlsb(item("P02", "雪碧", 3f), false, mainId)));
        dao.insert(new Wmlsb(item("B01", "拍黄瓜", 8f), true, 0L));

        // Only A01 and B01 come back, in insert order, while getAll below still counts all four
        // rows.
        List<Wmlsb> mains = dao.getMainLines();
        assertEquals(Arrays.asList("A01", "B01"), xmbhs(mains));
        // The line's xj reads back as the item's xsjg of 28.
        assertEquals(28f, mains.get(0).getXj(), 0f);
        assertEquals(Arrays.asList("P01", "P02"), xmbhs(dao.getByMainId(mainId)));
        assertEquals(4, dao.getAll().size());
    }

    @Test
    public void clearRemovesOnlyLinesNotYetSent() {
        WmlsbDao dao = db.getWmlsbDao();
        Wmlsb sent = new Wmlsb(item("A01", "红烧肉", 28f), true, 0L);
        // Setting xh marks this line; it is left out of getWmlsbList and survives clear, while B01
        // with no xh is listed and then removed.
        sent.setXh(7);
        dao.insert(sent);
        dao.insert(new Wmlsb(item("B01", "拍黄瓜", 8f), true, 0L));

        assertEquals(Arrays.asList("B01"), xmbhs(dao.getWmlsbList()));
        dao.clear();
        assertEquals(Arrays.asList("A01"), xmbhs(dao.getAll()));
    }

    @Test
    public void menuCategoriesAndTheirItems() {
        // Two categories have parent "0" and C9 sits under C1, so findCategories("0") yields only
        // the two, ordered by xl: 凉菜 (xl 1) before 热菜 (xl 2).
        db.getDmjyxmsslbDao().insertAll(Arrays.asList(cate("C1", "热菜", "0", 2f),
                cate("C2", "凉菜", "0", 1f), cate("C9", "主食", "C1", 3f)));
        Jyxmsz g01 = item("G01", "可乐", 5f);
        // G01 and G02 share by1 "G"; the item helper puts every code not starting with "A" into
        // C2, so all four items here are in C2.
        g01.setBy1("G");
        Jyxmsz g02 = item("G02", "雪碧", 6f);
        g02.setBy1("G");
        Jyxmsz b02 = item("B02", "凉面", 9f);
        b02.setBy21("1");
        db.getJyxmszDao().insertAll(Arrays.asList(item("B01", "拍黄瓜", 8f), b02, g01, g02));

        List<Dmjyxmsslb> cates = db.getDmjyxmsslbDao().findCategories("0");
        assertEquals("凉菜", cates.get(0).getLbmc());
        assertEquals(2, cates.size());
        // The two by1 members are not returned as singles; findSinglesBy21 narrows C2 to B02, the
        // one with by21 "1", and group G yields one head.
        assertEquals(Arrays.asList("B01", "B02"), xmbhs(db.getJyxmszDao().findSingles("C2")));
        assertEquals(Arrays.asList("B02"), xmbhs(db.getJyxmszDao().findSinglesBy21("C2")));
        assertEquals(1, db.getJyxmszDao().findGroupHeads("C2").size());
        assertEquals(Arrays.asList("G01", "G02"), xmbhs(db.getJyxmszDao().findGroupMembers("G")));
    }

    @Test
    public void setMealMainAndOptions() {
        // The helper gives every row meal code T1; the main row has no tm and gq "1".
        Tcsd main = tcsd("A01", null, 0);
        main.setGq("1");
        db.getTcsdDao().insertAll(Arrays.asList(main, tcsd("X02", "S1", 2), tcsd("X01", "S1", 1),
                tcsd("D01", "S2", 1)));

        assertEquals("A01", db.getTcsdDao().findMain("T1").getXmbh1());
        // findChildren reports 2 for T1 although three rows with a slot were inserted, two in S1
        // and one in S2.
        assertEquals(2, db.getTcsdDao().findChildren("T1").size());
        // Options come back ordered by xh: X01 (xh 1) before X02 (xh 2), against insertion order.
        List<Tcsd> options = db.getTcsdDao().findOptions("S1", "T1");
        assertEquals("X01", options.get(0).getXmbh1());
        assertEquals("X02", options.get(1).getXmbh1());
        // An option item code maps back to the meal code T1.
        assertEquals(Arrays.asList("T1"), db.getTcsdDao().findMealNos("X01"));
    }

    @Test
    public void dateColumnReadsBackUnchanged() {
        // The 250 milliseconds make the check fail if the stored form drops sub-second parts;
        // jskssj is never set and must read back null.
        LocalDateTime opened = new LocalDateTime(2024, 1, 3, 12, 5, 9, 250);
        Wmlsbjb header = new Wmlsbjb();
        header.setWmdbh("K1001");
        header.setJysj(opened);
        db.getWmlsbjbDao().insert(header);

        Wmlsbjb read = db.getWmlsbjbDao().getFirst();
        assertEquals(opened, read.getJysj());
        assertNull(read.getJskssj());
    }

    private static Jyxmsz item(String xmbh, String xmmc, float xsjg) {
        Jyxmsz item = new Jyxmsz();
        item.setXmbh(xmbh);
        item.setXmmc(xmmc);
        item.setLbbm(xmbh.startsWith("A") ? "C1" : "C2");
        item.setXsjg(xsjg);
        return item;
    }

    private static Dmjyxmsslb cate(String lbbm, String lbmc, String flbbm, float xl) {
        Dmjyxmsslb cate = new Dmjyxmsslb();
        cate.setLbbm(lbbm);
        cate.setLbmc(lbmc);
        cate.setFlbbm(flbbm);
        cate.setXl(xl);
        return cate;
    }

    private static Tcsd tcsd(String xmbh1, String tm, int xh) {
        Tcsd tcsd = new Tcsd();
        tcsd.setXmbh("T1");
        tcsd.setXmbh1(xmbh1);
        tcsd.setTm(tm);
        tcsd.setXh(xh);
        return tcsd;
    }

    /**
     * Rows that are not Wmlsb are cast to Jyxmsz, so the helper takes lists of these two types
     * only.
     */
    private static List<String> xmbhs(List<?> rows) {
        List<String> result = new ArrayList<>();
        for (Object row : rows) {
            result.add(row instanceof Wmlsb ? ((Wmlsb) row).getXmbh() : ((Jyxmsz) row).getXmbh());
        }
        return result;
    }
}
