/*
 * Tests the menu model that FoodMenuManager builds from the rows MenuRows stores: categories, the
 * flat list of headers and items, item groups, meals and tastes, and the hour discounts and
 * present or add-price rules applied on top. The manager is a singleton reading static settings,
 * so setUp reinserts the rows and resets settings, the cart's grade level and the server time
 * before each test, and every test calls reload after changing rows or settings. The promotion
 * tests rely on the server time set in setUp, Wednesday 2024-01-03 12:00, and move it forward to
 * check that the rules lapse.
 */
package com.torvetro.huigou.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodCate;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.MealChildGroup;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.MealPosition;
import com.torvetro.huigou.constant.MenuItemType;

import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoodMenuManagerTest {
    /**
     * One shared instance; what an earlier reload built stays until the next reload.
     */
    private final FoodMenuManager menu = FoodMenuManager.getInstance();

    @Before
    public void setUp() {
        MenuRows.insert();
        AppSettings.onlyShowBy21 = false;
        AppSettings.mealPosition = MealPosition.RECOMMEND;
        OrderCart.getInstance().resetGradeLevel();
        // 12:00 on this Wednesday lies inside the 11:00 to 13:00 windows used by the MenuRows
        // promotions.
        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 3, 12, 0));
    }

    @After
    public void tearDown() {
        // mealPosition is static and one test switches it to ALONE, so it is restored for the
        // tests that follow.
        AppSettings.mealPosition = MealPosition.RECOMMEND;
    }

    @Test
    public void categoriesInDisplayOrderEachHeadedAndSortedWithGroupsAndMeals() {
        menu.reload();

        List<FoodCate> cates = menu.getCates();
        assertEquals(2, cates.size()); // 饮料 has no items
        // Order follows xl; 套餐 has parent "9" and is not a top-level category, so it is absent in
        // RECOMMEND mode.
        assertEquals("凉菜", cates.get(0).getDmjyxmsslb().getLbmc());
        assertEquals("热菜", cates.get(1).getDmjyxmsslb().getLbmc());

        List<FoodItem> items = menu.getAllItems();
        // Each header is followed by its entries sorted by xl: 拍黄瓜 (xl 1) before group 饮品 whose
        // head G01 has xl 2, and 宫保鸡丁 (xl 1) before 红烧肉 (xl 2).
        assertEquals(Arrays.asList("凉菜", "拍黄瓜", "饮品", "热菜", "宫保鸡丁", "红烧肉"), names(items));
        assertEquals(MenuItemType.TYPE_HEADER, items.get(3).getMenuItemType());
        assertEquals(MenuItemType.TYPE_ITEM, items.get(4).getMenuItemType());
        // Both lookups connect the flat list with the category list: 热菜's header sits at position
        // 3, and that header's uuid maps back to category index 1.
        assertEquals(3, menu.getCateHeaderIndex(cates.get(1)));
        assertEquals(1, menu.getCateIndex(items.get(3).getCateUuid()));

        SingleGroup group = (SingleGroup) items.get(2).getFood();
        // The group of by1 "G" reports number "G_dpz" and no price of its own, with its members in
        // code order.
        assertEquals("G_dpz", group.getNo());
        assertNull(group.getPrice());
        assertEquals(Arrays.asList("可乐", "雪碧"), foodNames(group.getFoodList()));

        // RECOMMEND: the single that is the main item of a meal carries the meal
        SingleAndMeals withMeals = (SingleAndMeals) items.get(5).getFood();
        // The single keeps its own price of 28 while its meal is priced 35.
        assertEquals(Float.valueOf(28f), withMeals.getPrice());
        Meal meal = withMeals.getMealList().get(0);
        assertEquals("红烧肉套餐", meal.getName());
        assertEquals(Float.valueOf(35f), meal.getPrice());
        List<MealChildGroup> groups = meal.getMealChildGroupList();
        // One group per slot; the first, S1, labelled 主食, holds 米饭 and 馒头.
        assertEquals(2, groups.size());
        assertEquals("主食", groups.get(0).getCateStr());
        assertEquals(2, groups.get(0).getChildList().size());
        assertEquals(1, meal.getMultiItemList().size());
        // tastes: items by their links, meal options by the option's item
        Single spicy = (Single) items.get(4).getFood();
        // A02 is linked to both tastes, P1 and P2.
        assertEquals(2, spicy.getTasteList().size());
        // Of the two S1 options only 米饭 (X01) has a taste link.
        assertEquals(1, Meal.getHasTateTcsdList(groups.get(0).getChildList()).size());
    }

    @Test
    public void aloneModeListsMealsUnderTheirGroupAndSinglesPlain() {
        // In ALONE mode 套餐 becomes a third category, 红烧肉 at position 5 is a plain Single, and the
        // meal follows the 套餐 header at position 7.
        AppSettings.mealPosition = MealPosition.ALONE;
        menu.reload();

        List<FoodCate> cates = menu.getCates();
        assertEquals(3, cates.size());
        assertEquals("套餐", cates.get(2).getDmjyxmsslb().getLbmc());
        List<FoodItem> items = menu.getAllItems();
        assertTrue(items.get(5).getFood() instanceof Single);
        assertEquals("套餐", items.get(6).getName());
        Meal meal = (Meal) items.get(7).getFood();
        assertEquals("T1", meal.getMainTcsd().getXmbh());
        assertEquals("A01", meal.getMainTcsd().getXmbh1());
    }

    @Test
    public void hourDiscountsApplyInTheirWindowOnTheirWeekdayAndEndAfterIt() {
        AppDatabase.getInstance().getCxdmxxxDao().insertAll(Arrays.asList(
                MenuRows.hourPromotion("A02", 18f, null, 3),
                MenuRows.hourPromotion("B01", 6f, "1", 3),    // bz 1: free
                MenuRows.hourPromotion("A01", 20f, null, 4)));  // Thursdays only
        menu.reload();

        // At Wednesday 12:00 A02 takes its 18, B01 with bz "1" drops to 0, and A01's Thursday rule
        // does not match, so it keeps 28.
        menu.applyHourDiscounts();
        Single a02 = single("A02");
        assertTrue(a02.isHourDiscount());
        assertEquals(Float.valueOf(18f), a02.getPrice());
        assertEquals(Float.valueOf(0f), single("B01").getPrice());
        assertFalse(single("A01").isHourDiscount());
        assertEquals(Float.valueOf(28f), single("A01").getPrice());

        // 13:30 is past the 13:00 end; the same Single object is reset to its list price of 22 and
        // loses its flag, so one call both applies and removes discounts.
        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 3, 13, 30));
        menu.applyHourDiscounts();
        assertFalse(a02.isHourDiscount());
        assertEquals(Float.valueOf(22f), a02.getPrice());
    }

    @Test
    public void presentAndAddPriceRulesAttachToTheirSingleOnlyInTheirWindow() {
        // M1 is a present rule giving B01 and M2 an add-price rule giving G02 at 3; the present
        // detail has no price, yet reads back as 0.
        MenuRows.schedule("M1", "A02", "1", MenuRows.detail("B01", null));
        MenuRows.schedule("M2", "A02", "2", MenuRows.detail("G02", 3f));
        menu.reload();

        menu.applyMealTimeSchedules();
        Single a02 = single("A02");
        assertTrue(a02.hasPresentOrAddPrice());
        assertEquals("B01", a02.getPresentList().get(0).getXmbh());
        assertEquals(Float.valueOf(0f), a02.getPresentList().get(0).getXsjg());
        assertEquals(Float.valueOf(3f), a02.getAddPriceList().get(0).getXsjg());
        // B01 has no rules of its own, so nothing attaches to it.
        assertFalse(single("B01").hasPresentOrAddPrice());

        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 4, 12, 0)); // Thursday
        sleepPastMillisecond(); // a run tells its rules from older ones by the millisecond it starts
        menu.applyMealTimeSchedules();
        // With the Wednesday-only rules out of their window, the lists become null rather than
        // empty.
        assertNull(a02.getPresentList());
        assertNull(a02.getAddPriceList());
        assertFalse(a02.hasPresentOrAddPrice());
    }

    private static void sleepPastMillisecond() {
        // Spins until currentTimeMillis has moved on by at least one millisecond, yielding the
        // thread between reads.
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() == start) {
            Thread.yield();
        }
    }

    /**
     * Unwraps SingleAndMeals so that the main item of a meal is found too, and returns the live
     * object, so later apply calls change what it reports; an unknown code fails the test with
     * that code as message.
     */
    private Single single(String xmbh) {
        for (FoodItem item : menu.getAllItems()) {
            FoodImpl food = item.getFood();
            if (food instanceof SingleAndMeals) {
                food = ((SingleAndMeals) food).getSingle();
            }
            if (food instanceof Single && xmbh.equals(((Single) food).getItem().getXmbh())) {
                return (Single) food;
            }
        }
        throw new AssertionError(xmbh);
    }

    private static List<String> names(List<FoodItem> items) {
        List<String> names = new ArrayList<>();
        for (FoodItem item : items) {
            names.add(item.getName());
        }
        return names;
    }

    private static List<String> foodNames(List<? extends FoodImpl> foods) {
        List<String> names = new ArrayList<>();
        for (FoodImpl food : foods) {
            names.add(food.getName());
        }
        return names;
    }
}
