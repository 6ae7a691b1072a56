/*
 * Drives the menu page through OrderingScreen, which starts ContainerActivity with stored menu
 * rows and saved preferences. Each test builds its own screen, and tearDown stops it. The tests
 * cover four things: the category list and the dish list staying in step, a dish tap that animates
 * to the cart and raises its count, the restart prompt that must be confirmed before
 * WelcomeActivity starts, and a search bar that filters the adapter by name or pinyin initials.
 * Main-looper work is flushed with OrderingScreen.idle. Work on other threads is waited for with
 * await or cartChange.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.adapter.MenuAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.databinding.AbstractMessageDialogBinding;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The menu as a guest reaches it: eat in on the choice page. Menu rows: 凉菜 (拍黄瓜, group 饮品),
 * 热菜 (宫保鸡丁, 红烧肉).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
    /**
     * Assigned in each test so that tearDown can stop whichever screen that test built.
     */
    private OrderingScreen screen;

    @After
    public void tearDown() {
        screen.stop();
    }

    /**
     * Starting point for most tests: taps eat in on the choice page and checks that the menu
     * fragment is now the page shown.
     */
    private void openMenu() throws Exception {
        screen = new OrderingScreen();
        screen.click(R.id.eatInLayout);
        assertTrue(screen.page() instanceof MenuFragment);
    }

    @Test(timeout = 60000)
    public void aTappedCategoryScrollsToItsDishesAndTheCategoriesFollowTheList() throws Exception {
        screen = new OrderingScreen();
        // Ten extra dishes, A10 to A19, are added under 热菜 so that the second category runs past
        // the screen and scrolling can change the checked category.
        List<Jyxmsz> more = new ArrayList<>();    // 热菜 longer than the screen
        for (int i = 10; i < 20; i++) {
            Jyxmsz dish = new Jyxmsz();
            dish.setXmbh("A" + i);
            dish.setXmmc("热菜" + i);
            dish.setTm("A" + i);
            dish.setDw("份");
            dish.setLbbm("C1");
            dish.setLbmc("热菜");
            dish.setXsjg(20f);
            dish.setXl((float) i);
            more.add(dish);
        }
        AppDatabase.getInstance().getJyxmszDao().insertAll(more);
        // Reloads after the insert and before eat in, so the menu the page builds includes the ten
        // new dishes.
        FoodMenuManager.getInstance().reload();
        screen.click(R.id.eatInLayout);
        ListView categories = (ListView) screen.view(R.id.cateListView);
        RecyclerView menu = (RecyclerView) screen.view(R.id.menuRecyclerView);
        GridLayoutManager layout = (GridLayoutManager) menu.getLayoutManager();

        categories.performItemClick(categories.getChildAt(1), 1, 1);    // 热菜
        OrderingScreen.idle();
        // Position 3 is where the tapped 热菜 section starts in the adapter, so the tap scrolled it
        // to the top, and the category list checks the tapped row.
        assertEquals(3, layout.findFirstVisibleItemPosition());
        assertEquals(1, categories.getCheckedItemPosition());

        // Scrolling far past the top stops at position 0, and the category list must follow back
        // to 凉菜 without any tap.
        menu.scrollBy(0, -10000);
        OrderingScreen.idle();
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals(0, categories.getCheckedItemPosition());
    }

    @Test(timeout = 60000)
    public void aPlainDishFliesToTheCartAndIsCounted() throws Exception {
        openMenu();
        // tile waits until the cover image has loaded, so the click lands on a bound tile.
        View dish = screen.tile(R.id.menuRecyclerView, 1);    // 拍黄瓜

        View[] flying = {null};
        // cartChange registers an observer before the action and waits for the cart's notice, so
        // the count and toast below are read after the cart changed.
        screen.cartChange(() -> {
            dish.performClick();
            // The flying copy is read from the animLayout overlay inside the action, straight
            // after the click.
            ViewGroup layer = screen.activity.getWindow().getDecorView().findViewById(R.id.animLayout);
            flying[0] = layer.getChildAt(0);
        });

        assertTrue(flying[0].getAnimation() instanceof AnimationSet);
        assertEquals("购物车(1)", ((TextView) screen.view(R.id.cartButton)).getText().toString());
        // toasts() holds every text the overlay window has shown since the screen started, so this
        // single entry means only the add message appeared.
        assertEquals(Arrays.asList("拍黄瓜 +1"), screen.toasts());
    }

    @Test(timeout = 60000)
    public void restartingTheOrderAsksFirst() throws Exception {
        openMenu();

        screen.click(R.id.restartView);
        // shown returns the first fragment of that type in the fragment manager, or null if there
        // is none.
        PromptDialogFragment prompt = screen.shown(PromptDialogFragment.class);
        AbstractMessageDialogBinding dialog = DataBindingUtil.getBinding(prompt.getView());
        assertEquals("重新点餐?", dialog.messageView.getText().toString());
        // Showing the prompt alone must not start any activity.
        assertNull(shadowOf(screen.activity).getNextStartedActivity());

        dialog.confirmButton.performClick();
        Intent welcome = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set so that the activities above the welcome page are
        // cleared rather than left under it.
        assertTrue((welcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test(timeout = 60000)
    public void theSearchBarFindsDishesByNameAndByPinyinInitials() throws Exception {
        // Preferences are given as key, value pairs: order mode COMMIT and the search bar switched
        // on.
        screen = new OrderingScreen("pref_key_order_mode", "COMMIT", "pref_key_search_bar_enable", true);
        OrderCart.getInstance().openOrder("");    // as the desk page does for a free table
        // Shows the menu straight after opening the order, without passing through eat in, because
        // the search bar is only checked in this mode.
        screen.activity.showMenuPage();
        OrderingScreen.idle();
        assertEquals(View.VISIBLE, screen.view(R.id.searchLayout).getVisibility());
        EditText search = (EditText) screen.view(R.id.searchEditText);
        MenuAdapter adapter = (MenuAdapter) ((RecyclerView) screen.view(R.id.menuRecyclerView)).getAdapter();

        search.setText("phg");
        // Filtering completes after setText returns, so the test polls the adapter's count rather
        // than reading it at once.
        OrderingScreen.await(() -> adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("拍黄瓜"), names(adapter.getItems()));

        search.setText("鸡");
        // "鸡" matches 宫保鸡丁 by a character of its name, while "phg" above matched by initials.
        OrderingScreen.await(() -> names(adapter.getItems()).equals(Arrays.asList("宫保鸡丁")));

        screen.click(R.id.searchCloseView);
        // Closing the search brings back the full list of 6 adapter entries.
        OrderingScreen.await(() -> adapter.getItemCount() == 6);
    }

    /**
     * Maps adapter items to their display names so that lists can be compared with assertEquals.
     */
    private static List<String> names(List<FoodItem> items) {
        List<String> names = new ArrayList<>();
        for (FoodItem item : items) {
            names.add(item.getName());
        }
        return names;
    }
}
