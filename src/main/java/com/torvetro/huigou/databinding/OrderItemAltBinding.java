/*
 * Binds one order row to an OrderItem and an OrderItemController. It shows the main record's xmmc
 * as the name, xj as the price and sl as the quantity, colours the name by xh, and shows or hides
 * the delete button from tcbh and by6. The main record is observed as local field 0, so its change
 * events reach onChangeMain(). Setters and field changes only raise dirty bits, and
 * executeBindings() later copies and clears them and updates each view group under its own mask.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.binding.PriceBindingAdapter;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.listener.IndexedClickListener;
import com.torvetro.huigou.order.OrderItemController;
import com.torvetro.huigou.view.PriceTextView;

import java.util.Locale;

public class OrderItemAltBinding extends OrderDetailBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * These six views come from slots 1 to 6 of the bindings array; only slots 7 to 9 are found
     * through sViewsWithIds and handed to the parent.
     */
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final PriceTextView priceView;
    private final ImageButton decreaseButton;
    private final TextView quantityView;
    private final ImageButton increaseButton;
    private final Button deleteButton;

    private final android.view.View.OnClickListener increaseClickListener;
    private final android.view.View.OnClickListener quantityClickListener;
    private final android.view.View.OnClickListener decreaseClickListener;
    private final android.view.View.OnClickListener deleteClickListener;

    /**
     * Bits: 1 main replaced (field 0), 2 orderItem set, 4 itemInfo set, 8 main field 10, 16 main
     * field 15, 32 full rebind. Bits 6 to 13 are only ever set on the local copy inside
     * executeBindings().
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 7);
        sViewsWithIds.put(R.id.tasteRecyclerView, 8);
        sViewsWithIds.put(R.id.childLayout, 9);
    }

    public OrderItemAltBinding(DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: the root at 0, the six bound views at 1 to 6 and the three id views
        // at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderItemAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved here; executeBindings() fills it with the main
        // record as local field 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[9], (LinearLayout) bindings[7],
              (RecyclerView) bindings[8]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        nameView = (TextView) bindings[1];
        nameView.setTag(null);

        priceView = (PriceTextView) bindings[2];
        priceView.setTag(null);

        decreaseButton = (ImageButton) bindings[3];
        decreaseButton.setTag(null);

        quantityView = (TextView) bindings[4];
        quantityView.setTag(null);

        increaseButton = (ImageButton) bindings[5];
        increaseButton.setTag(null);

        deleteButton = (Button) bindings[6];
        deleteButton.setTag(null);
        setRootTag(root);
        // The second argument is the index onItemClick() switches on: 1 for decrease, 2 for
        // quantity, 3 for increase and 4 for the delete button.
        increaseClickListener = new IndexedClickListener(this, 3);
        quantityClickListener = new IndexedClickListener(this, 2);
        decreaseClickListener = new IndexedClickListener(this, 1);
        deleteClickListener = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask tested in executeBindings(), so this forces all views to
            // rebind.
            dirtyFlags = 1L << 5;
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
        // The new item's main record is not registered here. With bit 2 set, executeBindings()
        // calls updateRegistration(0, main), which moves observation to it on the next rebind.
        this.orderItem = orderItem;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L << 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemInfo(OrderItemController itemInfo) {
        // Bit 4 is in none of the masks in executeBindings(), so a new controller redraws nothing;
        // onItemClick() reads itemInfo only when a button is pressed.
        this.itemInfo = itemInfo;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L << 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered main record, is observed; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMain((Wmlsb) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMain(Wmlsb main, int fieldId) {
        // Field 0 is a whole-object change and gets bit 1, which every main mask includes. Fields
        // 10 and 15 get bits 8 and 16, which reach only the price mask 43 and the quantity mask
        // 51, so the name and delete button stay as they are.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L << 3;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L << 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a bit set by another thread during this
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderItem orderItem = this.orderItem;
        OrderItemController itemInfo = this.itemInfo;
        int deleteButtonVisibility = 0;
        Wmlsb main = null;
        String mainTcbh = null;
        int mainTcbhIsNull = 0;
        int mainXmmcTextColorMainColorRedMainColorNormal = 0;
        String mainSlText = null;
        Float mainXj = null;
        String mainXmmc = null;
        // 59 is 1+2+8+16+32, every bit that can change what main shows; bit 4 is left out because
        // no view reads the controller.
        if ((dirtyFlags & 59L) != 0) {
            if (orderItem != null) {
                main = orderItem.getMain();
            }
            // This runs on each pass that touches main, so observation follows the current item's
            // main record and is dropped when main is null.
            updateRegistration(0, main);
            // 35 is 1+2+32, so tcbh, xmmc and xh are read again only for a new main, a new item or
            // a full rebind.
            if ((dirtyFlags & 35L) != 0) {
                Integer mainXh = null;
                if (main != null) {
                    mainTcbh = main.getTcbh();
                    mainXmmc = main.getXmmc();
                    mainXh = main.getXh();
                }

                // The inner bits on the local copy record each outcome: bit 11 for a null tcbh and
                // bit 10 otherwise, then bit 13 for a non-null xh and bit 12 otherwise.
                mainTcbhIsNull = mainTcbh == null ? 1 : 0;
                int mainXhIsNotNull = mainXh != null ? 1 : 0;

                if ((dirtyFlags & 35L) != 0) {
                    if (mainTcbhIsNull != 0) {
                        dirtyFlags |= 1L << 11;
                    } else {
                        dirtyFlags |= 1L << 10;
                    }
                }
                if ((dirtyFlags & 35L) != 0) {
                    if (mainXhIsNotNull != 0) {
                        dirtyFlags |= 1L << 13;
                    } else {
                        dirtyFlags |= 1L << 12;
                    }
                }
                // A non-null xh paints the name colorRed and a null one main_color_normal; a null
                // main counts as a null xh.
                mainXmmcTextColorMainColorRedMainColorNormal = getColorFromResource(nameView, mainXhIsNotNull != 0 ?
                        R.color.colorRed : R.color.main_color_normal);
            }
            if ((dirtyFlags & 51L) != 0) {
                Float mainSl = null;
                if (main != null) {
                    mainSl = main.getSl();
                }
                // For example, an sl of 2.5 gives "2.50", and Locale.CHINA keeps a dot as the
                // separator. A null sl, including one from a null main, is printed as "null".
                mainSlText = String.format(Locale.CHINA, "%.2f", mainSl);
            }
            // 43 is 1+2+8+32, so a change to field 10 alone refreshes the price without touching
            // the other views.
            if ((dirtyFlags & 43L) != 0) {
                if (main != null) {
                    mainXj = main.getXj();
                }
            }
        }
        int mainTcbhIsNotNull = 0;
        // Bit 10 only comes from the else branch above, where tcbh was non-null, so
        // mainTcbhIsNotNull is 1 here and bit 7 follows.
        if ((dirtyFlags & 1L << 10) != 0) {
            mainTcbhIsNotNull = mainTcbh != null ? 1 : 0;
            if ((dirtyFlags & 1L << 10) != 0) {
                if (mainTcbhIsNotNull != 0) {
                    dirtyFlags |= 1L << 7;
                } else {
                    dirtyFlags |= 1L << 6;
                }
            }
        }
        // The delete button is shown for items without a tcbh, or with one whose by6 is not "1".
        boolean showDeleteButton = false;
        // With bit 7, the main record is read and registered again, and the button shows unless
        // by6 equals "1"; a null by6 shows it too.
        if ((dirtyFlags & 1L << 7) != 0) {
            if (orderItem != null) {
                main = orderItem.getMain();
            }
            updateRegistration(0, main);

            String mainBy6 = null;
            if (main != null) {
                mainBy6 = main.getBy6();
            }
            showDeleteButton = !"1".equals(mainBy6);
        }
        // Two traces. If tcbh is null, bit 11 is set, showDeleteButton is false here and set true
        // just below, and the button stays visible. If tcbh is "A" and by6 is "1", bits 10 and 7
        // are set, showDeleteButton stays false, and the button becomes INVISIBLE.
        if ((dirtyFlags & 1L << 10) != 0) {
            if (mainTcbhIsNotNull == 0) {
                showDeleteButton = false;
            }
        } else {
            showDeleteButton = false;
        }
        if ((dirtyFlags & 35L) != 0) {
            if (mainTcbhIsNull != 0) {
                showDeleteButton = true;
            }
            if ((dirtyFlags & 35L) != 0) {
                if (showDeleteButton) {
                    dirtyFlags |= 1L << 9;
                } else {
                    dirtyFlags |= 1L << 8;
                }
            }
            // INVISIBLE keeps the button's space in the row; otherwise the initial 0, which is
            // View.VISIBLE, is applied.
            if (!showDeleteButton) {
                deleteButtonVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 35L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(nameView, mainXmmc);
            nameView.setTextColor(mainXmmcTextColorMainColorRedMainColorNormal);
            this.deleteButton.setVisibility(deleteButtonVisibility);
        }
        if ((dirtyFlags & 43L) != 0) {
            PriceBindingAdapter.setPrice(priceView, mainXj);
        }
        // Bit 32 comes only from invalidateAll(), so the same four listeners are attached once per
        // full rebind and data changes leave them alone.
        if ((dirtyFlags & 32L) != 0) {
            decreaseButton.setOnClickListener(decreaseClickListener);
            quantityView.setOnClickListener(quantityClickListener);
            increaseButton.setOnClickListener(increaseClickListener);
            deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(quantityView, mainSlText);
        }
    }

    /**
     * The controller and item are read at click time, so the latest setter values are used even
     * before a rebind. With no controller set, a click does nothing, and a null item is passed on
     * as it is.
     */
    @Override
    public final void onItemClick(int index, View v) {
        switch (index) {
            case 1 : {
                OrderItemController mItemInfo = this.itemInfo;
                OrderItem mOrderItem = this.orderItem;

                boolean itemInfoNotNull = mItemInfo != null;
                if (itemInfoNotNull) {
                    mItemInfo.decreaseQuantity(mOrderItem);
                }

                break;
            }
            case 2 : {
                OrderItemController mItemInfo = this.itemInfo;
                OrderItem mOrderItem = orderItem;

                boolean itemInfoNotNull = mItemInfo != null;
                if (itemInfoNotNull) {
                    mItemInfo.inputQuantity(mOrderItem);
                }
                break;
            }
            case 3 : {
                OrderItemController mItemInfo = this.itemInfo;
                OrderItem mOrderItem = orderItem;

                boolean itemInfoNotNull = mItemInfo != null;

                if (itemInfoNotNull) {

                    mItemInfo.increaseQuantity(mOrderItem);
                }
                break;
            }
            // Index 4 comes from deleteClickListener, and this case hands the item to
            // openTasteDialog().
            case 4 : {
                OrderItemController mItemInfo = itemInfo;
                OrderItem mOrderItem = orderItem;
                boolean itemInfoNotNull = mItemInfo != null;
                if (itemInfoNotNull) {
                    mItemInfo.openTasteDialog(mOrderItem);
                }
                break;
            }
        }
    }
}
