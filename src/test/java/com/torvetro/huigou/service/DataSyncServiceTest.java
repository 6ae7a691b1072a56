package com.torvetro.huigou.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Environment;
import android.view.View;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.RollMessage;
import com.torvetro.huigou.server.SyncedApp;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;

/** The download from the settings screen and the sync loop after it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncServiceTest {
    /**
     * Each table must exist under the same name in the shop database and in Room, because both
     * counts are built from this name.
     */
    private static final String[] TABLES = {"yhjbqk", "dmjyxmsslb", "jyxmsz", "tcmc", "tcsd", "dpzsz", "dmpzsd",
            "dmkwdydp", "fxhyksz", "wxfwqdz", "jgsz", "cxdmxxx", "mzszjbxx", "mzszmxxx", "jycssz", "gklx", "payset"};

    private SyncedApp app;
    private ActivityController<WelcomeActivity> welcome;

    @After
    public void tearDown() throws Exception {
        if (welcome != null) {
            welcome.pause().stop();
        }
        if (app != null) {
            app.stop();
        }
    }

    /**
     * Runs raw SQL through Room's open helper and reads column 0 of the first row, so it expects a
     * query that returns one row, such as a count.
     */
    private static long roomCount(String sql) {
        try (Cursor cursor = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test(timeout = 60000)
    public void downloadFillsEveryTableAndTheWelcomeImages() throws Exception {
        app = new SyncedApp();

        for (String table : TABLES) {
            Object count = app.server.shopQuery("SELECT count(*) AS n FROM " + table).get(0).get("n");
            // The table name is the assertion message, so a mismatch says which table differs.
            assertEquals(table, ((Number) count).longValue(), roomCount("SELECT count(*) FROM " + table));
        }
        // The download writes food images to Dw/food_images on external storage, which is why
        // SyncedApp grants the write permission.
        List<String> foodImages = Arrays.asList(new File(Environment.getExternalStorageDirectory(), "Dw/food_images").list());
        assertTrue(foodImages.toString(), foodImages.containsAll(Arrays.asList("01.png", "1001.png", "3001.png")));

        // DownloadActivity ends on WelcomeActivity, and this test starts that activity from the
        // same intent.
        assertEquals(WelcomeActivity.class.getName(), app.next.getComponent().getClassName());
        welcome = Robolectric.buildActivity(WelcomeActivity.class, app.next).setup();
        Banner banner = welcome.get().findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(2, banner.getChildCount());    // 01.png and 02.png of the stand-in
    }

    @Test(timeout = 60000)
    public void syncPicksUpAChangedTableAndAnAsciiRollingMessage() throws Exception {
        // The rolling message is synced only with this preference on.
        app = new SyncedApp("pref_key_roll_message_enabled", true);
        assertEquals("欢迎光临本店（测试服务器的滚动消息）", AppDatabase.getInstance().getRollMessageDao().getFirst().getText());

        // The change goes straight into the shop database after the download, so only the sync
        // loop can bring it into Room.
        try (Statement st = app.server.shop.createStatement()) {
            st.executeUpdate("UPDATE jyxmsz SET xsjg = 30 WHERE xmbh = '1001'");
        }
        // The new message is plain ASCII, unlike the seeded Chinese one.
        app.server.serve("/server/message.txt", "Open till 22:00".getBytes(StandardCharsets.US_ASCII));

        // Each await step moves the clock 100 ms, and a sync pass comes every 2 or 3 seconds of
        // it, so this takes several passes at most.
        SyncedApp.await(() -> AppDatabase.getInstance().getJyxmszDao().findByXmbh("1001").getXsjg() == 30f);
        // cxdmxxx was empty at the first check: the shop's first hour promotion
        try (PreparedStatement promotion = app.server.shop.prepareStatement(
                "INSERT INTO cxdmxxx (xh, cxdh, xmbh, xmmc, xsjgzhj, z4) VALUES (?, ?, ?, ?, ?, ?)")) {
            promotion.setString(1, "1");
            promotion.setString(2, "C1");
            promotion.setString(3, "1001");
            promotion.setString(4, "宫保鸡丁");
            promotion.setFloat(5, 25f);
            promotion.setString(6, "1");
            promotion.executeUpdate();
        }
        // The sync loop must insert the new promotion row into the empty table.
        SyncedApp.await(() -> roomCount("SELECT count(*) FROM cxdmxxx") == 1);
        // The same sync replaces the first stored message with the newly served text.
        SyncedApp.await(() -> {
            RollMessage message = AppDatabase.getInstance().getRollMessageDao().getFirst();
            return "Open till 22:00".equals(message.getText());
        });
    }
}
