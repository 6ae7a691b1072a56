/*
 * Binds one order line row to an OrderItem and an OrderItemController; the row has a name, a
 * price, a quantity text, plus and minus buttons and a delete button. Setting either variable
 * through setOrderItem, setItemInfo or setVariable ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose inputs changed. The item's main Wmlsb is registered as observed local field 0, so
 * its property changes arrive through onFieldChange and set further bits. Clicks on the four
 * buttons pass through IndexedClickListener into onItemClick, which hands the item to the
 * controller.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.listener.IndexedClickListener;
import com.torvetro.huigou.order.OrderItemController;

import java.util.Locale;

public class OrderItemBinding extends OrderDetailBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIds;

    static {
        sViewIds = new android.util.SparseIntArray();
        // Only slots 7 to 9 come from ids. Slots 1 to 6 are the views whose tags the constructor
        // clears.
        sViewIds.put(R.id.mainLayout, 7);
        sViewIds.put(R.id.tasteRecyclerView, 8);
        sViewIds.put(R.id.childLayout, 9);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameView;
    private final com.torvetro.huigou.view.PriceTextView priceView;
    private final android.widget.ImageButton plusButton;
    private final android.widget.TextView quantityView;
    private final android.widget.ImageButton minusButton;
    private final android.widget.Button deleteButton;

    private final View.OnClickListener plusListener;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener minusListener;
    private final View.OnClickListener quantityListener;

    /**
     * Bit layout: 0x1 means the whole main object changed, 0x2 orderItem was set, 0x4 itemInfo was
     * set, 0x8 main field 10 changed, 0x10 main field 15 changed, and 0x20 marks a full
     * invalidation. Bits 0x40 to 0x2000 are added only inside executeBindings to record which side
     * of a null check was taken.
     */
    private long dirtyFlags = -1;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, six bound views at 1 to 6 and the three id-mapped views at 7
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the main Wmlsb registered
        // as field 0 in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (android.widget.TextView) bindings[1];
        nameView.setTag(null);
        priceView = (com.torvetro.huigou.view.PriceTextView) bindings[2];
        priceView.setTag(null);
        plusButton = (android.widget.ImageButton) bindings[3];
        plusButton.setTag(null);
        quantityView = (android.widget.TextView) bindings[4];
        quantityView.setTag(null);
        minusButton = (android.widget.ImageButton) bindings[5];
        minusButton.setTag(null);
        deleteButton = (android.widget.Button) bindings[6];
        deleteButton.setTag(null);
        setRootTag(root);

        // Each listener carries the index that onItemClick switches on: 1 for plus, 2 for the
        // quantity text, 3 for minus, 4 for the delete button.
        plusListener = new IndexedClickListener(this, 1);
        deleteListener = new IndexedClickListener(this, 4);
        minusListener = new IndexedClickListener(this, 3);
        quantityListener = new IndexedClickListener(this, 2);
        // Sets 0x20 so the first bind runs every block, including the one that attaches these
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every view mask that executeBindings tests, so a full invalidation
            // refreshes all views and reattaches the click listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrderItem(OrderItem orderItem) {
        this.orderItem = orderItem;
        synchronized (this) {
            // 0x2 falls inside masks 0x3b, 0x23, 0x33 and 0x2b, so a new item refreshes the name,
            // color, delete visibility, quantity and price.
            dirtyFlags |= 0x2L;
        }
        // Uses the same id 2 that setVariable routes to this method.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 3 select the item and the controller. Any other id returns false, telling the
        // caller the value was not applied.
        if (2 == variableId) {
            setOrderItem((OrderItem) variable);
        } else if (3 == variableId) {
            setItemInfo((OrderItemController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInfo(OrderItemController itemInfo) {
        this.itemInfo = itemInfo;
        synchronized (this) {
            // 0x4 is in none of the masks executeBindings tests, so a new controller changes no
            // views; it is read only when a button is clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the main Wmlsb registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeMain((Wmlsb) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMain(Wmlsb main, int fieldId) {
        // Field 0 means the whole object changed and sets 0x1, which reaches every view mask.
        // Field 10 sets 0x8, which reaches only the price mask 0x2b. Field 15 sets 0x10, which
        // reaches only the quantity mask 0x33. Any other field returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets changes that arrive during this pass set fresh
        // bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mainTcbh = null;
        OrderItem order = this.orderItem;
        String orderLineXmmc = null;
        boolean mainTcbhNull = false;
        Integer mainXh = null;
        int deleteButtonVisibility = android.view.View.VISIBLE;
        OrderItemController info = this.itemInfo;
        Float mainSl = null;
        Float orderLinePrice = null;
        boolean mainTcbhNotNull = false;
        boolean showDeleteButton = false;
        int mainXhTcxhViewColorRedMainColorNormal = 0;
        Wmlsb main = null;
        String orderLineSl = null;

        // 0x3b covers every source of main data (item, whole main, fields 10 and 15, full
        // invalidation) and leaves out only itemInfo's 0x4.
        if ((0x3bL & dirtyFlags) != 0) {

            if (order != null) {
                // read order.main
                main = order.getMain();
            }
            // Registering on each relevant pass moves the observer to the current main, or drops
            // it when main is null, so an old main stops triggering rebinds once the item is
            // replaced.
            updateRegistration(0, main);

            // tcbh, xmmc and xh are read only when the item, the main object or everything
            // changed. A field 10 or 15 change alone leaves them null, and the views they feed are
            // gated by 0x23 as well.
            if ((0x23L & dirtyFlags) != 0) {

                if (main != null) {
                    // read order.main.tcbh
                    mainTcbh = main.getTcbh();
                    // read order.main.xmmc
                    orderLineXmmc = main.getXmmc();
                    // read order.main.xh
                    mainXh = main.getXh();
                }


                // read order.main.tcbh == null
                mainTcbhNull = mainTcbh == null;
                // read order.main.xh != null
                boolean mainXhNotNull = (mainXh) != (null);
                // Records the tcbh check: 0x800 when null, 0x400 when set. 0x400 later enables the
                // by6 check for the delete button.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (mainTcbhNull) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    // mainXhNotNull is true when xh is set; 0x2000 and 0x1000 record set and unset.
                    if (mainXhNotNull) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read order.main.xh != null ? @color/colorRed : @color/main_color_normal
                mainXhTcxhViewColorRedMainColorNormal = ((mainXhNotNull) ? (getColorFromResource(nameView, R.color.colorRed)) : (getColorFromResource(nameView, R.color.main_color_normal)));
            }
            // The quantity text is rebuilt on a field 15 change (0x10) as well as on the 0x23
            // sources. Example: sl 3.5 formats as 3.50; a null main leaves sl null, which
            // String.format renders as the text null.
            if ((dirtyFlags & 0x33L) != 0) {

                if (main != null) {
                    // read order.main.sl
                    mainSl = main.getSl();
                }
                // read String.format(Locale.CHINA, "%.2f", order.main.sl)
                orderLineSl = String.format(Locale.CHINA, "%.2f", mainSl);
            }
            // The price is read on a field 10 change (0x8) as well as on the 0x23 sources; a null
            // main leaves the value null for the price adapter.
            if ((dirtyFlags & 0x2bL) != 0) {

                if (main != null) {
                    // read order.main.xj
                    orderLinePrice = main.getXj();
                }
            }
        }
        // Only a set tcbh reaches the by6 check below.
        if ((dirtyFlags & 0x400L) != 0) {
            // read order.main.tcbh != null
            mainTcbhNotNull = mainTcbh != null;
            if ((dirtyFlags & 0x400L) != 0) {
                if (mainTcbhNotNull) {
                    // 0x80 means tcbh is set, so by6 decides whether the button shows.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The button shows unless by6 is exactly the string 1, so a null or any other value shows
        // it. Example: tcbh set with by6 1 gives GONE; tcbh set with by6 null gives VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {
            if (order != null) {
                // read order.main
                main = order.getMain();
            }
            updateRegistration(0, main);

            // read !"1".equals(order.main.by6)
            showDeleteButton = !"1".equals(main != null ? main.getBy6() : null);
        }
        // Without the tcbh-set branch the flag is forced to false here, then turned true below
        // when tcbh is null.
        if ((dirtyFlags & 0x400L) != 0) {
            if (!mainTcbhNotNull) {
                showDeleteButton = false;
            }
        } else {
            showDeleteButton = false;
        }
        // Visibility is recomputed and applied only under 0x23, so changes to fields 10 or 15
        // leave the button as it was.
        if ((dirtyFlags & 0x23L) != 0) {

            // a line without tcbh always shows the button
            if (mainTcbhNull) {
                showDeleteButton = true;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // Records the outcome: 0x200 for shown, 0x100 for hidden.
                if (showDeleteButton) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // GONE rather than INVISIBLE, so a hidden button gives up its space in the row.
            deleteButtonVisibility = ((showDeleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // PriceBindingAdapter.setPrice receives the raw xj value, null included.
        if ((dirtyFlags & 0x2bL) != 0) {
            // read order.main.xj
            com.torvetro.huigou.binding.PriceBindingAdapter.setPrice(priceView, orderLinePrice);
        }


        // 0x20 comes only from invalidateAll, so listeners are attached on the first bind and on
        // later full invalidations, never on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.plusButton.setOnClickListener(plusListener);
            this.quantityView.setOnClickListener(quantityListener);
            this.minusButton.setOnClickListener(minusListener);
            this.deleteButton.setOnClickListener(deleteListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Shows the two-decimal sl string computed under mask 0x33.
            android.databinding.adapters.TextViewBindingAdapter.setText(quantityView, orderLineSl);
        }
        // The name text, its color and the delete button visibility share mask 0x23 because all
        // three derive from values read in that block.
        if ((0x23L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(nameView, orderLineXmmc);
            // Red when xh is set, otherwise the normal main color.
            nameView.setTextColor(mainXhTcxhViewColorRedMainColorNormal);
            deleteButton.setVisibility(deleteButtonVisibility);
        }
    }


    @Override
    public final void onItemClick(int index, View view) {
        // Each case reads the controller and item at click time, so a click after setItemInfo or
        // setOrderItem uses the new values. With a null controller the click is ignored; a null
        // item is passed on as is.
        switch (index) {
            // Index 1, the plus button, asks the controller to increase the quantity.
            case 1: {
                com.torvetro.huigou.order.OrderItemController viewModel = this.itemInfo;
                OrderItem item = this.orderItem;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.increaseQuantity(item);
                }
                break;
            }
            // Index 2, tapping the quantity text, hands the item to inputQuantity.
            case 2: {
                com.torvetro.huigou.order.OrderItemController viewModel = this.itemInfo;
                OrderItem item = this.orderItem;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.inputQuantity(item);
                }
                break;
            }
            // Index 3, the minus button, asks the controller to decrease the quantity.
            case 3: {
                com.torvetro.huigou.order.OrderItemController viewModel = this.itemInfo;
                OrderItem item = this.orderItem;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.decreaseQuantity(item);
                }
                break;
            }
            // Index 4 is the listener attached to deleteButton and calls openTasteDialog.
            case 4: {
                com.torvetro.huigou.order.OrderItemController viewModel = this.itemInfo;
                OrderItem item = this.orderItem;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openTasteDialog(item);
                }
                break;
            }
        }
    }

}
