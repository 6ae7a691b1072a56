/*
 * Shows the QR pay page for an order set up by Kiosk.order against a StandIn server. It checks
 * what happens as the server reports that pay order unpaid or paid. qrPage builds
 * ContainerActivity, opens the page for the cart's receivable amount, waits for the code image and
 * returns the latest pay order the server has received. Once the order is paid, the page starts
 * DataCommitAty for a remote commit and stores the pay order number on the local order. The Alipay
 * test runs that commit and reads the shop's rows. Another test runs through SyncedApp with a 4 s
 * countdown and expects the idle countdown to reach zero on an unpaid page.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.activity.DataCommitAty;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.constant.QrCodeType;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.server.Kiosk;
import com.torvetro.huigou.server.SyncedApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import standin.StandIn;

/**
 * Paying an order of 宫保鸡丁 (28) by WeChat or Alipay on the QR page the kiosk shows.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodePay2FragmentTest {
    /**
     * Stays null in the countdown test, which builds its activity through SyncedApp, so tearDown
     * checks it before stopping.
     */
    private ActivityController<ContainerActivity> controller;

    @After
    public void tearDown() {
        // Stopped, not destroyed: destroying the last activity ends the process.
        if (controller != null) {
            controller.pause().stop();
        }
    }

    /** Shows the QR page of the given type for the order and waits for its code; the pay order it registered. */
    private String qrPage(StandIn server, QrCodeType type) {
        controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        // The amount is the cart's receivable, so the page charges for what Kiosk.order put in the
        // cart.
        controller.get().showQrCodePage(false, type, OrderCart.getInstance().getMoney().getReceivableFloat());
        ImageView code = Kiosk.shown(controller.get(), QrCodePay2Fragment.class).getView().findViewById(R.id.qrCodeImageView);
        // The server's pay orders are read only once the code image shows.
        Kiosk.await(() -> code.getDrawable() != null);
        List<String> orders = server.payOrders();
        // The last entry in the server's list is taken as the one this page registered.
        return orders.get(orders.size() - 1);
    }

    @Test(timeout = 60000)
    public void qrPageShowsTheCodeWaitsWhileUnpaidAndGoesOnToTheCommitOncePaid() throws Exception {
        StandIn server = Kiosk.order("1001");
        String orderNo = qrPage(server, QrCodeType.WECHATPAY);
        ContainerActivity activity = controller.get();
        // Unpaid: the page keeps polling past a round of its 3 s
        long until = System.currentTimeMillis() + 4000;
        Kiosk.await(() -> System.currentTimeMillis() > until);
        assertNull(shadowOf(activity).peekNextStartedActivity());

        server.setPaid(orderNo);
        // peek leaves the intent in place, so the get below can still take it.
        Kiosk.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataCommitAty.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("remoteCommit", false));
        // by13 on the first local order header must hold the pay order number the server was told
        // about.
        assertEquals(orderNo, AppDatabase.getInstance().getWmlsbjbDao().getFirst().getBy13());
        // The 28 is the price of the 宫保鸡丁 in the order.
        assertEquals(28f, OrderCart.getInstance().getQrCodePay().getPrice(), 0.001f);
    }

    @Test(timeout = 60000)
    public void anUnpaidQrPageLetsTheIdleCountdownRunOut() throws Exception {
        // Saves a countdown of 4 seconds so that the countdown runs out well within the test
        // timeout.
        SyncedApp app = new SyncedApp(App.getInstance().getString(R.string.pref_key_countdown_second), "4");
        try {
            ContainerActivity activity = app.tapWelcome();
            activity.showQrCodePage(false, QrCodeType.WECHATPAY, 28f);
            ImageView code = Kiosk.shown(activity, QrCodePay2Fragment.class).getView().findViewById(R.id.qrCodeImageView);
            Kiosk.await(() -> code.getDrawable() != null);
            // The countdown must reach zero or below while the unpaid QR page is shown, so the
            // page does not hold it.
            Kiosk.await(() -> InitManager.getInstance().getCountdown() <= 0);
        } finally {
            // Stops the app even when an await times out.
            app.stop();
        }
    }

    @Test(timeout = 60000)
    public void aPaidAlipayOrderIsCommittedAsAlipayWithItsCard() throws Exception {
        StandIn server = Kiosk.order("1001");
        server.setPaid(qrPage(server, QrCodeType.ALIPAY));
        ContainerActivity activity = controller.get();
        Kiosk.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Runs DataCommitAty with the intent the page started, so the commit actually writes to
        // the shop database.
        ActivityController<DataCommitAty> commit = Robolectric.buildActivity(DataCommitAty.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        // The visible pay success layout marks the end of the commit.
        Kiosk.await(() -> commit.get().findViewById(R.id.paySuccessLayout).getVisibility() == View.VISIBLE);
        commit.pause().stop();
        String wmdbh = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();
        // Reads the shop's pay method row for the local order, matched by its order number wmdbh.
        Map<String, Object> paid = server.shopQuery("SELECT bm, nr FROM xsfkfs WHERE xsdh = ?", wmdbh).get(0);
        assertEquals("PPPPP", paid.get("bm"));
        // The shop must record the payment under the Alipay method name.
        assertEquals("支付宝支付", paid.get("nr"));
        // by16 on the shop's order header must be filled in for the card the Alipay payment used.
        assertNotNull(server.shopQuery("SELECT by16 FROM wmlsbjb WHERE wmdbh = ?", wmdbh).get(0).get("by16"));
    }
}
