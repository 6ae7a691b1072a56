/*
 * Drives the ordering screen as a guest would, through OrderingScreen: choose eat in, tap menu
 * tiles, open the cart, then act on cart rows and dialogs, checking the OrderCart singleton and
 * the visible text. Actions that change the cart are wrapped in cartChange, and await or idle let
 * the UI settle before the next step. Tile positions follow the RECOMMEND menu from MenuRows,
 * where position 1 is 拍黄瓜 (8) and 4 is 宫保鸡丁 (22). tearDown stops the screen and restores the
 * static choiceType, so each test must create a screen.
 */
package com.torvetro.huigou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.databinding.AbstractMessageDialogBinding;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.fragment.dialog.TasteDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The cart as a guest reaches it: dishes tapped on the menu, then the cart button.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private OrderingScreen screen;

    @After
    public void tearDown() {
        // Stops whatever screen the test created; a test that never set one fails here.
        screen.stop();
        AppSettings.choiceType = ChoiceType.EAT_IN;
    }

    /**
     * Eat in, the dishes at the given menu positions, then the cart.
     */
    private void openCart(int... dishes) throws Exception {
        screen = new OrderingScreen();
        screen.click(R.id.eatInLayout);
        for (int position : dishes) {
            // Each tap waits in cartChange for the cart to take the dish before the next tap.
            View dish = screen.tile(R.id.menuRecyclerView, position);
            screen.cartChange(dish::performClick);
        }
        screen.click(R.id.cartButton);
        // Cart rows are read only after the order page is shown.
        OrderingScreen.await(() -> screen.page() instanceof OrderFragment);
    }

    /**
     * A button of the row of the cart line at position: 2 minus, 3 quantity, 4 plus, 5 taste.
     */
    private View line(int position, int button) {
        RecyclerView lines = (RecyclerView) screen.view(R.id.recyclerView);
        // getChildAt indexes the rows currently attached to the list, which for these short carts
        // follow cart order.
        return ((ViewGroup) lines.getChildAt(position).findViewById(R.id.mainLayout)).getChildAt(button);
    }

    private static List<OrderItem> cart() {
        return OrderCart.getInstance().getOrderItems();
    }

    private static float total() {
        // The receivable sum of the whole cart.
        return OrderCart.getInstance().getMoney().getReceivableFloat();
    }

    @Test(timeout = 60000)
    public void plusMinusAndATypedQuantityWhichMustBeMoreThanZero() throws Exception {
        // One 拍黄瓜 at 8; plus makes 2 × 8 = 16, and minus brings the quantity back to 1.
        openCart(1);    // 拍黄瓜 8
        screen.cartChange(() -> line(0, 4).performClick());
        assertEquals("2.00", ((TextView) line(0, 3)).getText().toString());
        assertEquals(16f, total(), 0.001f);
        screen.cartChange(() -> line(0, 2).performClick());
        assertEquals(Float.valueOf(1f), cart().get(0).getMain().getSl());

        line(0, 3).performClick();
        OrderingScreen.idle();
        InputDialogFragment input = screen.shown(InputDialogFragment.class);
        EditText typed = input.getView().findViewById(R.id.noImeEditText);
        input.getView().findViewById(R.id.btn_ok).performClick();    // nothing typed: the input shakes
        // The disabled edit text is the visible sign of the shake, and the dialog stays open.
        assertFalse(typed.isEnabled());
        assertTrue(input.isAdded());
        // Typing 0 is refused with a toast and the quantity stays 1.
        input.getView().findViewById(R.id.btn_0).performClick();
        input.getView().findViewById(R.id.btn_ok).performClick();
        OrderingScreen.idle();
        assertTrue(screen.toasts().contains("数量需大于0"));
        assertEquals(Float.valueOf(1f), cart().get(0).getMain().getSl());

        line(0, 3).performClick();
        OrderingScreen.idle();
        InputDialogFragment again = screen.shown(InputDialogFragment.class);
        // A typed 3 gives 3 × 8 = 24 and the row shows "3.00".
        again.getView().findViewById(R.id.btn_3).performClick();
        screen.cartChange(() -> again.getView().findViewById(R.id.btn_ok).performClick());
        assertEquals("3.00", ((TextView) line(0, 3)).getText().toString());
        assertEquals(24f, total(), 0.001f);
    }

    @Test(timeout = 60000)
    public void tastesOfALineAndOfASetMealsItem() throws Exception {
        screen = new OrderingScreen();
        screen.click(R.id.eatInLayout);
        Meal meal = null;
        // The only single carrying meals in these rows is 红烧肉, so this picks 红烧肉套餐.
        for (FoodItem item : FoodMenuManager.getInstance().getAllItems()) {
            if (item.getFood() instanceof SingleAndMeals) {
                meal = ((SingleAndMeals) item.getFood()).getMealList().get(0);
            }
        }
        // The first option of each slot: 米饭 from S1 and 例汤 from S2.
        List<Tcsd> rice = Arrays.asList(meal.getMealChildGroupList().get(0).getChildList().get(0),
                meal.getMealChildGroupList().get(1).getChildList().get(0));
        Tcsd main = meal.getMainTcsd();
        screen.cartChange(() -> OrderCart.getInstance().addComboItem(main, rice, null));    // as the meal page adds it
        screen.cartChange(screen.tile(R.id.menuRecyclerView, 4)::performClick);    // 宫保鸡丁
        screen.click(R.id.cartButton);
        OrderingScreen.await(() -> screen.page() instanceof OrderFragment);

        // Button 5 of the row opens the taste dialog for 宫保鸡丁.
        line(1, 5).performClick();
        pickFirstTaste(1);    // 宫保鸡丁: 微辣 of 微辣, 加葱
        assertEquals("(微辣)", cart().get(1).getMain().getPz());

        RecyclerView lines = (RecyclerView) screen.view(R.id.recyclerView);
        // The first row in childLayout holds the meal's first option, 米饭; its fourth child opens
        // that option's taste dialog.
        ViewGroup riceRow = (ViewGroup) ((ViewGroup) lines.getChildAt(0).findViewById(R.id.childLayout)).getChildAt(0);
        ((ViewGroup) riceRow.getChildAt(0)).getChildAt(3).performClick();
        pickFirstTaste(0);    // 米饭: 微辣
        assertEquals("米饭", cart().get(0).getChildList().get(0).getXmmc());
        assertEquals("(微辣)", cart().get(0).getChildList().get(0).getPz());
    }

    private void pickFirstTaste(int line) {
        // Waits for the dialog and its chips, takes the first chip, confirms, then waits for the
        // cart line to read "(微辣)"; this works for both callers because 微辣 is listed first for
        // each.
        OrderingScreen.await(() -> screen.shown(TasteDialogFragment.class) != null);
        View dialog = screen.shown(TasteDialogFragment.class).getView();
        RecyclerView chips = dialog.findViewById(R.id.tasteRecyclerView);
        OrderingScreen.await(() -> chips.getChildCount() > 0);
        ((ViewGroup) chips.getChildAt(0)).getChildAt(0).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        OrderingScreen.await(() -> "(微辣)".equals(cartLinePz(line)));
    }

    private static String cartLinePz(int line) {
        List<OrderItem> items = cart();    // empty while the cart reloads
        if (items.size() <= line) {
            return null;
        }
        OrderItem item = items.get(line);
        return line == 0 ? item.getChildList().get(0).getPz() : item.getMain().getPz();
    }

    @Test(timeout = 60000)
    public void clearingTheCartAsksFirstAndGoesBackToTheMenu() throws Exception {
        // Two lines: 拍黄瓜 and 宫保鸡丁.
        openCart(1, 4);

        screen.click(R.id.clearButton);
        PromptDialogFragment prompt = screen.shown(PromptDialogFragment.class);
        // The binding is fetched from the dialog's root view, giving the same fields
        // PromptDialogBindingTest checks.
        AbstractMessageDialogBinding dialog = DataBindingUtil.getBinding(prompt.getView());
        assertEquals("清空购物车?", dialog.messageView.getText().toString());
        assertEquals(2, cart().size());

        // Confirming empties the cart and returns to the menu, where the cart button shows its
        // plain label again.
        screen.cartChange(() -> dialog.confirmButton.performClick());
        OrderingScreen.await(() -> screen.page() instanceof MenuFragment);
        assertTrue(cart().isEmpty());
        assertEquals("购物车", ((TextView) screen.view(R.id.cartButton)).getText().toString());
    }

    @Test(timeout = 60000)
    public void withTheScanFunctionTheCartTakesScannedCodes() throws Exception {
        // With this preference on, the screen opens straight on the order page, without the eat-in
        // tap.
        screen = new OrderingScreen("pref_key_scan_function", true);
        assertTrue(screen.page() instanceof OrderFragment);
        assertEquals(View.VISIBLE, screen.view(R.id.scanPromptView).getVisibility());
        EditText scanner = (EditText) screen.view(R.id.scanEditText);

        // X99 is not among the items, so a toast appears and the cart stays empty.
        scanner.setText("X99");
        scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        OrderingScreen.idle();
        assertTrue(screen.toasts().contains("未发现扫描的单品"));

        scanner.setText("B01");
        // B01 is found; the prompt hides once the cart has a line and the field is cleared for the
        // next scan.
        screen.cartChange(() -> scanner.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals("拍黄瓜", cart().get(0).getMain().getXmmc());
        assertEquals(View.GONE, screen.view(R.id.scanPromptView).getVisibility());
        assertEquals("", scanner.getText().toString());
    }

    @Test(timeout = 60000)
    public void checkoutAsksForThePlateNumberInHandPlateMode() throws Exception {
        // HAND plate mode routes payment to the plate number page.
        screen = new OrderingScreen("pref_key_plate_mode", "HAND");
        screen.click(R.id.eatInLayout);
        screen.cartChange(screen.tile(R.id.menuRecyclerView, 1)::performClick);
        screen.click(R.id.cartButton);
        OrderingScreen.await(() -> screen.page() instanceof OrderFragment);

        screen.click(R.id.payButton);
        // Checked right after the click, without waiting.
        assertTrue(screen.page() instanceof InputPlateNoFragment);
    }
}
