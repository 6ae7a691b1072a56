/*
 * Opens a MealFragment for the first meal on the reloaded menu inside a bare Robolectric activity.
 * It checks that tapping add does nothing until an option is chosen. After one choice, add closes
 * the fragment and puts a combined meal line into the shared OrderCart. setUp stores the menu
 * rows, settings, user, server time and an opened order before each test, because the cart and
 * menu manager are singletons. The cart tells its observers from another thread, so the test waits
 * for that notice before reading the order items.
 */
package com.torvetro.huigou.fragment;

import static com.torvetro.huigou.fragment.OrderingScreen.await;
import static com.torvetro.huigou.fragment.OrderingScreen.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.MealPosition;
import com.torvetro.huigou.databinding.MealDetailBinding;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.MenuRows;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.db.entry.Yhjbqk;

import org.joda.time.LocalDateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Observer;

@RunWith(RobolectricTestRunner.class)
public class MealFragmentTest {
    /**
     * The cart is a process-wide singleton and the field only holds a reference to it, so setUp
     * re-opens its order before each test.
     */
    private final OrderCart cart = OrderCart.getInstance();

    @Before
    public void setUp() {
        MenuRows.insert();
        AppSettings.mealPosition = MealPosition.RECOMMEND;
        Yhjbqk user = new Yhjbqk();
        user.setYhbh("01");
        user.setYhmc("收银员");
        AppSettings.currentUser = user;
        NumberGenerator.getInstance().setServerTime(new LocalDateTime(2024, 1, 3, 12, 0));
        cart.resetGradeLevel();
        cart.openOrder("");
        // Reloads after the rows are inserted so that meal() reads items built from the rows just
        // stored.
        FoodMenuManager.getInstance().reload();
    }

    @Test
    public void theFirstChoiceInASlotCompletesTheMealForTheCart() {
        int[] closed = {0};
        MealFragment fragment = MealFragment.newInstance(meal());
        // Counts how often the fragment asks to be closed; the one-element array lets the lambda
        // change the count.
        fragment.setListener(() -> closed[0]++);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its view exists when idle() runs pending
        // main-looper work and getBinding reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        MealDetailBinding binding = DataBindingUtil.getBinding(fragment.getView());

        binding.addButton.performClick();    // 请先选择套餐项
        // With no option picked, add must leave the page open.
        assertEquals(0, closed[0]);

        // Child 0 of the slot list is the first slot, and its nested recyclerView holds that
        // slot's options.
        RecyclerView options = binding.recyclerView2.getChildAt(0).findViewById(R.id.recyclerView);
        options.getChildAt(1).performClick();    // 馒头, nothing chosen before
        int[] notified = {0};
        Observer observer = (o, arg) -> notified[0]++;
        // The observer is registered after the option tap and just before add, so the notice
        // awaited below comes from adding the meal.
        cart.addObserver(observer);
        binding.addButton.performClick();
        assertEquals(1, closed[0]);

        // await polls for up to 5 s, idling the main looper between checks, instead of asserting
        // before the cart's worker thread has finished.
        await(() -> notified[0] > 0);
        cart.deleteObserver(observer);
        List<Wmlsb> children = cart.getOrderItems().get(0).getChildList();
        // The picked 馒头 is the first child, and 例汤, which the test never tapped, follows it.
        assertEquals("馒头", children.get(0).getXmmc());
        assertEquals("例汤", children.get(1).getXmmc());
        assertTrue(cart.getOrderItems().get(0).getMain().getXmmc().contains("套餐"));
    }

    /**
     * Returns the first meal of the first menu item whose food is a SingleAndMeals, and fails the
     * test instead of returning null when the stored rows hold none.
     */
    private static Meal meal() {
        for (FoodItem item : FoodMenuManager.getInstance().getAllItems()) {
            if (item.getFood() instanceof SingleAndMeals) {
                return ((SingleAndMeals) item.getFood()).getMealList().get(0);
            }
        }
        throw new AssertionError("no meal");
    }
}
