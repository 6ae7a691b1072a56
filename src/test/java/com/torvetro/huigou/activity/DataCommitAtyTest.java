/*
 * Checks the commit of a paid order against a local server. Each test seeds the order through
 * Kiosk.order, puts the payments on the OrderCart singleton, opens DataCommitAty with remoteCommit
 * and waits for its success layout. It then reads back the shop rows, the member's cloud rows and
 * the receipt in the printer file. OrderCart is process-wide, so paidByWeChat always clears its
 * member flag and only paidByMember sets it again.
 */
package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.bean.QrCodePay;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.entry.Wmlsbjb;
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

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.StandIn;

/**
 * Checkout of a member's order of 宫保鸡丁 ×2 and 可乐 (62), paid partly from the wallet and the last 32 by WeChat,
 * as the pay pages leave it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCommitAtyTest {
    private ActivityController<DataCommitAty> controller;

    @After
    public void tearDown() {
        // Stopped, not destroyed: destroying the last activity ends the process.
        controller.pause().stop();
    }

    /**
     * Calls paidByWeChat first because that call turns the member flag off, so the member, the
     * given payments and the flag must be set after it; the WeChat part is always 32, on items
     * 1001, 1001 and 2001.
     */
    private StandIn paidByMember(Payment... payments) throws Exception {
        StandIn server = paidByWeChat(32f, "1001", "1001", "2001");
        OrderCart cart = OrderCart.getInstance();
        UserCardInfo member = Kiosk.member();
        cart.setUserCardInfo(member);
        cart.setPayments(Arrays.asList(payments));
        cart.setEnabled(true);
        return server;
    }

    /**
     * Seeds an order of the given item codes and records price as the cart's QR payment. The first
     * order header then gets the current time in by13 and is written back with update, so later
     * reads of that header from the database see it.
     */
    private static StandIn paidByWeChat(float price, String... xmbh) throws Exception {
        StandIn server = Kiosk.order(xmbh);
        OrderCart cart = OrderCart.getInstance();
        cart.setEnabled(false);
        QrCodePay qrCodePay = new QrCodePay();
        qrCodePay.setTitle("微信支付");
        qrCodePay.setPrice(price);
        cart.setQrCodePay(qrCodePay);
        Wmlsbjb header = AppDatabase.getInstance().getWmlsbjbDao().getFirst();
        header.setBy13(String.valueOf(System.currentTimeMillis()));
        AppDatabase.getInstance().getWmlsbjbDao().update(header);
        return server;
    }

    /**
     * Opens the commit screen with remoteCommit set and returns only once paySuccessLayout is
     * visible, which the tests take as the end of the commit.
     */
    private DataCommitAty commit() {
        controller = Robolectric.buildActivity(DataCommitAty.class,
                new Intent().putExtra("remoteCommit", true)).setup();
        DataCommitAty activity = controller.get();
        Kiosk.await(() -> activity.findViewById(R.id.paySuccessLayout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static Map<String, Object> member(StandIn server) throws Exception {
        // Both credits come back as BigDecimal, which number converts for float comparisons with a
        // 0.001 tolerance.
        return server.cloudQuery("SELECT credit1, credit2 FROM ims_card_members WHERE from_user = ?", Kiosk.MEMBER).get(0);
    }

    private static float number(Object value) {
        return ((BigDecimal) value).floatValue();
    }

    @Test(timeout = 60000)
    public void paidOrderGoesToTheShopAndTheCloudIsPrintedAndWelcomeFollows() throws Exception {
        // The order totals 62: 10 by coupon, 20 from the balance and the 32 set by paidByWeChat.
        StandIn server = paidByMember(new Payment("云会员-储值消费", PayType.STORED_VALUE_TYPE, 20f),
                new Payment("云会员-满50减10", PayType.COUPON_TYPE, 10f, 10f, 1, "1"));
        Map<String, Object> before = member(server);
        // Counts the status-2 coupons before the commit so the test can demand exactly one more
        // afterwards.
        int coupons = server.cloudQuery("SELECT * FROM ims_card_members_coupon WHERE status = 2").size();

        DataCommitAty activity = commit();

        String wmdbh = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();
        Map<String, Object> order = server.shopQuery("SELECT * FROM wmlsbjb WHERE wmdbh = ?", wmdbh).get(0);
        assertEquals("1", order.get("sfyjz"));
        assertEquals(Kiosk.MEMBER, order.get("by8"));
        // One sale line for each item code passed to paidByWeChat: 1001, 1001 and 2001.
        assertEquals(3, server.shopQuery("SELECT * FROM xsmxxx WHERE xsdh = ?", wmdbh).size());
        // Ordering by bm returns the three payment rows in a fixed order for the index checks
        // below.
        List<Map<String, Object>> paid = server.shopQuery("SELECT bm, fkje FROM xsfkfs WHERE xsdh = ? ORDER BY bm", wmdbh);
        assertEquals(3, paid.size());
        assertEquals(10f, number(paid.get(0).get("fkje")), 0.001f);  // coupon 1
        assertEquals(20f, number(paid.get(1).get("fkje")), 0.001f);  // balance 999999999
        assertEquals(32f, number(paid.get(2).get("fkje")), 0.001f);  // WWWWW
        // 10 points per 100 paid from the balance or online: 5.2
        Map<String, Object> after = member(server);
        assertEquals(number(before.get("credit2")) - 20f, number(after.get("credit2")), 0.001f);
        // Only the 20 from the balance and the 32 online earn points, 52 in all, and 52 × 10 / 100
        // = 5.2; the coupon's 10 earns none.
        assertEquals(number(before.get("credit1")) + 5.2f, number(after.get("credit1")), 0.001f);
        assertEquals(coupons + 1, server.cloudQuery("SELECT * FROM ims_card_members_coupon WHERE status = 2").size());
        // The deal record is keyed by the order number with _001 appended.
        assertEquals(1, server.cloudQuery("SELECT * FROM ims_deal_record WHERE xsdh = ?", wmdbh + "_001").size());

        // The printer file may not hold the receipt yet when the success screen shows, so the test
        // waits for this order's number to appear in it.
        Kiosk.await(() -> printed(server).contains("账单号: " + wmdbh));
        String receipt = printed(server);
        assertTrue(receipt.contains("宫保鸡丁"));
        assertTrue(receipt.contains("微信支付  ￥32.00"));

        activity.findViewById(R.id.continueButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test(timeout = 60000)
    public void theScreenGoingOffAndOnDoesNotCommitThePaidOrderAgain() throws Exception {
        StandIn server = paidByWeChat(28f, "1001");
        commit();
        String wmdbh = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();
        Kiosk.await(() -> printed(server).contains("账单号: " + wmdbh));

        // Pausing, stopping, restarting and resuming is what turning the screen off and on does to
        // the activity; any second commit would come from this cycle.
        controller.pause().stop().restart().resume();
        // Four seconds of real time give a repeated commit room to reach the server before the
        // rows are counted.
        long until = System.currentTimeMillis() + 4000;
        Kiosk.await(() -> System.currentTimeMillis() > until);

        assertEquals(1, server.shopQuery("SELECT * FROM wmlsbjb WHERE wmdbh = ?", wmdbh).size());
        assertEquals(1, server.shopQuery("SELECT * FROM xsjbxx WHERE xsdh = ?", wmdbh).size());
        assertEquals(1, server.shopQuery("SELECT * FROM xsfkfs WHERE xsdh = ?", wmdbh).size());
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences always give n + 1
        // pieces, even when the receipt ends right after the order number.
        assertEquals(1, printed(server).split("账单号: " + wmdbh, -1).length - 1);
    }

    @Test(timeout = 60000)
    public void aRetriedCloudPostCountsBalanceAndPointsOnce() throws Exception {
        StandIn server = paidByMember(new Payment("云会员-储值消费", PayType.STORED_VALUE_TYPE, 30f));
        Map<String, Object> before = member(server);
        // The cloud post fails until its deal record can be written again.
        server.cloud.createStatement().execute("ALTER TABLE ims_deal_record RENAME TO ims_deal_record_away");
        // Collects the failure messages the activity posts on the EventBus, which shows that the
        // first post did fail.
        Failures failures = new Failures();
        EventBus.getDefault().register(failures);
        try {
            controller = Robolectric.buildActivity(DataCommitAty.class,
                    new Intent().putExtra("remoteCommit", true)).setup();
            Kiosk.await(() -> failures.count > 0);
        } finally {
            // The listener is unregistered and the table renamed back even if the wait fails, so
            // the retry can get through and later tests find the table in place.
            EventBus.getDefault().unregister(failures);
            server.cloud.createStatement().execute("ALTER TABLE ims_deal_record_away RENAME TO ims_deal_record");
        }
        DataCommitAty activity = controller.get();
        // The first post failed, so the success layout this waits for can only come after a
        // retried post.
        Kiosk.await(() -> activity.findViewById(R.id.paySuccessLayout).getVisibility() == View.VISIBLE);

        // 10 points per 100 of the 30 from the balance and the 32 online: 6.2
        Map<String, Object> after = member(server);
        assertEquals(number(before.get("credit1")) + 6.2f, number(after.get("credit1")), 0.001f);
        String wmdbh = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();
        // The shop's sale row must carry the same points, counted once, and the balance left after
        // a single deduction of 30.
        Map<String, Object> sale = server.shopQuery("SELECT hyjf, czkye FROM xsjbxx WHERE xsdh = ?", wmdbh).get(0);
        assertEquals(6.2f, number(sale.get("hyjf")), 0.001f);
        assertEquals(number(before.get("credit2")) - 30f, number(sale.get("czkye")), 0.001f);
    }

    /**
     * Counts only MessageEvents whose text starts with the remote-commit failure prefix; any other
     * message is ignored.
     */
    public static class Failures {
        /**
         * volatile because EventBus delivers on the posting thread, which need not be the thread
         * that polls count.
         */
        volatile int count;

        @Subscribe
        public void onMessage(MessageEvent event) {
            if (event.message.startsWith("提交数据给远程服务器失败")) {
                count++;
            }
        }
    }

    private static String printed(StandIn server) {
        try {
            // The printer file holds GBK bytes, so it is decoded as GBK for the Chinese receipt
            // text to match; any read error becomes a test failure.
            return new String(Files.readAllBytes(server.printerFile), Charset.forName("GBK"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
