/*
 * Handles edits to a single order line from the order screen: minus, plus, taste choice and typed
 * quantity. Each public entry point first applies isEditable to the line's Wmlsb, and locked lines
 * only get a "不能修改" MessageEvent. Editable changes go through the OrderCart singleton with a
 * callback, which posts a MessageEvent and calls orderFragment.observeCart to refresh the screen.
 */
package com.torvetro.huigou.order;

import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.OrderFragment;
import com.torvetro.huigou.fragment.dialog.InputDialogFragment;
import com.torvetro.huigou.fragment.dialog.TasteDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderItemController {

  private OrderFragment orderFragment;

  public OrderItemController(OrderFragment orderFragment) {
    this.orderFragment = orderFragment;
  }

  /**
   * The cart calls back with the updated item list when it is done; the list is passed on but not
   * used.
   */
  public void decreaseQuantity(OrderItem item) {
    if (isEditable(item.getMain())) {
      OrderCart.getInstance().decreaseItem(item, items -> {
        onDecreased(item, items);
      });
    } else {
      EventBus.getDefault().post(new MessageEvent("不能修改", false));
    }
  }

  private void onDecreased(OrderItem item, List<OrderItem> orderItems) {
    EventBus.getDefault().post(new MessageEvent(item.getMain().getXmmc() + " -1"));
    orderFragment.observeCart();
  }

  public void increaseQuantity(OrderItem item) {
    if (isEditable(item.getMain())) {
      OrderCart.getInstance().increaseItem(item, items -> {
        onIncreased(item, items);
      });
    } else {
      EventBus.getDefault().post(new MessageEvent("不能修改", false));
    }
  }

  private void onIncreased(OrderItem item, List<OrderItem> orderItems) {
    EventBus.getDefault().post(new MessageEvent(item.getMain().getXmmc() + " +1"));
    orderFragment.observeCart();
  }

  /**
   * The listener is attached after show(); when the taste changes, the cart is refreshed.
   */
  public void openTasteDialog(OrderItem item) {
    if (isEditable(item.getMain())) {
      TasteDialogFragment fragment = TasteDialogFragment.newInstanceForWmlsb(item.getMain().getId());
      fragment.show(orderFragment.getFragmentManager(), null);
      fragment.setOnTasteChangedListener(this::refreshOrder);
    } else {
      EventBus.getDefault().post(new MessageEvent("不能修改", false));
    }
  }

  private void refreshOrder() {
    orderFragment.observeCart();
  }

  /**
   * Opens an input dialog with an empty default value; the typed text reaches setQuantity through
   * the OK listener.
   */
  public void inputQuantity(OrderItem item) {
    if (isEditable(item.getMain())) {
      InputDialogFragment inputDialog = InputDialogFragment
              .newInstance("请输入数量", "", true);
      inputDialog.show(orderFragment.getFragmentManager(), null);
      inputDialog.setOkListener(s -> {
        setQuantity(item, s);
      });
    } else {
      EventBus.getDefault().post(new MessageEvent("不能修改", false));
    }
  }

  /**
   * Float.valueOf throws NumberFormatException on text that is not a number, and nothing here
   * catches it. For example, "2.5" is passed to the cart, while "0" or "-1" posts "数量需大于0" and
   * leaves the cart unchanged.
   */
  private void setQuantity(OrderItem item, String s) {
    float quantity = Float.valueOf(s);
    if (quantity <= 0) {
      EventBus.getDefault().post(new MessageEvent("数量需大于0", false));
      return;
    }
    OrderCart.getInstance().setItemQuantity(item, quantity, items -> {
      onQuantitySet(item, s, items);
    });
  }

  private void onQuantitySet(OrderItem item, String s, List<OrderItem> orderItems) {
    // The raw typed text is appended straight to the item name, so typing "3" gives the name
    // followed by "3".
    EventBus.getDefault().post(new MessageEvent(item.getMain().getXmmc() + s));
    orderFragment.observeCart();
  }

  /**
   * Editable only when getXh() is null and getSfyxd() is not "1". Because "1".equals is used, a
   * null getSfyxd() counts as editable.
   */
  private boolean isEditable(Wmlsb item) {
    return item.getXh() == null && !("1".equals(item.getSfyxd()));
  }
}
