/*
 * Follows each kind of page that a dish tile opens from the menu through to the cart, on an
 * OrderingScreen built fresh for each test and stopped after it. tapDish first taps the eat-in
 * choice and then the menu tile at a fixed position, so positions 2, 4 and 5 stand for 饮品, 宫保鸡丁
 * and 红烧肉. MenuRows.schedule sets scheduled gift and add-price options, which show only after the
 * menu is reloaded and the schedules are applied. Each test ends on the menu page, checking the
 * cart's first line and the receivable.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.MenuRows;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.fragment.dialog.TasteDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The pages a dish tile opens from the menu (凉菜: 拍黄瓜, group 饮品; 热菜: 宫保鸡丁 with tastes,
 * 红烧肉 heading the set meal 红烧肉套餐), each ending with the dish in the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemPagesTest {
    private OrderingScreen screen;

    @Before
    public void setUp() throws Exception {
        screen = new OrderingScreen();
    }

    @After
    public void tearDown() {
        screen.stop();
    }

    private void tapDish(int position) {
        // Eat-in is chosen before the menu tile is tapped, and idle lets the tapped page open
        // before the caller looks at it.
        screen.click(R.id.eatInLayout);
        screen.tile(R.id.menuRecyclerView, position).performClick();
        OrderingScreen.idle();
    }

    private static void tap(RecyclerView list, int position) {
        // Taps the item at an adapter position, which must already be bound, and lets the
        // resulting work finish.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        OrderingScreen.idle();
    }

    private static List<OrderItem> cart() {
        return OrderCart.getInstance().getOrderItems();
    }

    @Test(timeout = 60000)
    public void aDishWithTastesIsRefusedUntilOneIsPickedAndTakesItsGiftAndAddPriceOption() throws Exception {
        // Two schedules for A02: M1 with "1" offers 拍黄瓜 at no price, and M2 with "2" adds 雪碧 for
        // 3. The reload and applyMealTimeSchedules below make both appear on 宫保鸡丁's page.
        MenuRows.schedule("M1", "A02", "1", MenuRows.detail("B01", null));    // 拍黄瓜 as a gift
        MenuRows.schedule("M2", "A02", "2", MenuRows.detail("G02", 3f));     // 雪碧 for 3 more
        FoodMenuManager.getInstance().reload();
        FoodMenuManager.getInstance().applyMealTimeSchedules();
        tapDish(4);    // 宫保鸡丁
        assertTrue(screen.page() instanceof SingleAndMealFragment);
        assertEquals(View.VISIBLE, screen.view(R.id.presentLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.addPriceLayout).getVisibility());

        // Confirming before any taste is picked shows 请先选择口味 and keeps the page open.
        screen.click(R.id.confirmButton);
        assertTrue(screen.toasts().contains("请先选择口味"));
        assertTrue(screen.page() instanceof SingleAndMealFragment);

        RecyclerView tastes = (RecyclerView) screen.view(R.id.tasteRecyclerView);
        ((ViewGroup) tastes.getChildAt(0)).getChildAt(0).performClick();    // 微辣
        tap((RecyclerView) screen.view(R.id.presentRecyclerView), 0);
        tap((RecyclerView) screen.view(R.id.addPriceRecyclerView), 0);
        assertEquals("+¥3", ((TextView) screen.view(R.id.addPriceRecyclerView).findViewById(R.id.priceDescView))
                .getText().toString());
        screen.cartChange(() -> screen.view(R.id.confirmButton).performClick());

        assertTrue(screen.page() instanceof MenuFragment);
        Wmlsb dish = cart().get(0).getMain();
        List<Wmlsb> options = cart().get(0).getChildList();
        assertEquals("宫保鸡丁", dish.getXmmc());
        assertEquals("(微辣)", dish.getPz());
        assertEquals("拍黄瓜", options.get(0).getXmmc());
        assertEquals(Float.valueOf(0f), options.get(0).getDj());
        assertEquals("雪碧", options.get(1).getXmmc());
        // 22 for 宫保鸡丁, the plain price checked in the next test, plus 0 for the gift and 3 for 雪碧:
        // 25.
        assertEquals(25f, OrderCart.getInstance().getMoney().getReceivableFloat(), 0.001f);
    }

    @Test(timeout = 60000)
    public void aDishWhoseTastesTheSyncTakesOffWhileItsPageIsOpenGoesInWithoutOne() throws Exception {
        MenuRows.schedule("M1", "A02", "1", MenuRows.detail("B01", null));    // 拍黄瓜 as a gift
        FoodMenuManager.getInstance().reload();
        FoodMenuManager.getInstance().applyMealTimeSchedules();
        tapDish(4);    // 宫保鸡丁
        // Removes the dish's taste rows while its page is open and then reloads, notifies and
        // applies the schedules, as the sync would. The wait holds until the taste-required layout
        // hides.
        AppDatabase.getInstance().getDmkwdydpDao().deleteAll();
        FoodMenuManager.getInstance().reload();
        FoodMenuManager.getInstance().notifyChangedAsync();
        FoodMenuManager.getInstance().applyMealTimeSchedules();
        OrderingScreen.await(() -> screen.view(R.id.tasteRequiredLayout).getVisibility() == View.GONE);

        // With no taste left to require, confirming puts the dish in at its plain 22.
        screen.cartChange(() -> screen.view(R.id.confirmButton).performClick());

        assertTrue(screen.page() instanceof MenuFragment);
        assertEquals("宫保鸡丁", cart().get(0).getMain().getXmmc());
        assertEquals(22f, OrderCart.getInstance().getMoney().getReceivableFloat(), 0.001f);
    }

    @Test(timeout = 60000)
    public void aDishOfAGroupGoesStraightIn() throws Exception {
        // A group tile opens a list page titled with the group's name, and tapping 可乐 there adds
        // it at once and returns to the menu with 5 receivable.
        tapDish(2);    // 饮品
        assertTrue(screen.page() instanceof SingleGroupFragment);
        assertEquals("饮品", ((TextView) screen.view(R.id.titleView)).getText().toString());

        screen.cartChange(() -> tap((RecyclerView) screen.view(R.id.recyclerView), 0));    // 可乐

        assertTrue(screen.page() instanceof MenuFragment);
        assertEquals("可乐", cart().get(0).getMain().getXmmc());
        assertEquals(5f, OrderCart.getInstance().getMoney().getReceivableFloat(), 0.001f);
    }

    @Test(timeout = 60000)
    public void aDishHeadingSetMealsOffersThemAndGoesInAlone() throws Exception {
        tapDish(5);    // 红烧肉
        assertTrue(screen.page() instanceof SingleAndMealFragment);
        // The first set meal offered is 红烧肉套餐, but confirming here adds 红烧肉 alone, with no child
        // lines, at 28.
        RecyclerView meals = (RecyclerView) screen.view(R.id.mealRecyclerView);
        assertEquals("红烧肉套餐", ((TextView) meals.getChildAt(0).findViewById(R.id.nameView)).getText().toString());

        screen.cartChange(() -> screen.view(R.id.confirmButton).performClick());

        assertEquals("红烧肉", cart().get(0).getMain().getXmmc());
        assertTrue(cart().get(0).getChildList().isEmpty());
        assertEquals(28f, OrderCart.getInstance().getMoney().getReceivableFloat(), 0.001f);
    }

    @Test(timeout = 60000)
    public void aSetMealTakesItsChoiceWithTheChosenItemsTaste() throws Exception {
        tapDish(5);    // 红烧肉
        // Choosing the first meal opens its page. 米饭 in the first slot has tastes, so adding it
        // asks for one in a dialog titled with the item's name.
        tap((RecyclerView) screen.view(R.id.mealRecyclerView), 0);
        assertTrue(screen.page() instanceof MealFragment);
        RecyclerView slot = screen.view(R.id.recyclerView2).findViewById(R.id.recyclerView);
        slot.getChildAt(0).performClick();    // 米饭, which has a taste
        screen.click(R.id.addButton);

        TasteDialogFragment tastes = screen.shown(TasteDialogFragment.class);
        View dialog = tastes.getView();
        assertEquals("米饭 口味选择", ((TextView) dialog.findViewById(R.id.titleView)).getText().toString());
        RecyclerView chips = dialog.findViewById(R.id.tasteRecyclerView);
        ((ViewGroup) chips.getChildAt(0)).getChildAt(0).performClick();    // 微辣
        screen.cartChange(() -> dialog.findViewById(R.id.btn_confirm).performClick());

        assertTrue(screen.page() instanceof MenuFragment);
        OrderItem meal = cart().get(0);
        assertEquals("红烧肉套餐", meal.getMain().getXmmc());
        assertEquals("米饭", meal.getChildList().get(0).getXmmc());
        assertEquals("(微辣)", meal.getChildList().get(0).getPz());
        assertEquals("例汤", meal.getChildList().get(1).getXmmc());
        // The meal line holds 米饭 with (微辣) and then 例汤, and the meal comes to 38.
        assertEquals(38f, OrderCart.getInstance().getMoney().getReceivableFloat(), 0.001f);
    }
}
