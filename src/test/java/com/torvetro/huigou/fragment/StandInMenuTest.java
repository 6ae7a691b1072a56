package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.adapter.MenuAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.fragment.dialog.TasteDialogFragment;
import com.torvetro.huigou.server.Kiosk;
import com.torvetro.huigou.server.SyncedApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The item pages of the stand-in's menu as a guest reaches them after the download: welcome, eat in, the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInMenuTest {
    private SyncedApp app;
    private ContainerActivity activity;

    @Before
    public void setUp() throws Exception {
        // Key and value pairs that SyncedApp saves over clerk 001 before it starts the download.
        app = new SyncedApp("pref_key_order_mode", "SELF_SERVICE", "pref_key_countdown_enabled", false);
        activity = app.tapWelcome();
        // The choice page replaces the welcome flow only as the looper runs, so its view is looked
        // up only after this wait.
        SyncedApp.await(() -> page() instanceof ChoiceFragment);
        page().getView().findViewById(R.id.eatInLayout).performClick();
        SyncedApp.await(() -> page() instanceof MenuFragment);
    }

    @After
    public void tearDown() throws Exception {
        if (app != null) {
            app.stop();
        }
    }

    /**
     * The current page is whatever fragment sits in mainLayout; view() searches only its view, so
     * it works once that page has been created.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
    }

    private View view(int id) {
        return page().getView().findViewById(id);
    }

    private void tapDish(String name) {
        tapDish((RecyclerView) view(R.id.menuRecyclerView), name);
    }

    /** Scrolls the menu to the dish of that name and taps it. */
    static void tapDish(RecyclerView menu, String name) {
        // A linear search of the adapter's items; a name that matches no item runs past the end
        // and fails the test with IndexOutOfBoundsException.
        List<FoodItem> items = ((MenuAdapter) menu.getAdapter()).getItems();
        int dish = 0;
        while (!name.equals(items.get(dish).getName())) {
            dish++;
        }
        // RecyclerView binds holders only for laid-out positions, so without the scroll
        // findViewHolderForAdapterPosition can return null for a dish further down.
        menu.scrollToPosition(dish);
        // With a condition that is already true, await skips its loop and only idles the main
        // looper once, letting the scroll lay out.
        SyncedApp.await(() -> true);
        menu.findViewHolderForAdapterPosition(dish).itemView.performClick();
        SyncedApp.await(() -> true);
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        SyncedApp.await(() -> true);
    }

    /** The options of a meal's slot, scrolled into view. */
    private static RecyclerView slot(RecyclerView slots, int position) {
        slots.scrollToPosition(position);
        // Waits until the slot row is bound, since its nested list does not exist before that.
        SyncedApp.await(() -> slots.findViewHolderForAdapterPosition(position) != null);
        return slots.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recyclerView);
    }

    private static List<OrderItem> cart() {
        return OrderCart.getInstance().getOrderItems();
    }

    @Test(timeout = 120000)
    public void theMenuShowsADishOutsideTheSetMealADishWithOffersAndADishGroup() {
        tapDish("麻婆豆腐");
        // The first dish needs no detail page: one tap puts it straight into the cart.
        SyncedApp.await(() -> cart().size() == 1);
        assertEquals("麻婆豆腐", cart().get(0).getMain().getXmmc());

        tapDish("宫保鸡丁");
        // A dish with offers opens SingleAndMealFragment instead, showing the present and
        // add-price sections with a +¥3 price.
        SyncedApp.await(() -> page() instanceof SingleAndMealFragment);
        assertEquals(View.VISIBLE, view(R.id.presentLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.addPriceLayout).getVisibility());
        assertEquals("+¥3", ((TextView) view(R.id.addPriceRecyclerView).findViewById(R.id.priceDescView)).getText().toString());
        // Back returns to the menu, so the group tap below goes through the same adapter.
        activity.onBackPressed();
        SyncedApp.await(() -> page() instanceof MenuFragment);

        tapDish("汤品");
        SyncedApp.await(() -> page() instanceof SingleGroupFragment);
        assertEquals("汤品", ((TextView) view(R.id.titleView)).getText().toString());
        // Tapping the first entry of the group adds it as the cart's second item.
        tap((RecyclerView) view(R.id.recyclerView), 0);
        SyncedApp.await(() -> cart().size() == 2);
        assertEquals("番茄蛋汤", cart().get(1).getMain().getXmmc());
    }

    @Test(timeout = 120000)
    public void theSetMealAsksForTheTastesOfItsChoiceFromEveryDishPage() {
        tapDish("鱼香肉丝");
        SyncedApp.await(() -> page() instanceof SingleAndMealFragment);
        tap((RecyclerView) view(R.id.mealRecyclerView), 0);    // 超值套餐
        SyncedApp.await(() -> page() instanceof MealFragment);
        RecyclerView slots = (RecyclerView) view(R.id.recyclerView2);
        // Each slot of the meal holds its own options list; here option 1 of slot 0 and option 0
        // of slot 1 are picked.
        tap(slot(slots, 0), 1);    // 鱼香肉丝
        tap(slot(slots, 1), 0);    // 可乐
        view(R.id.addButton).performClick();

        // Adding the meal first opens the taste dialog for its dish, and the cart is still empty
        // while that dialog shows.
        TasteDialogFragment tastes = Kiosk.shown(activity, TasteDialogFragment.class);
        assertEquals("鱼香肉丝 口味选择", ((TextView) tastes.getView().findViewById(R.id.titleView)).getText().toString());
        assertTrue(cart().isEmpty());
    }
}
