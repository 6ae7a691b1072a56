/*
 * Runs table service on the desk page of ContainerActivity, with the app's data downloaded from a
 * server and kept in step by its sync, all of it set up by SyncedApp. Tests place orders through
 * the UI or insert them straight into the server's shop tables. They then check both the server
 * rows and the local database as the sync carries changes each way. Helpers find desks by name in
 * DeskManager, reach their tiles in the desk list and look up shown fragments, returning null so a
 * test can assert that a dialog has gone.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.bean.Desk;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.DeskManager;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.MergeTableDialogFragment;
import com.torvetro.huigou.fragment.dialog.OpenTableDialogFragment;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.server.SyncedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.sql.PreparedStatement;
import java.util.List;
import java.util.Map;

/** Table service (COMMIT mode) on the desk page, after the download from the stand-in server and with its sync running. */
@RunWith(RobolectricTestRunner.class)
public class DeskFragmentTest {
    private SyncedApp app;
    private ContainerActivity activity;

    @Before
    public void setUp() throws Exception {
        // Every test here commits orders to the server (COMMIT) and runs with the countdown off.
        app = new SyncedApp("pref_key_order_mode", "COMMIT", "pref_key_countdown_enabled", false);
    }

    @After
    public void tearDown() throws Exception {
        // app is null when the SyncedApp constructor threw, and then there is nothing to stop.
        if (app != null) {
            app.stop();
        }
    }

    /** Taps the welcome screen the download opened and shows the desk page. */
    private void openDeskPage() {
        activity = app.tapWelcome();
        SyncedApp.await(() -> page() instanceof DeskFragment);
    }

    /**
     * The page is whichever fragment fills R.id.mainLayout; dialogs are found through shown
     * instead.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
    }

    /**
     * Returns null when no fragment of the type is attached, so callers can wait for a dialog to
     * appear or assert that it is gone.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Matches on the desk's getJycssz().getCsmc() and fails with the name when DeskManager has no
     * such desk.
     */
    private static Desk desk(String name) {
        for (Desk desk : DeskManager.getInstance().getDesks()) {
            if (name.equals(desk.getJycssz().getCsmc())) {
                return desk;
            }
        }
        throw new AssertionError(name);
    }

    private View tile(String name) {
        RecyclerView desks = page().getView().findViewById(R.id.deskRecyclerView);
        // The adapter position is taken to be the desk's index in DeskManager's list, so this
        // relies on the list showing desks in that order. The holder must also be bound, or
        // reading itemView throws.
        return desks.findViewHolderForAdapterPosition(DeskManager.getInstance().getDesks().indexOf(desk(name))).itemView;
    }

    private void tapDesk(String name) {
        tile(name).performClick();
        SyncedApp.await(() -> true);
    }

    /** The password dialog comes filled in; the clerk confirms it. */
    private void confirmPassword() {
        shown(InputDialogFragment.class).getView().findViewById(R.id.btn_ok).performClick();
    }

    /** An order another device has open on the table, with one line of 宫保鸡丁. */
    private void orderOnServer(String wmdbh, String table) throws Exception {
        // The header stores the table as its name plus a trailing comma, the same form the app's
        // own order gets in zh ("A1,"). Its ys of 28 matches the single line of 宫保鸡丁, sl 1 at 28.
        try (PreparedStatement header = app.server.shop.prepareStatement("INSERT INTO wmlsbjb (wmdbh, zh, ys, jysj, sfyjz, "
                + "jcrs, jsj, by12) VALUES (?, ?, 28, CURRENT_TIMESTAMP, '0', 2, 'POS2', '2')");
             PreparedStatement line = app.server.shop.prepareStatement("INSERT INTO wmlsb (wmdbh, xmbh, xmmc, tm, dw, sl, "
                     + "dj, xj, ysjg, sfyxd) VALUES (?, '1001', '宫保鸡丁', '1001', '份', 1, 28, 28, 28, '1')")) {
            header.setString(1, wmdbh);
            header.setString(2, table + ",");
            header.executeUpdate();
            line.setString(1, wmdbh);
            line.executeUpdate();
        }
    }

