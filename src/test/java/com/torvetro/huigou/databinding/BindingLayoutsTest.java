/*
 * Runs one Robolectric test per table row. Each test applies the row's resource qualifier,
 * inflates the layout with DataBindingUtil and checks that the exact expected binding class comes
 * back. It then uses reflection to check that every View and nested-binding field, in that class
 * and its superclasses below ViewDataBinding, is set. Some layouts appear twice, once for default
 * resources and once for sw720dp, so the qualifier has to be applied before the context is fetched
 * and the layout is inflated.
 */
package com.torvetro.huigou.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.torvetro.huigou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout the mapper knows, in each folder it comes from, inflates through DataBindingUtil
 * into its binding class, and that binding finds all of its views.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The name pattern shows both the layout and the qualifier, so the two rows of a layout appear
     * as separate tests. Each row gives the layout name, the qualifier (empty for default
     * resources), the layout id and the expected binding class.
     */
    @Parameters(name = "{0} {1}")
    public static List<Object[]> layouts() {
        // Rows that share a layout id differ only in their qualifier: with sw720dp set, the same
        // R.layout id resolves to that folder's file, which binds to a different class.
        return Arrays.asList(new Object[][]{
                {"fragment_choice", "", R.layout.fragment_choice, HomeBinding.class},
                {"fragment_choice_pay", "", R.layout.fragment_choice_pay, PaymentBinding.class},
                {"fragment_cloud_detail", "", R.layout.fragment_cloud_detail, WalletBinding.class},
                {"fragment_cloud_login", "", R.layout.fragment_cloud_login, LoginBinding.class},
                {"fragment_data_commit", "", R.layout.fragment_data_commit, PaySuccessBinding.class},
                {"fragment_desk", "", R.layout.fragment_desk, DeskListBinding.class},
                {"fragment_input_dialog", "", R.layout.fragment_input_dialog, NumericKeypadBinding.class},
                {"fragment_input_dialog", "sw720dp", R.layout.fragment_input_dialog, NumericKeypadCloseBinding.class},
                {"fragment_input_plate_no", "", R.layout.fragment_input_plate_no, PlateKeypadBinding.class},
                {"fragment_meal", "", R.layout.fragment_meal, MealDetailBindingImpl.class},
                {"fragment_menu", "", R.layout.fragment_menu, FoodMenuBindingImpl.class},
                {"fragment_merge_table_dialog", "", R.layout.fragment_merge_table_dialog, PopupListBinding.class},
                {"fragment_open_table_dialog", "", R.layout.fragment_open_table_dialog, TablePeopleBinding.class},
                {"fragment_order", "", R.layout.fragment_order, ScanCheckoutBinding.class},
                {"fragment_order", "sw720dp", R.layout.fragment_order, ScanCheckoutAltBinding.class},
                {"fragment_prompt_dialog", "", R.layout.fragment_prompt_dialog, MessageDialogBinding.class},
                {"fragment_prompt_dialog", "sw720dp", R.layout.fragment_prompt_dialog, ConfirmDialogBinding.class},
                {"fragment_qr_code_pay", "", R.layout.fragment_qr_code_pay, PayInputBinding.class},
                {"fragment_qr_code_pay2", "", R.layout.fragment_qr_code_pay2, PayQrCodeBinding.class},
                {"fragment_single_and_meal", "", R.layout.fragment_single_and_meal, GoodsDetailBinding.class},
                {"fragment_single_group", "", R.layout.fragment_single_group, RecyclerPageBinding.class},
                {"fragment_taste_dialog", "", R.layout.fragment_taste_dialog, TastePickerBinding.class},
                {"fragment_ticket_dialog", "", R.layout.fragment_ticket_dialog, TicketBinding.class},
                {"item_common_food", "", R.layout.item_common_food, CheckableItemBinding.class},
                {"layout_food_item", "", R.layout.layout_food_item, FoodItemBindingImpl.class},
                {"list_item_order_child", "", R.layout.list_item_order_child, TasteItemBinding.class},
                {"list_item_order_child", "sw720dp", R.layout.list_item_order_child, TasteItemSecondBinding.class},
                {"meal_checked_item", "", R.layout.meal_checked_item, MealChildBindingImpl.class},
                {"meal_h_item", "", R.layout.meal_h_item, CheckableFoodItemBindingImpl.class},
                {"recycler_item_desk_choice", "", R.layout.recycler_item_desk_choice, DeskItemBinding.class},
                {"recycler_item_menu", "", R.layout.recycler_item_menu, FoodItemContainerBindingImpl.class},
                {"recycler_item_menu_header", "", R.layout.recycler_item_menu_header, TextBindingImpl.class},
                {"recycler_item_order", "", R.layout.recycler_item_order, OrderItemBinding.class},
                {"recycler_item_order", "sw720dp", R.layout.recycler_item_order, OrderItemAltBinding.class},
                {"recycler_item_taste_required", "", R.layout.recycler_item_taste_required, TasteItemBaseBindingImpl.class},
        });
    }

    private final String qualifiers;
    private final int layoutId;
    private final Class<?> bindingClass;

    /**
     * The name argument only feeds the test label and is not stored.
     */
    public BindingLayoutsTest(String name, String qualifiers, int layoutId, Class<?> bindingClass) {
        this.qualifiers = qualifiers;
        this.layoutId = layoutId;
        this.bindingClass = bindingClass;
    }

    @Test
    public void inflatesIntoItsBindingWithItsViews() throws Exception {
        // Empty qualifiers leave Robolectric's default configuration in place.
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        // The context is fetched after the qualifiers are set, so inflation reads the matching
        // resource folder.
        Context context = RuntimeEnvironment.getApplication();

        // No parent and no attaching: the root stays standalone, which is enough for every view to
        // be created.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);

        // assertEquals compares exact classes, so a subclass or a binding from the other folder
        // fails here.
        assertEquals(bindingClass, binding.getClass());
        // Walks up from the expected class and stops before ViewDataBinding. Fields declared in an
        // intermediate base binding are checked too, but ViewDataBinding's own fields are not.
        for (Class<?> c = bindingClass; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only view fields and nested-binding fields, such as those from included layouts,
                // are checked; other fields, such as variables, may legitimately be null.
                if (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    // setAccessible allows fields that aren't public to be read; a null field
                    // fails with its name as the message.
                    field.setAccessible(true);
                    assertNotNull(field.getName(), field.get(binding));
                }
            }
        }
    }
}
