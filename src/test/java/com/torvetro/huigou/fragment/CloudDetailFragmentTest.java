/*
 * Checks how the wallet page settles a fixed bill using points, coupons and coupon counts. setUp
 * builds the same cart for each test and routes every cart call through change, so each step sees
 * the finished update; it also marks the first line as worth points. Each test then calls start,
 * which shows a fresh CloudDetailFragment for a member card with the given credit1 and stores the
 * activity and fragment that fragmentOf and the coupon clicks use. payments reads back what the
 * fragment chose from its selected-payments adapter, while money follows the cart's unpaid amount.
 */
package com.torvetro.huigou.fragment;

import static com.torvetro.huigou.fragment.OrderingScreen.await;
import static com.torvetro.huigou.fragment.OrderingScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;
import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.PaymentSelectedAdapter;
import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.Money;
import com.torvetro.huigou.bean.Payment;
import com.torvetro.huigou.bean.Ticket;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.MealPosition;
import com.torvetro.huigou.constant.PayType;
import com.torvetro.huigou.databinding.AbstractWalletBinding;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.MenuRows;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Yhjbqk;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Observer;

/**
 * Paying a bill of 红烧肉 ×2 (28, 10 points each) and 拍黄瓜 (8): 64 in all.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudDetailFragmentTest {
    private final OrderCart cart = OrderCart.getInstance();
    private final Money money = cart.getMoney();

    @Before
    public void setUp() {
        // The rows go in before the reload below, so the menu that single searches holds A01 and
        // B01.
        MenuRows.insert();
        AppSettings.mealPosition = MealPosition.RECOMMEND;
        AppSettings.cloudTicketNum = 0;
        AppSettings.cloudTicketDefaultOne = true;
        Yhjbqk user = new Yhjbqk();
        user.setYhbh("01");
        user.setYhmc("收银员");
        AppSettings.currentUser = user;
        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 3, 12, 0));
        cart.resetGradeLevel();
        cart.openOrder("");
        FoodMenuManager.getInstance().reload();
        // A01 goes in, then its line is raised to two, then B01 is added: 红烧肉 ×2 and 拍黄瓜 make 2 ×
        // 28 + 8 = 64.
        change(() -> cart.addSingleItem(single("A01"), null, null));
        change(() -> cart.increaseItem(cart.getOrderItems().get(0), null));
        change(() -> cart.addSingleItem(single("B01"), null, null));
        // The first line's main row gets a by3 of 10 and is written back to the database, matching
        // the 10 points per 红烧肉 of the bill, so the line needs 2 × 10 = 20 points.
        Wmlsb a01 = cart.getOrderItems().get(0).getMain();
        a01.setBy3(10f);
        AppDatabase.getInstance().getWmlsbDao().update(a01);
    }

    @Test
    public void pointsPayForTheLinesThatTakePointsWhenThereAreEnough() {
        AbstractWalletBinding binding = start(100f);
        binding.payCreditsLayout.performClick();

        List<Payment> payments = payments(binding);
        assertEquals(1, payments.size());
        assertEquals(PayType.INTEGRAL_TYPE, payments.get(0).payType);
        // Points cover only the 红烧肉 line: 2 × 28 = 56 for 2 × 10 = 20 points, which leaves 拍黄瓜's 8
        // unpaid.
        assertEquals(56f, payments.get(0).payMoney, 0.001f);
        assertEquals(20f, payments.get(0).jfValue, 0.001f);
        assertEquals(8f, money.getUnpaidFloat(), 0.001f);

        // A new fragment for a card with 19 points, one short of the 20 the line needs, adds no
        // payment, and the unpaid amount is back to the full 64.
        AbstractWalletBinding poor = start(19f);
        poor.payCreditsLayout.performClick();
        assertTrue(payments(poor).isEmpty());
        assertEquals(64f, money.getUnpaidFloat(), 0.001f);
    }

    @Test
    public void aCouponPaysWhatThePointsLeave() {
        AbstractWalletBinding binding = start(100f);
        binding.payCreditsLayout.performClick();
        // Points have already paid 56, so an 8 coupon becomes the second payment, takes the
        // remaining 8 and leaves nothing unpaid.
        fragment.onTicketClick(new Gson().fromJson(
                "{\"id\":\"7\",\"title\":\"8元券\",\"type\":1,\"couponmoney\":8,\"sl\":\"9\"}", Ticket.class));
        idle();

        List<Payment> payments = payments(binding);
        assertEquals(2, payments.size());
        assertEquals(PayType.COUPON_TYPE, payments.get(1).payType);
        assertEquals(8f, payments.get(1).payMoney, 0.001f);
        assertEquals(0f, money.getUnpaidFloat(), 0.001f);
    }

    @Test
    public void cashCouponsAreCappedAtWhatCoversTheBill() {
        // With this off, no coupon count is chosen by default, and start(0f) gives the card no
        // points to use.
        AppSettings.cloudTicketDefaultOne = false;
        AbstractWalletBinding binding = start(0f);
        Ticket coupon = new Gson().fromJson(
                "{\"id\":\"7\",\"title\":\"8元券\",\"type\":1,\"couponmoney\":8,\"sl\":\"9\"}", Ticket.class);

        fragment.onTicketClick(coupon);
        idle();
        InputDialogFragment dialog = (InputDialogFragment) fragmentOf(InputDialogFragment.class);
        View keys = dialog.getView();
        // One delete, then 9 and OK: this asks for nine of the 8 coupons.
        keys.findViewById(R.id.btn_left_arrow).performClick();
        keys.findViewById(R.id.btn_9).performClick();
        keys.findViewById(R.id.btn_ok).performClick();
        idle();

        Payment payment = payments(binding).get(0);
        assertEquals(8, payment.ticketNum);  // 64 / 8: the ninth coupon would pay nothing
        assertEquals(64f, payment.payMoney, 0.001f);
        assertEquals(0f, money.getUnpaidFloat(), 0.001f);
    }

    private AppCompatActivity activity;
    private CloudDetailFragment fragment;

    /**
     * credit1 goes into the JSON as Java prints the float, e.g. 100.0, and credit2 is 0, so the
     * card holds no balance. commitNow followed by idle lets the view exist before its binding is
     * read. Each call replaces the activity and fragment fields.
     */
    private AbstractWalletBinding start(float credit1) {
        UserCardInfo card = new Gson().fromJson("{\"from_user\":\"u1\",\"credit1\":" + credit1 + ",\"credit2\":0}",
                UserCardInfo.class);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = CloudDetailFragment.newInstance(card);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /**
     * Searches the fragments held by the activity's manager and fails the test, with the type as
     * its message, when none matches.
     */
    private Fragment fragmentOf(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type);
    }

    private static List<Payment> payments(AbstractWalletBinding binding) {
        return ((PaymentSelectedAdapter) binding.selectedRecyclerView.getAdapter()).getPayments();
    }

    /**
     * Finds a menu item by its image number. An item holding SingleAndMeals yields its single
     * part, so the cart always gets the plain dish. Fails with the code when nothing matches.
     */
    private Single single(String xmbh) {
        for (FoodItem item : FoodMenuManager.getInstance().getAllItems()) {
            if (xmbh.equals(item.getImgNo())) {
                Object food = item.getFood();
                return food instanceof SingleAndMeals ? ((SingleAndMeals) food).getSingle() : (Single) food;
            }
        }
        throw new AssertionError(xmbh);
    }

    /**
     * The observer is added before the action, so a notification raised during it is not missed,
     * and removed after the wait, so later cart changes don't reach it. The one-element array lets
     * the lambda count.
     */
    private void change(Runnable action) {
        int[] notified = {0};
        Observer observer = (o, arg) -> notified[0]++;
        cart.addObserver(observer);
        action.run();
        await(() -> notified[0] > 0);
        cart.deleteObserver(observer);
    }
}
