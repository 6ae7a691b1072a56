/*
 * Inflates the order-line row through data binding, binds it to one order line and checks the
 * texts the row shows, then changes that same line and checks the row again. The texts are
 * gathered by a recursive walk over the view tree, so the asserts rest on what is displayed rather
 * than on view ids. The second half sets new values on the line object and only re-runs pending
 * bindings, so it checks that the row follows changes made to the line after it was bound.
 */
package com.torvetro.huigou.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.db.entry.Wmlsb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderLineBindingTest {

    @Test
    public void showsNamePriceAndQuantityAndFollowsTheLine() {
        // Null parent with attachToParent false gives a detached row; no activity is needed under
        // Robolectric.
        OrderDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.recycler_item_order, null, false);
        Wmlsb line = new Wmlsb();
        line.setXmmc("宫保鸡丁");
        line.setXj(12.5f);
        line.setSl(2f);

        // The line is wrapped together with an empty second list.
        binding.setOrderItem(new OrderItem(line, new ArrayList<>()));
        binding.executePendingBindings();

        List<String> texts = texts(binding.getRoot());
        assertTrue(texts.toString(), texts.contains("宫保鸡丁"));
        assertTrue(texts.toString(), texts.contains("¥12.5"));
        // Quantity 2f is shown with two decimals as "2.00", while the subtotal 12.5f shows as
        // "¥12.5" with no trailing zero.
        assertTrue(texts.toString(), texts.contains("2.00"));

        // The values change on the line itself, with no new setOrderItem call.
        line.setSl(3f);
        line.setXj(37.5f);
        binding.executePendingBindings();

        texts = texts(binding.getRoot());
        assertTrue(texts.toString(), texts.contains("3.00"));
        assertTrue(texts.toString(), texts.contains("¥37.5"));
        // The old quantity must be gone, so the row replaced its text rather than adding another
        // view.
        assertFalse(texts.toString(), texts.contains("2.00"));
    }

    /**
     * Depth first; TextView subclasses such as buttons count too, and views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
