/*
 * Opens the taste dialog for an order line in the order fragment and refreshes the cart through
 * observeCart when the dialog reports a change. Lines that fail the same editability rule that
 * OrderItemController uses get a "不能修改" MessageEvent instead.
 */
package com.torvetro.huigou.order;

import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.OrderFragment;
import com.torvetro.huigou.fragment.dialog.TasteDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class WmlsbTasteController {

  private OrderFragment orderFragment;

  public WmlsbTasteController(OrderFragment orderFragment) {
    this.orderFragment = orderFragment;
  }

  public void openTaste(Wmlsb orderLine) {
    if (isEditable(orderLine)) {
      // A null fragment manager means the fragment is not attached; in that case nothing is shown
      // and no message is posted.
      if (orderFragment.getFragmentManager() != null) {
        TasteDialogFragment fragment = TasteDialogFragment.newInstanceForWmlsb(orderLine.getId());
        fragment.show(orderFragment.getFragmentManager(), null);
        fragment.setOnTasteChangedListener(this::refreshOrder);
      }
    } else {
      EventBus.getDefault().post(new MessageEvent("不能修改", false));
    }
  }

  private void refreshOrder() {
    orderFragment.observeCart();
  }

  /**
   * Same rule as OrderItemController.isEditable: getXh() must be null and getSfyxd() must not be
   * "1".
   */
  private boolean isEditable(Wmlsb item) {
    return item.getXh() == null && !("1".equals(item.getSfyxd()));
  }
}
