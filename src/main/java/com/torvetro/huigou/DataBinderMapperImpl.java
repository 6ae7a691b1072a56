/*
 * Turns an inflated view plus its layout resource id into the matching ViewDataBinding subclass. A
 * static table first folds each supported layout id to a case number from 1 to 30. The single-view
 * getDataBinder switches on that number and then compares the root view's tag string to pick the
 * binding class, so one layout can yield different bindings for its default and layout-sw720dp
 * variants. Unknown layouts give null, while a known layout with a missing or unexpected tag
 * throws. The array form only checks the tag, and collectDependencies reports no further mappers.
 */
package com.torvetro.huigou;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.torvetro.huigou.databinding.CheckableFoodItemBindingImpl;
import com.torvetro.huigou.databinding.CheckableItemBinding;
import com.torvetro.huigou.databinding.ConfirmDialogBinding;
import com.torvetro.huigou.databinding.DeskItemBinding;
import com.torvetro.huigou.databinding.DeskListBinding;
import com.torvetro.huigou.databinding.FoodItemBindingImpl;
import com.torvetro.huigou.databinding.FoodItemContainerBindingImpl;
import com.torvetro.huigou.databinding.FoodMenuBindingImpl;
import com.torvetro.huigou.databinding.GoodsDetailBinding;
import com.torvetro.huigou.databinding.HomeBinding;
import com.torvetro.huigou.databinding.LoginBinding;
import com.torvetro.huigou.databinding.MealChildBindingImpl;
import com.torvetro.huigou.databinding.MealDetailBindingImpl;
import com.torvetro.huigou.databinding.MessageDialogBinding;
import com.torvetro.huigou.databinding.NumericKeypadBinding;
import com.torvetro.huigou.databinding.NumericKeypadCloseBinding;
import com.torvetro.huigou.databinding.OrderItemBinding;
import com.torvetro.huigou.databinding.OrderItemAltBinding;
import com.torvetro.huigou.databinding.PaySuccessBinding;
import com.torvetro.huigou.databinding.PayInputBinding;
import com.torvetro.huigou.databinding.PayQrCodeBinding;
import com.torvetro.huigou.databinding.PaymentBinding;
import com.torvetro.huigou.databinding.WalletBinding;
import com.torvetro.huigou.databinding.PlateKeypadBinding;
import com.torvetro.huigou.databinding.PopupListBinding;
import com.torvetro.huigou.databinding.RecyclerPageBinding;
import com.torvetro.huigou.databinding.ScanCheckoutAltBinding;
import com.torvetro.huigou.databinding.ScanCheckoutBinding;
import com.torvetro.huigou.databinding.TablePeopleBinding;
import com.torvetro.huigou.databinding.TasteItemBinding;
import com.torvetro.huigou.databinding.TasteItemBaseBindingImpl;
import com.torvetro.huigou.databinding.TasteItemSecondBinding;
import com.torvetro.huigou.databinding.TastePickerBinding;
import com.torvetro.huigou.databinding.TextBindingImpl;
import com.torvetro.huigou.databinding.TicketBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; every lookup goes through the shared static table, so one instance can
 * serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the case numbers used in getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Each of the 30 layouts gets a distinct positive number, and any id not put here reads back
    // as 0 from SparseIntArray.get. Adding a layout needs both an entry here and a matching case
    // below; an entry without a case falls through the switch and returns null.
    layoutIds.put(R.layout.fragment_choice, 1);
    layoutIds.put(R.layout.fragment_choice_pay, 2);
    layoutIds.put(R.layout.fragment_cloud_detail, 3);
    layoutIds.put(R.layout.fragment_cloud_login, 4);
    layoutIds.put(R.layout.fragment_data_commit, 5);
    layoutIds.put(R.layout.fragment_desk, 6);
    layoutIds.put(R.layout.fragment_input_dialog, 7);
    layoutIds.put(R.layout.fragment_input_plate_no, 8);
    layoutIds.put(R.layout.fragment_meal, 9);
    layoutIds.put(R.layout.fragment_menu, 10);
    layoutIds.put(R.layout.fragment_merge_table_dialog, 11);
    layoutIds.put(R.layout.fragment_open_table_dialog, 12);
    layoutIds.put(R.layout.fragment_order, 13);
    layoutIds.put(R.layout.fragment_prompt_dialog, 14);
    layoutIds.put(R.layout.fragment_qr_code_pay, 15);
    layoutIds.put(R.layout.fragment_qr_code_pay2, 16);
    layoutIds.put(R.layout.fragment_single_and_meal, 17);
    layoutIds.put(R.layout.fragment_single_group, 18);
    layoutIds.put(R.layout.fragment_taste_dialog, 19);
    layoutIds.put(R.layout.fragment_ticket_dialog, 20);
    layoutIds.put(R.layout.item_common_food, 21);
    layoutIds.put(R.layout.layout_food_item, 22);
    layoutIds.put(R.layout.list_item_order_child, 23);
    layoutIds.put(R.layout.meal_checked_item, 24);
    layoutIds.put(R.layout.meal_h_item, 25);
    layoutIds.put(R.layout.recycler_item_desk_choice, 26);
    layoutIds.put(R.layout.recycler_item_menu, 27);
    layoutIds.put(R.layout.recycler_item_menu_header, 28);
    layoutIds.put(R.layout.recycler_item_order, 29);
    layoutIds.put(R.layout.recycler_item_taste_required, 30);
  }

  /**
   * Precondition: view is the root of a layout inflated for layoutId and still carries the tag set
   * on that root; the returned binding is built around this view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_order maps to 13, while an unrelated layout id yields 0 and
    // falls through to the null return without the view's tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing for a value above 0 is enough because every stored value is between 1 and 30.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so this fails
      // with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 7, 13, 14, 23 and 29 accept two tags, one for the default layout folder and one for
      // layout-sw720dp, each mapped to its own binding class; every other case accepts one tag.
      // Since tags are compared with equals and the two strings differ, the order of the two
      // checks does not change the result.
      switch(localizedLayoutId) {
        // Cases map by layout, not by name: fragment_choice yields HomeBinding, so a binding class
        // name need not echo its layout name; go by this switch when renaming either.
        case  1: {
          if ("layout/fragment_choice_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          // A tag naming another layout or variant means the view and layoutId disagree, so it is
          // rejected instead of binding the wrong class.
          throw new IllegalArgumentException("The tag for fragment_choice is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_choice_pay_0".equals(tag)) {
            return new PaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choice_pay is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_cloud_detail_0".equals(tag)) {
            return new WalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_cloud_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_data_commit_0".equals(tag)) {
            return new PaySuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_commit is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_desk_0".equals(tag)) {
            return new DeskListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_desk is invalid. Received: " + tag);
        }
        case  7: {
          // Worked case: fragment_input_dialog gives 7; tag "layout/fragment_input_dialog_0"
          // yields NumericKeypadBinding, "layout-sw720dp/fragment_input_dialog_0" yields
          // NumericKeypadCloseBinding, and any other tag throws IllegalArgumentException naming
          // the tag it received.
          if ("layout/fragment_input_dialog_0".equals(tag)) {
            return new NumericKeypadBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_input_dialog_0".equals(tag)) {
            return new NumericKeypadCloseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_input_plate_no_0".equals(tag)) {
            return new PlateKeypadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_plate_no is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_meal_0".equals(tag)) {
            return new MealDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FoodMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_merge_table_dialog_0".equals(tag)) {
            return new PopupListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merge_table_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_open_table_dialog_0".equals(tag)) {
            return new TablePeopleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_table_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout-sw720dp/fragment_order_0".equals(tag)) {
            return new ScanCheckoutAltBinding(bindingComponent, view);
          }
          if ("layout/fragment_order_0".equals(tag)) {
            return new ScanCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_prompt_dialog_0".equals(tag)) {
            return new MessageDialogBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/fragment_prompt_dialog_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompt_dialog is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_qr_code_pay_0".equals(tag)) {
            return new PayInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_pay is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_qr_code_pay2_0".equals(tag)) {
            return new PayQrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code_pay2 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_single_and_meal_0".equals(tag)) {
            return new GoodsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_and_meal is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_single_group_0".equals(tag)) {
            return new RecyclerPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_group is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_taste_dialog_0".equals(tag)) {
            return new TastePickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_taste_dialog is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_ticket_dialog_0".equals(tag)) {
            return new TicketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_dialog is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_common_food_0".equals(tag)) {
            return new CheckableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_common_food is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/layout_food_item_0".equals(tag)) {
            return new FoodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_food_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout-sw720dp/list_item_order_child_0".equals(tag)) {
            return new TasteItemSecondBinding(bindingComponent, view);
          }
          if ("layout/list_item_order_child_0".equals(tag)) {
            return new TasteItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_child is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/meal_checked_item_0".equals(tag)) {
            return new MealChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meal_checked_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/meal_h_item_0".equals(tag)) {
            return new CheckableFoodItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for meal_h_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/recycler_item_desk_choice_0".equals(tag)) {
            return new DeskItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_desk_choice is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/recycler_item_menu_0".equals(tag)) {
            return new FoodItemContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_menu is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/recycler_item_menu_header_0".equals(tag)) {
            return new TextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_menu_header is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/recycler_item_order_0".equals(tag)) {
            return new OrderItemBinding(bindingComponent, view);
          }
          if ("layout-sw720dp/recycler_item_order_0".equals(tag)) {
            return new OrderItemAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_order is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/recycler_item_taste_required_0".equals(tag)) {
            return new TasteItemBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_taste_required is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table, so layouts outside this mapper get null, not
    // an exception.
    return null;
  }

  /**
   * Multi-root form: it has no case that builds a binding, so every path that does not throw ends
   * in null; for a known layout it still requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array is answered before the table lookup, so it never throws, even for a
    // known layout.
    if(views == null || views.length == 0) {
      return null;
    } 
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * No dependencies: data binding library 1.3.1 brings no mapper of its own, so the list is empty.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, so anything a caller adds to it does not carry over to
    // later calls.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }
}