    /** The texts a view shows, in order, each followed by a space. */
    private static void collectTexts(View view, StringBuilder texts) {
        // Walks the views depth-first: a TextView adds its text, a ViewGroup visits its children
        // in order, and any other view adds nothing.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test(timeout = 120000)
    public void aTableOrderedFromTheAppShowsTakenAndReopensItsOrder() throws Exception {
        openDeskPage();
        tapDesk("A1");
        // The table type at position 1 and two plus taps give the header checked below: jcfs 团体
        // and jcrs 3.
        View open = shown(OpenTableDialogFragment.class).getView();
        ((RecyclerView) open.findViewById(R.id.tableTypeRecyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        open.findViewById(R.id.plusButton).performClick();
        open.findViewById(R.id.plusButton).performClick();
        open.findViewById(R.id.confirmButton).performClick();
        SyncedApp.await(() -> page() instanceof MenuFragment);

        String wmdbh = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();
        Map<String, Object> header = app.server.shopQuery("SELECT zh, jcfs, jcrs FROM wmlsbjb WHERE wmdbh = ?", wmdbh).get(0);
        assertEquals("A1,", header.get("zh"));
        assertEquals("团体", header.get("jcfs"));
        assertEquals(3, ((Number) header.get("jcrs")).intValue());

        // 橙汁 opens the single-or-meal page first, and confirming there puts it in alone, as one
        // local line.
        StandInMenuTest.tapDish(page().getView().findViewById(R.id.menuRecyclerView), "橙汁");
        SyncedApp.await(() -> page() instanceof SingleAndMealFragment);    // 橙汁 alone or in the set meal
        page().getView().findViewById(R.id.confirmButton).performClick();
        SyncedApp.await(() -> AppDatabase.getInstance().getWmlsbDao().getAll().size() == 1);
        page().getView().findViewById(R.id.cartButton).performClick();
        SyncedApp.await(() -> page() instanceof OrderFragment);
        // The commit sends the line. The wait below holds until the sync brings the line back with
        // xh set, and by then the server row has xmbh 2002 and sfyxd 1.
        page().getView().findViewById(R.id.commitButton).performClick();

        SyncedApp.await(() -> {
            List<Wmlsb> lines = AppDatabase.getInstance().getWmlsbDao().getAll();
            return lines.size() == 1 && lines.get(0).getXh() != null;    // the line as the sync brings it back
        });
        List<Map<String, Object>> lines = app.server.shopQuery("SELECT xmbh, sfyxd FROM wmlsb WHERE wmdbh = ?", wmdbh);
        assertEquals(1, lines.size());
        assertEquals("2002", lines.get(0).get("xmbh"));
        assertEquals("1", lines.get(0).get("sfyxd"));

        // 确定退出: back to the tables, where A1 is taken by this order
        activity.onBackPressed();
        SyncedApp.await(() -> shown(PromptDialogFragment.class) != null);
        shown(PromptDialogFragment.class).getView().findViewById(R.id.btn_ok).performClick();
        SyncedApp.await(() -> page() instanceof DeskFragment && desk("A1").getDeskStatusList().size() == 1);
        assertEquals(wmdbh, desk("A1").getDeskStatusList().get(0).getWmdbh());
        StringBuilder shown = new StringBuilder();
        collectTexts(tile("A1"), shown);
        // The tile starts with the desk name, the order's amount of ¥8 for one 橙汁, and its 3
        // guests.
        assertTrue(shown.toString(), shown.toString().startsWith("A1 ¥8 3人 "));

        tapDesk("A1");
        // 1234 is not the desk's password: a toast says 密码错误, and no open-table dialog follows.
        InputDialogFragment password = shown(InputDialogFragment.class);
        ((TextView) password.getView().findViewById(R.id.noImeEditText)).setText("1234");
        password.getView().findViewById(R.id.btn_ok).performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shown(OpenTableDialogFragment.class));

        tapDesk("A1");
        // The dialog's own prefilled password passes, and the order opens on the order page,
        // titled with its number and table.
        confirmPassword();
        SyncedApp.await(() -> page() instanceof OrderFragment);
        assertEquals("单号:" + wmdbh + "\n桌号:A1", ((TextView) page().getView().findViewById(R.id.titleView)).getText().toString());
        assertEquals("2002", AppDatabase.getInstance().getWmlsbDao().getAll().get(0).getXmbh());

        // The open order follows its header on the server
        try (PreparedStatement guests = app.server.shop.prepareStatement("UPDATE wmlsbjb SET jcrs = 5 WHERE wmdbh = ?")) {
            guests.setString(1, wmdbh);
            guests.executeUpdate();
        }
        // A change to jcrs made only on the server reaches the local header, which shows the sync
        // follows the open order.
        SyncedApp.await(() -> AppDatabase.getInstance().getWmlsbjbDao().getFirst().getJcrs() == 5f);
    }

    @Test(timeout = 120000)
    public void aTableQueryThatFailsAfterTheDeskPageHasClosedShowsNothing() throws Exception {
        orderOnServer("POS2-1", "A3");
        ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class).setup();
        activity = container.get();
        // The activity is built directly, and its desk page must first show the server's order on
        // A3.
        SyncedApp.await(() -> page() instanceof DeskFragment && desk("A3").getDeskStatusList().size() == 1);
        tapDesk("A3");
        // The shop's server goes out of reach as the clerk confirms, and the page closes
        SyncedApp.putPreferences("001", "pref_key_server_ip", "127.0.0.1:1");
        AppSettings.updateSettings();
        confirmPassword();
        // Destroying the activity right after confirming makes the failure arrive when no page is
        // left. The one-second wait gives it time, and with no assertions the test passes as long
        // as nothing throws.
        container.pause().stop().destroy();
        long until = System.currentTimeMillis() + 1000;
        SyncedApp.await(() -> System.currentTimeMillis() > until);
    }

    @Test(timeout = 120000)
    public void severalOrdersOnATableOfferTheChoice() throws Exception {
        orderOnServer("POS2-1", "A3");
        orderOnServer("POS3-1", "A3");
        openDeskPage();
        // Both orders must be on A3's status list before the tap, so that the tap finds two of
        // them.
        SyncedApp.await(() -> desk("A3").getDeskStatusList().size() == 2);

        tapDesk("A3");
        ListView orders = shown(MergeTableDialogFragment.class).getView().findViewById(R.id.listView);
        assertEquals(2, orders.getCount());
        // The dialog rows are taken to follow the desk's status order, so POS3-1's row is 0 or 1
        // depending on where it sits in that list.
        int row = "POS3-1".equals(desk("A3").getDeskStatusList().get(0).getWmdbh()) ? 0 : 1;
        orders.performItemClick(orders.getChildAt(row), row, row);
        SyncedApp.await(() -> shown(InputDialogFragment.class) != null);
        // After POS3-1 is chosen, the password dialog is confirmed as it is. The opened order must
        // then be POS3-1 and the choice dialog must be gone.
        confirmPassword();
        SyncedApp.await(() -> page() instanceof OrderFragment);
        assertEquals("POS3-1", AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh());
        assertNull(shown(MergeTableDialogFragment.class));
    }
}
