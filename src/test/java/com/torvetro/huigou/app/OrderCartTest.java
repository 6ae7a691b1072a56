/*
 * Drives the OrderCart returned by getInstance against menu rows from MenuRows under Robolectric,
 * and checks lines, quantities and money after each change. setUp resets the order-number
 * generator, inserts the rows, sets the cashier and server time, clears the cart's card, grade and
 * payments, opens an order and reloads FoodMenuManager, in that order. Each cart call goes through
 * change(), which registers an observer, runs the action and pumps the main looper until the cart
 * notifies. Coupon checks use discount(), which waits the same way for a callback value. Dishes
 * are found by code through foodOf and single.
 */
package com.torvetro.huigou.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.torvetro.huigou.adapter.TasteAdapter;
import com.torvetro.huigou.bean.Ticket;
import com.torvetro.huigou.bean.UserCardInfo;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.MealChildChecked;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.bean.food.PresentOrAddPrice;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.MealPosition;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.MenuRows;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Fxhyksz;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Yhjbqk;
import com.torvetro.huigou.order.TasteToggler;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Observer;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OrderCartTest {
    /**
     * Both come from getInstance rather than being constructed per test, so setUp has to clear the
     * cart's card, grade level, payments and order itself.
     */
    private final OrderCart cart = OrderCart.getInstance();
    private final FoodMenuManager menu = FoodMenuManager.getInstance();

    @Before
    public void setUp() throws Exception {
        // Order numbers never go back: start each test with a fresh generator.
        java.lang.reflect.Field generator = NumberGenerator.class.getDeclaredField("instance");
        // setAccessible lets the static field be written even if it is not public; setting it to
        // null makes the next getInstance build a new generator.
        generator.setAccessible(true);
        generator.set(null, null);
        MenuRows.insert();
        AppSettings.onlyShowBy21 = false;
        AppSettings.mealPosition = MealPosition.RECOMMEND;
        Yhjbqk user = new Yhjbqk();
        user.setYhbh("01");
        user.setYhmc("收银员");
        AppSettings.currentUser = user;
        // Runs after the reset, so the time lands on the new generator; its date is what the order
        // number in the first test must contain.
        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 3, 12, 0));
        // Drops any member card, grade level and paid amounts left by an earlier test before a new
        // order is opened with an empty argument.
        cart.setUserCardInfo(null);
        cart.resetGradeLevel();
        cart.updatePaidAmount(Collections.emptyList());
        cart.openOrder("");
        // Reloaded after MenuRows.insert, so getAllItems in foodOf reads the rows inserted above.
        menu.reload();
    }

    @Test
    public void singleGoesInAtItsPriceAndChangesQuantityUntilRemoved() {
        Single single = single("B01");
        // Every cart call runs inside change, so the assertions below see its finished result.
        change(() -> cart.addSingleItem(single, null, null));

        List<OrderItem> items = cart.getOrderItems();
        assertEquals(1, items.size());
        Wmlsb line = items.get(0).getMain();
        assertEquals("拍黄瓜", line.getXmmc());
        // A new single enters at quantity 1 and unit price 8, so the receivable is 1 × 8 = 8.
        assertEquals(Float.valueOf(1f), line.getSl());
        assertEquals(Float.valueOf(8f), line.getDj());
        assertEquals(8f, cart.getMoney().getReceivableFloat(), 0.001f);

        // Two increases take the quantity from 1 to 3, so the total is 3 × 8 = 24.
        change(() -> cart.increaseItem(items.get(0), null));
        change(() -> cart.increaseItem(cart.getOrderItems().get(0), null));
        assertEquals(Float.valueOf(3f), cart.getOrderItems().get(0).getMain().getSl());
        assertEquals(24f, cart.getMoney().getTotalFloat(), 0.001f);

        // Setting the quantity to 1 first means the one decrease below takes the line to zero,
        // which removes it and leaves a total of 0.
        change(() -> cart.setItemQuantity(cart.getOrderItems().get(0), 1f, null));
        change(() -> cart.decreaseItem(cart.getOrderItems().get(0), null));
        assertTrue(cart.getOrderItems().isEmpty());
        assertEquals(0f, cart.getMoney().getTotalFloat(), 0.001f);
        // The order row can still be read from the database after the cart empties; its number
        // must end with the server date from setUp in yyyyMMdd form, followed by nine digits.
        String wmdbh = AppDatabase.getInstance().getWmlsbjbDao().getFirst().getWmdbh();
        assertTrue(wmdbh, wmdbh.matches(".*20240103\\d{9}"));
    }

    @Test
    public void singleWithTastesKeepsTheCheckedTastesAndAddsTheLinkedDish() {
        Single single = single("A02");
        List<Taste> tastes = new ArrayList<>();
        // Wraps each taste row of A02 in a Taste so that the adapter and the toggler can mark it
        // checked.
        for (Dmpzsd dmpzsd : single.getTasteList()) {
            tastes.add(new Taste(dmpzsd));
        }
        TasteAdapter adapter = new TasteAdapter(tastes);
        // With nothing checked, the text is null rather than an empty string.
        assertNull(adapter.getCheckedText());
        // Checking the first two tastes gives the text (微辣)(加葱), which is stored on the line.
        new TasteToggler().toggle(tastes.get(0));
        new TasteToggler().toggle(tastes.get(1));

        change(() -> cart.addSingleItem(single, adapter.getCheckedText(), null));
        // A checked taste whose dycp holds both '@' and '#' names a linked dish. The code between
        // the first '@' and the first '#' is added as its own line, and here that adds B01.
        for (Dmpzsd checked : adapter.getCheckedTastes()) {
            String dycp = checked.getDycp();
            if (dycp != null && dycp.contains("@") && dycp.contains("#")) {
                change(() -> cart.addItemByCode(dycp.substring(dycp.indexOf("@") + 1, dycp.indexOf("#"))));
            }
        }

        List<OrderItem> items = cart.getOrderItems();
        // Two lines result: the tasted A02 and the linked B01 at 8, so the receivable of 30 leaves
        // 22 for A02.
        assertEquals(2, items.size());
        assertEquals("(微辣)(加葱)", items.get(0).getMain().getPz());
        assertEquals("B01", items.get(1).getMain().getXmbh());
        assertEquals(30f, cart.getMoney().getReceivableFloat(), 0.001f);
    }

    @Test
    public void setMealGoesInWithItsChoicesAsOneRow() {
        // A01 is a single with meals, and the first of its meals is the set meal under test.
        Meal meal = ((SingleAndMeals) foodOf("A01")).getMealList().get(0);
        List<MealChildChecked> slots = meal.getMealChild().getMealChildCheckedList();
        // The meal counts as complete as soon as slot 0 is filled, so slot 1, a single-choice
        // slot, needs no pick here; slot 0 takes the second child of group 0.
        assertTrue(slots.get(1).isSingleChoice());
        assertFalse(meal.isAllChildChecked());
        slots.get(0).setTcsd(meal.getMealChildGroupList().get(0).getChildList().get(1)); // 馒头
        assertTrue(meal.isAllChildChecked());

        List<Tcsd> checked = meal.getCheckedList();
        // The main row and the chosen children go in together as one combo line.
        change(() -> cart.addComboItem(meal.getMainTcsd(), checked, null));

        List<OrderItem> items = cart.getOrderItems();
        assertEquals(1, items.size());
        Wmlsb main = items.get(0).getMain();
        List<Wmlsb> children = items.get(0).getChildList();
        assertEquals("红烧肉套餐", main.getXmmc());
        assertEquals(Arrays.asList("馒头", "例汤"), Arrays.asList(children.get(0).getXmmc(), children.get(1).getXmmc()));
        // The children carry the main row's tcbh, which ties them to the combo.
        assertEquals(main.getTcbh(), children.get(1).getTcbh());
        assertEquals(39f, cart.getMoney().getTotalFloat(), 0.001f);

        // Increasing the combo raises its children too: the soup goes to 2 and the total to 39 × 2
        // = 78.
        change(() -> cart.increaseItem(items.get(0), null));
        assertEquals(Float.valueOf(2f), cart.getOrderItems().get(0).getChildList().get(1).getSl());
        assertEquals(78f, cart.getMoney().getTotalFloat(), 0.001f);
    }

    @Test
    public void presentGoesInFreeUnderItsSingleAndFollowsItsQuantity() {
        // Schedules B01 as a present for A02 under M1; applyMealTimeSchedules has to run before
        // single("A02") is read so that its present list holds it.
        MenuRows.schedule("M1", "A02", "1", MenuRows.detail("B01", null));
        menu.applyMealTimeSchedules();
        Single single = single("A02");
        PresentOrAddPrice option = new PresentOrAddPrice(single.getPresentList().get(0), false);
        // The present is built as a Wmlsb marked with sfzs "1" and a zssj taken from the
        // generator's current time.
        Wmlsb present = new Wmlsb(option.getItem(), false, 0L);
        present.setSfzs("1");
        present.setZssj(NumberGenerator.getInstance().getCurrentTime());

        change(() -> cart.addSingleItem(single, "(微辣)", Collections.singletonList(present)));

        OrderItem item = cart.getOrderItems().get(0);
        assertEquals(1, item.getChildList().size());
        assertEquals("拍黄瓜", item.getChildList().get(0).getXmmc());
        // The present sits under the single at price 0, so the receivable stays at A02's 22.
        assertEquals(Float.valueOf(0f), item.getChildList().get(0).getDj());
        assertEquals(22f, cart.getMoney().getReceivableFloat(), 0.001f);

        // Increasing the single moves the present to 2 and doubles the receivable to 44.
        change(() -> cart.increaseItem(item, null));
        assertEquals(Float.valueOf(2f), cart.getOrderItems().get(0).getChildList().get(0).getSl());
        assertEquals(44f, cart.getMoney().getReceivableFloat(), 0.001f);
    }

    @Test
    public void memberLevelPricesNewLinesAndCanBeUndone() {
        // Maps three card grades to discount modes: 会员价2, 会员价1 and 折扣.
        AppDatabase.getInstance().getFxhyksszDao().insertAll(Arrays.asList(
                grade("金卡", "会员价2"), grade("银卡", "会员价1"), grade("普卡", "折扣")));

        // With these rows A01 costs 24 for 金卡 at grade level 2 and 25 for 银卡. For 普卡 it costs its
        // list price of 28, and the grade level falls back to 0.
        assertEquals(Float.valueOf(24f), priceFor("金卡"));
        assertEquals(2, cart.getGradeLevel());
        assertEquals(Float.valueOf(25f), priceFor("银卡"));
        assertEquals(Float.valueOf(28f), priceFor("普卡"));
        assertEquals(0, cart.getGradeLevel());

        // Switches back to 金卡 before adding, so the new line picks up the member price.
        priceFor("金卡");
        Single single = single("A01");
        assertEquals(Float.valueOf(24f), single.getMemberPrice());
        change(() -> cart.addSingleItem(single, null, null));
        // The total keeps the list price of 28, and the gap of 4 to the member price of 24 shows
        // as discount, leaving 24 receivable.
        assertEquals(28f, cart.getMoney().getTotalFloat(), 0.001f);
        assertEquals(4f, cart.getMoney().getDiscountFloat(), 0.001f);
        assertEquals(24f, cart.getMoney().getReceivableFloat(), 0.001f);

        // Undoing member pricing brings the receivable back to 28.
        change(() -> cart.resetToOriginalPrice(null));
        assertEquals(28f, cart.getMoney().getReceivableFloat(), 0.001f);
    }

    @Test
    public void couponsDiscountByCategoryOrGoodsOnceAPerLineAndVouchersAreCapped() {
        // The cart now holds A01 at 28 × 2 and B01 at 8 × 1.
        Single a01 = single("A01");
        change(() -> cart.addSingleItem(a01, null, null));
        change(() -> cart.increaseItem(cart.getOrderItems().get(0), null));
        change(() -> cart.addSingleItem(single("B01"), null, null));

        // A discount of 80 takes 20% off one unit of each matching line. 凉菜 matches only B01,
        // giving 8 × 0.2 = 1.6. 全部类别 matches both lines, giving (28 + 8) × 0.2 = 7.2 even though
        // A01 has quantity 2. 饮料 matches nothing.
        assertEquals(1.6f, discount(cart::discountByCategory, ticket("凉菜", null, 80f, 0f)), 0.001f);
        assertEquals(7.2f, discount(cart::discountByCategory, ticket("全部类别", null, 80f, 0f)), 0.001f);
        assertEquals(0f, discount(cart::discountByCategory, ticket("饮料", null, 80f, 0f)), 0.001f);
        // Matching the goods name 红烧肉 at 90 takes 10% off one unit of A01, giving 28 × 0.1 = 2.8.
        assertEquals(2.8f, discount(cart::discountByGoodsName, ticket(null, "红烧肉", 90f, 0f)), 0.001f);
        // A voucher naming both dishes pays its money up to one unit of each line, 28 + 8 = 36:
        // money 30 stays 30, and 50 is capped at 36.
        assertEquals(30f, discount(cart::capDiscountByGoodsName, ticket(null, "红烧肉,拍黄瓜", null, 30f)), 0.001f);
        assertEquals(36f, discount(cart::capDiscountByGoodsName, ticket(null, "红烧肉,拍黄瓜", null, 50f)), 0.001f);
    }

    /**
     * Builds a card that holds only cardgrade, applies it through updateGradeLevel and returns
     * A01's price as the menu now reports it.
     */
    private Float priceFor(String cardGrade) {
        UserCardInfo card = new Gson().fromJson("{\"cardgrade\":\"" + cardGrade + "\"}", UserCardInfo.class);
        cart.setUserCardInfo(card);
        cart.updateGradeLevel();
        return single("A01").getPrice();
    }

    private static Fxhyksz grade(String hykdj, String zkfs) {
        Fxhyksz grade = new Fxhyksz();
        grade.setHykdj(hykdj);
        grade.setZkfs(zkfs);
        return grade;
    }

    /**
     * Fields that a coupon kind does not use stay null: a discount ticket passes money 0, and a
     * voucher passes discount null.
     */
    private static Ticket ticket(String category, String goodsName, Float discount, float money) {
        Ticket ticket = new Ticket();
        ticket.category = category;
        ticket.goodsName = goodsName;
        ticket.discount = discount;
        ticket.money = money;
        return ticket;
    }

    private interface DiscountCall {
        void call(Ticket ticket, OrderCart.DiscountCallback callback);
    }

    /**
     * The one-element array lets the callback lambda store its value. If the callback delivered
     * null, await would keep polling until it timed out.
     */
    private static float discount(DiscountCall call, Ticket ticket) {
        Float[] result = {null};
        call.call(ticket, d -> result[0] = d);
        await(() -> result[0] != null);
        return result[0];
    }

    /**
     * A code that belongs to a SingleAndMeals is unwrapped to its single.
     */
    private Single single(String xmbh) {
        Object food = foodOf(xmbh);
        return food instanceof SingleAndMeals ? ((SingleAndMeals) food).getSingle() : (Single) food;
    }

    /**
     * Matches the code against each item's image number; an unknown code fails the test with that
     * code as the message.
     */
    private Object foodOf(String xmbh) {
        for (FoodItem item : menu.getAllItems()) {
            if (xmbh.equals(item.getImgNo())) {
                return item.getFood();
            }
        }
        throw new AssertionError(xmbh);
    }

    /**
     * Runs a cart change (done on a worker thread) and waits until the cart has told its observers.
     */
    private void change(Runnable action) {
        // The observer is added before the action runs, so a notification that arrives at once is
        // still counted. It is removed afterwards so that later changes don't touch this counter.
        int[] notified = {0};
        Observer observer = (o, arg) -> notified[0]++;
        cart.addObserver(observer);
        action.run();
        await(() -> notified[0] > 0);
        cart.deleteObserver(observer);
    }

    /**
     * Polls for up to 5 seconds, idling the Robolectric main looper each round so that tasks
     * posted to it run. Each 5 ms sleep leaves the other thread time to work.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
