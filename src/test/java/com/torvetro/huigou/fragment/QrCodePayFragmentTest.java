/*
 * Pays the order that Kiosk.order sets up by scanning the customer's pay code. scanPage saves the
 * scan pay type as SELF_TYPE, then ContainerActivity opens QrCodePayFragment for the cart's
 * receivable amount. A code typed into the no-IME field and sent with Enter starts the payment.
 * The tests watch EventBus messages and the StandIn server's pay orders to see when the page is
 * waiting, then mark the order paid and expect DataCommitAty to start. A third test changes the
 * shop's payset so that WeChat has no known call mode, and checks for the refusal message and that
 * the page may close.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.EditText;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.activity.DataCommitAty;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.QrCodeType;
import com.torvetro.huigou.constant.ScanPayType;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.server.Kiosk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.sql.PreparedStatement;
import java.util.List;

import standin.StandIn;

/**
 * Paying an order of 宫保鸡丁 (28) at a kiosk that scans the customer's WeChat or Alipay pay code.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodePayFragmentTest {
    /**
     * Assigned by scanPage, which every test calls before tearDown stops it.
     */
    private ActivityController<ContainerActivity> controller;

    @After
    public void tearDown() {
        // Stopped, not destroyed: destroying the last activity ends the process.
        controller.pause().stop();
    }

    /** The page that scans the customer's pay code for the order, opened as the given pay type. */
    private QrCodePayFragment scanPage(QrCodeType type) {
        App app = App.getInstance();
        // commit() writes the preference synchronously, so updateSettings reads the new scan pay
        // type.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_scan_pay_type), ScanPayType.SELF_TYPE.name()).commit();
        AppSettings.updateSettings();
        controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        controller.get().showQrCodePage(false, type, OrderCart.getInstance().getMoney().getReceivableFloat());
        return Kiosk.shown(controller.get(), QrCodePayFragment.class);
    }

    @Test(timeout = 60000)
    public void scannedPayCodeWaitsWhileUnpaidAndGoesOnToTheCommitOncePaid() throws Exception {
        StandIn server = Kiosk.order("1001");
        QrCodePayFragment page = scanPage(QrCodeType.WECHATPAY);
        ContainerActivity activity = controller.get();
        // Collects the page's in-progress messages, so the test knows the scan was submitted and
        // is still unpaid.
        Waiting waiting = new Waiting();
        // Registered before the scan so that the first message is not missed.
        EventBus.getDefault().register(waiting);
        try {
            EditText scanner = page.getView().findViewById(R.id.noImeEditText);
            scanner.setText("134567890123456789");
            // The Enter key-down submits the typed code, as a scanner ending its code would.
            scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

            // Unpaid: the customer is still paying, the page stays and cannot be closed
            Kiosk.await(() -> waiting.count > 0);
        } finally {
            // Unregistering in finally leaves no subscriber on the default bus for later tests,
            // even after a timeout.
            EventBus.getDefault().unregister(waiting);
        }
        // While the payment is still open, the page must refuse to close.
        assertFalse(page.isAllowClose());
        List<String> orders = server.payOrders();
        // The last pay order on the server is the one this scan created.
        String orderNo = orders.get(orders.size() - 1);

        server.setPaid(orderNo);
        Kiosk.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DataCommitAty.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("remoteCommit", false));
        assertEquals(orderNo, AppDatabase.getInstance().getWmlsbjbDao().getFirst().getBy13());
    }

    @Test(timeout = 60000)
    public void aScannedAlipayCodeKeepsTheCardItWasPaidWith() throws Exception {
        StandIn server = Kiosk.order("1001");
        EditText scanner = scanPage(QrCodeType.ALIPAY).getView().findViewById(R.id.noImeEditText);
        // Counts the pay orders before the scan, so the wait below ends as soon as the scan has
        // registered a new one.
        int before = server.payOrders().size();
        scanner.setText("284567890123456789");
        scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Kiosk.await(() -> server.payOrders().size() > before);

        List<String> orders = server.payOrders();
        server.setPaid(orders.get(orders.size() - 1));
        Kiosk.await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        // After a paid Alipay scan, by16 on the local order header must be set.
        assertNotNull(AppDatabase.getInstance().getWmlsbjbDao().getFirst().getBy16());
    }

    @Test(timeout = 60000)
    public void aWeChatCodeIsRefusedAndThePageCanCloseWhenTheShopSetNoKnownCallMode() throws Exception {
        StandIn server = Kiosk.order("1001");
        // Sets by7 on every payset row of the shop to 其他接口.
        try (PreparedStatement update = server.shop.prepareStatement("UPDATE payset SET by7 = ?")) {
            update.setString(1, "其他接口");
            update.executeUpdate();
        }
        // Downloads the changed payset before scanPage, so the page opens with the new setting.
        Kiosk.downloadPaySet();
        QrCodePayFragment page = scanPage(QrCodeType.WECHATPAY);
        // Reuses the message collector from CloudLoginFragmentTest to gather every EventBus text.
        CloudLoginFragmentTest.Messages messages = new CloudLoginFragmentTest.Messages();
        EventBus.getDefault().register(messages);
        try {
            EditText scanner = page.getView().findViewById(R.id.noImeEditText);
            scanner.setText("134567890123456789");
            scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            Kiosk.await(() -> messages.texts.contains("未设置微信支付调用方式"));
        } finally {
            EventBus.getDefault().unregister(messages);
        }
        // Once the code is refused, nothing is pending, so the page may close.
        assertTrue(page.isAllowClose());
    }

    /**
     * Counts EventBus messages that begin with 订单支付提交中; count is volatile so that a value written
     * on the posting thread is seen by the polling loop in await.
     */
    public static class Waiting {
        volatile int count;

        @Subscribe
        public void onMessage(MessageEvent event) {
            // startsWith also counts messages that carry more text after this prefix.
            if (event.message.startsWith("订单支付提交中")) {
                count++;
            }
        }
    }
}
