/*
 * Drives the member login page of ContainerActivity against a server prepared by Kiosk.order, then
 * follows the member into the wallet page. Each test calls loginPage, which stores the controller
 * that shown and tearDown use, so it must run before either of them. A member logs in by scan,
 * which types the card text and sends Enter, or by the on-screen keypad through key. findsNoMember
 * listens on the default EventBus through Messages while a step runs, and the wallet's figures are
 * checked against rows read back from the server's cloud tables.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.databinding.AbstractLoginBinding;
import com.torvetro.huigou.databinding.AbstractWalletBinding;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.TicketDialogFragment;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.StandIn;

/**
 * The shop's member logs in at a self-service kiosk with an order of 宫保鸡丁 ×2 and 可乐 (62, 55 at member prices)
 * and pays.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudLoginFragmentTest {
    private ActivityController<ContainerActivity> controller;

    @After
    public void tearDown() {
        // Stopped, not destroyed: destroying the last activity ends the process.
        controller.pause().stop();
    }

    /**
     * Builds and sets up a fresh ContainerActivity, opens the cloud login page and returns the
     * binding of the CloudLoginFragment it shows.
     */
    private AbstractLoginBinding loginPage() {
        controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        controller.get().showCloudLoginPage();
        return DataBindingUtil.getBinding(shown(CloudLoginFragment.class).getView());
    }

    private <T extends Fragment> T shown(Class<T> type) {
        return Kiosk.shown(controller.get(), type);
    }

    @Test(timeout = 60000)
    public void scannedMemberSeesTheWalletPaysPartByCouponAndBalanceAndTheRestOnThePayPage() throws Exception {
        StandIn server = Kiosk.order("1001", "1001", "2001");
        AbstractLoginBinding login = loginPage();

        scan(login, "13800000000,1234");
        AbstractWalletBinding wallet = DataBindingUtil.getBinding(shown(CloudDetailFragment.class).getView());

        // The expected wallet texts come from the member's own row, both formatted with
        // Locale.CHINA: credit1 with two decimals, and credit2 with ¥ and two decimals.
        Map<String, Object> member = server.cloudQuery("SELECT credit1, credit2 FROM ims_card_members WHERE from_user = ?",
                Kiosk.MEMBER).get(0);
        assertEquals(String.format(Locale.CHINA, "%.2f", member.get("credit1")), wallet.useCreditsView.getText().toString());
        assertEquals(String.format(Locale.CHINA, "¥%.2f", member.get("credit2")), wallet.useMoneyView.getText().toString());
        // Only held coupons with status 1 are counted. The page shows that number followed by 张,
        // and the text can arrive after the page itself, hence the wait.
        int coupons = server.cloudQuery("SELECT * FROM ims_card_members_coupon WHERE from_user = ? AND status = 1",
                Kiosk.MEMBER).size();
        Kiosk.await(() -> (coupons + "张").equals(wallet.useTicketView.getText().toString()));
        // Member prices make the receivable 55 instead of 62, and the payments below depend on
        // this total.
        Kiosk.await(() -> OrderCart.getInstance().getMoney().getReceivableFloat() == 55f);

        // One coupon of 10 off from 50, then 20 from the balance
        wallet.payCouponLayout.performClick();
        RecyclerView ticketList = shown(TicketDialogFragment.class).getView().findViewById(R.id.ticketRecyclerView);
        Kiosk.await(() -> ticketList.getChildCount() > 0);
        ticketList.getChildAt(0).performClick();
        wallet.payMoneyLayout.performClick();
        View keys = shown(InputDialogFragment.class).getView();
        EditText amount = keys.findViewById(R.id.noImeEditText);
        // The amount field is emptied with the delete key, so whatever the dialog offers first is
        // replaced by 20.
        while (amount.length() > 0) {
            keys.findViewById(R.id.btn_left_arrow).performClick();
        }
        keys.findViewById(R.id.btn_2).performClick();
        keys.findViewById(R.id.btn_0).performClick();
        keys.findViewById(R.id.btn_ok).performClick();

        wallet.weixinPayLayout.performClick();
        View payPage = shown(QrCodePay2Fragment.class).getView();
        List<Payment> payments = OrderCart.getInstance().getPayments();
        assertEquals(2, payments.size());
        assertEquals(PayType.COUPON_TYPE, payments.get(0).payType);
        assertEquals(10f, payments.get(0).payMoney, 0.001f);
        assertEquals(PayType.STORED_VALUE_TYPE, payments.get(1).payType);
        assertEquals(20f, payments.get(1).payMoney, 0.001f);
        // The pay page asks for what the coupon and the balance leave: 55 − 10 − 20 = 25.
        assertEquals("¥25", ((TextView) payPage.findViewById(R.id.payMoneyView)).getText().toString());
        assertTrue(OrderCart.getInstance().isEnabled());
    }

    @Test(timeout = 60000)
    public void theWalletCountsNoCouponOfATypeTheShopHasStopped() throws Exception {
        StandIn server = Kiosk.order("2001");
        // The first statement must return its generated key, because the held coupon row refers to
        // the new coupon by that id.
        try (PreparedStatement stopped = server.cloud.prepareStatement("INSERT INTO ims_card_coupon (weid, title, "
                + "couponmoney, type, status, starttime, endtime) VALUES (?, ?, ?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
             PreparedStatement held = server.cloud.prepareStatement("INSERT INTO ims_card_members_coupon (weid, couponid, "
                     + "from_user, status, starttime, endtime) VALUES (?, ?, ?, ?, ?, ?)")) {
            // A coupon of 5 off with status "0" and zero start and end times, then a held row with
            // status 1 for the member that points to it. That held row would pass the status-1
            // count used in the first test, so a wallet showing 2张 rather than 3张 proves the
            // coupon's own status is checked.
            insert(stopped, 7, "停用的券", 5f, "1", "0", 0, 0);
            try (ResultSet id = stopped.getGeneratedKeys()) {
                id.next();
                insert(held, 7, id.getInt(1), Kiosk.MEMBER, 1, 0, 0);
            }
        }
        AbstractLoginBinding login = loginPage();

        scan(login, "13800000000,1234");
        AbstractWalletBinding wallet = DataBindingUtil.getBinding(shown(CloudDetailFragment.class).getView());
        // The count arrives after the page, so the test waits for any text ending in 张 before
        // comparing.
        Kiosk.await(() -> wallet.useTicketView.getText().toString().endsWith("张"));
        assertEquals("2张", wallet.useTicketView.getText().toString());    // the seed's two coupons of 10 off
    }

    @Test(timeout = 60000)
    public void keypadPanelLogsInTheMemberKeyedInUntilTheNextGuestsWelcome() throws Exception {
        Kiosk.order("2001");
        AbstractLoginBinding login = loginPage();

        login.inputLoginButton.performClick();
        // Waiting until the panel is visible and its Y rotation is back to 0 means its flip is
        // over before any button is pressed.
        Kiosk.await(() -> login.inputPanel.getVisibility() == View.VISIBLE && login.inputPanel.getRotationY() == 0f);
        // The fields as the panel opens name no member
        findsNoMember(login.quickLoginButton::performClick);
        assertNull(OrderCart.getInstance().getUserCardInfo());

        // key empties each field first, so its previous contents don't mix with the typed digits.
        key(login, login.phoneInput, "13800000000");
        key(login, login.passwordInput, "1234");
        login.quickLoginButton.performClick();

        shown(CloudDetailFragment.class);
        assertEquals(Kiosk.MEMBER, OrderCart.getInstance().getUserCardInfo().getFromUser());

        // Building a WelcomeActivity must clear the cart's member card. The activity is paused and
        // stopped, not destroyed, for the same reason as in tearDown.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertNull(OrderCart.getInstance().getUserCardInfo());
        welcome.pause().stop();
    }

    @Test(timeout = 60000)
    public void aWrongConsumptionPasswordLeavesNoMemberInTheCart() throws Exception {
        Kiosk.order("2001");
        AbstractLoginBinding login = loginPage();
        // The right phone number with consumption password 9999 gets the same no-member message as
        // the empty fields.
        findsNoMember(() -> scan(login, "13800000000,9999"));
        assertNull(OrderCart.getInstance().getUserCardInfo());
    }

    /** Scans a member card: its text, then the scanner's Enter. */
    private static void scan(AbstractLoginBinding login, String card) {
        login.scanInput.setText(card);
        // Only the key-down of Enter is sent, and that is enough for the login to act on the
        // scanned text.
        login.scanInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Runs the login step and waits for the message that no member matches. */
    private static void findsNoMember(Runnable step) {
        // The listener is registered before the step, so a message posted while it runs is caught.
        // It is unregistered in finally, so a failed or timed-out wait doesn't leave it on the bus
        // for later tests.
        Messages messages = new Messages();
        EventBus.getDefault().register(messages);
        try {
            step.run();
            Kiosk.await(() -> messages.texts.contains("没有符合查询条件的会员\n电话号码或消费密码错误"));
        } finally {
            EventBus.getDefault().unregister(messages);
        }
    }

    /** Runs an insert with the values as its parameters, in order. */
    private static void insert(PreparedStatement insert, Object... values) throws SQLException {
        for (int i = 0; i < values.length; i++) {
            // JDBC parameters are numbered from 1, so value i goes to parameter i + 1.
            insert.setObject(i + 1, values[i]);
        }
        insert.executeUpdate();
    }

    /** Empties the field with the keypad's delete key and keys in the digits. */
    private static void key(AbstractLoginBinding login, EditText field, String digits) {
        // The keys are ordered so that digit - '0' indexes them; for example, '7' reaches
        // login.num7. Any character other than 0–9 falls outside the array and throws.
        TextView[] keys = {login.num0, login.num1, login.num2, login.num3, login.num4, login.num5, login.num6,
                login.num7, login.num8, login.num9};
        // The keypad serves both inputs, and requesting focus first picks the one that its digits
        // and delete reach.
        field.requestFocus();
        while (field.length() > 0) {
            login.numDelete.performClick();
        }
        for (char digit : digits.toCharArray()) {
            keys[digit - '0'].performClick();
        }
    }

    public static class Messages {
        final List<String> texts = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onMessage(MessageEvent event) {
            texts.add(event.message);
        }
    }
}
