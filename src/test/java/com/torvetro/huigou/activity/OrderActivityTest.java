/*
 * Seeds the shop with order W1 and one line (28 × 2 = 56), then walks the order list and details
 * pages. Leaving the details page before its lines load must keep the list usable. Each hurry
 * click must raise by6 on the shop's row, even a click made just before leaving.
 */
package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.fragment.MyOrderFragment;
import com.torvetro.huigou.fragment.OrderDetialsFragment;
import com.torvetro.huigou.server.Kiosk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.sql.PreparedStatement;

import standin.StandIn;

/**
 * My orders: the shop's order W1 of 宫保鸡丁 ×2 (56), taken away, not yet hurried.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    private ActivityController<OrderActivity> controller;

    @After
    public void tearDown() {
        // Stopped, not destroyed: destroying the last activity ends the process.
        controller.pause().stop();
    }

    @Test(timeout = 60000)
    public void orderFromTheListShowsItsLinesAndIsHurried() throws Exception {
        StandIn server = Kiosk.order();
        // Written straight into the shop database over the server's JDBC connection before the
        // activity is built, so its first list load finds W1.
        try (PreparedStatement order = server.shop.prepareStatement(
                "INSERT INTO wmlsbjb (wmdbh, jysj, ysje, jcfs) VALUES (?, CURRENT_TIMESTAMP, ?, ?)");
             PreparedStatement line = server.shop.prepareStatement(
                     "INSERT INTO wmlsb (wmdbh, xmmc, dw, dj, sl, xj) VALUES (?, ?, ?, ?, ?, ?)")) {
            order.setString(1, "W1");
            order.setFloat(2, 56f);
            order.setString(3, "TAKE_OUT");
            order.executeUpdate();
            line.setString(1, "W1");
            line.setString(2, "宫保鸡丁");
            line.setString(3, "份");
            line.setFloat(4, 28f);
            line.setFloat(5, 2f);
            line.setFloat(6, 56f);
            line.executeUpdate();
        }
        controller = Robolectric.buildActivity(OrderActivity.class).setup();
        OrderActivity activity = controller.get();

        RecyclerView orders = Kiosk.shown(activity, MyOrderFragment.class).getView().findViewById(R.id.recyclerView);
        Kiosk.await(() -> orders.getChildCount() == 1);
        assertEquals("W1", ((TextView) orders.getChildAt(0).findViewById(R.id.tv_no)).getText().toString());
        // Back before the order's lines come: its details go, the list stays
        orders.getChildAt(0).performClick();
        activity.onBackPressed();
        // The one-second pause lets the late answer for the lines arrive while the list is back in
        // front.
        pause();
        // The list is looked up afresh rather than reusing orders, so the check runs on the
        // fragment shown now.
        RecyclerView again = Kiosk.shown(activity, MyOrderFragment.class).getView().findViewById(R.id.recyclerView);
        Kiosk.await(() -> again.getChildCount() == 1);
        again.getChildAt(0).performClick();

        OrderDetialsFragment details = Kiosk.shown(activity, OrderDetialsFragment.class);
        RecyclerView lines = details.getView().findViewById(R.id.recyclerView);
        Kiosk.await(() -> lines.getChildCount() == 1);
        TextView hurry = details.getView().findViewById(R.id.tv_cd);
        // A new order starts at a hurry count of 0, and the label carries the count after the plus
        // sign.
        assertEquals("催单+0", hurry.getText().toString());
        hurry.performClick();

        Kiosk.await(() -> "催单+1".equals(hurry.getText().toString()));
        // The count is kept as text in by6, so one click gives "1".
        assertEquals("1", server.shopQuery("SELECT by6 FROM wmlsbjb WHERE wmdbh = ?", "W1").get(0).get("by6"));

        // Hurried again and left before the shop answers
        hurry.performClick();
        activity.onBackPressed();
        pause();
        // The second hurry still reaches the shop even though the details page was left before the
        // answer came.
        assertEquals("2", server.shopQuery("SELECT by6 FROM wmlsbjb WHERE wmdbh = ?", "W1").get(0).get("by6"));
    }

    /** Waits a second, long enough for the shop to answer. */
    private static void pause() {
        long until = System.currentTimeMillis() + 1000;
        Kiosk.await(() -> System.currentTimeMillis() > until);
    }
}
