/*
 * Binds a Wmlsb item to a row layout with a LinearLayout root: the name and its color, the price,
 * the quantity and an action button, with the nested taste list exposed through the base field.
 * Observation of the item in slot 0 routes property changes into onItemChanged, which maps them to
 * dirty bits. executeBindings then redraws only the views whose masks match. A click on the action
 * button goes through onItemClick to the handler's openTaste with the current item.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.order.WmlsbTasteController;
import com.torvetro.huigou.view.PriceTextView;

import java.util.Locale;

public class TasteItemSecondBinding extends AbstractTasteItemBinding implements com.torvetro.huigou.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        // Slot 5 is the only id-mapped view. Name, price, quantity and button come from slots 1 to
        // 4, which the constructor reads and untags.
        sViewIdMap.put(R.id.tasteRecyclerView, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    private final TextView nameView;
    private final PriceTextView priceView;
    private final TextView quantityView;
    private final android.widget.Button actionButton;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public TasteItemSecondBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }
    private TasteItemSecondBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observable slot for the item registered in setItem.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (com.torvetro.huigou.view.PriceTextView) bindings[2];
        this.priceView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[3];
        this.quantityView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new com.torvetro.huigou.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask below, so a full invalidation recomputes name,
                // color, price and quantity and reattaches the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(WmlsbTasteController Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setItem(Wmlsb Item) {
        // Observing the new item is set up before the field is written, so onFieldChange receives
        // its later changes through slot 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 4 (item) and 3 (handler), leaving such variables
        // unset.
        if (4 == variableId) {
            setItem((Wmlsb) variable);
        } else if (3 == variableId) {
            setHandler((WmlsbTasteController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.torvetro.huigou.db.entry.Wmlsb) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(Wmlsb Item, int fieldId) {
        // Mapping of item field ids to bits: 0 (whole item) sets 0x1 and refreshes everything
        // item-based; 10 sets 0x4, which reaches only the price; 15 sets 0x8, which reaches only
        // the quantity. Any other field id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock lets a concurrent setter mark new work
            // that a later pass will handle.
            mDirtyFlags = 0;
        }
        int itemXhNameColor = 0;
        java.lang.String itemXmmc = null;
        java.lang.String itemSlText = null;
        java.lang.Float itemSl = null;
        float itemSlValue = 0.0f;
        java.lang.Float itemXj = null;
        com.torvetro.huigou.db.entry.Wmlsb item = this.item;
        boolean itemXhJavaLangObjectNull = false;
        java.lang.Integer itemXh = null;
        com.torvetro.huigou.order.WmlsbTasteController handler1 = this.handler;

        // Name and color depend on both item.xh and item.xmmc. A non-null xh selects colorRed, and
        // a null xh or null item selects main_color_normal.
        if ((dirtyFlags & 0x11) != 0) {

                if (item != null) {
                    // read item.xh
                    itemXh = item.getXh();
                    // read item.xmmc
                    itemXmmc = item.getXmmc();
                }


                // read (item.xh) != (null)
                itemXhJavaLangObjectNull = (itemXh) != (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemXhJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (item.xh) != (null) ? @color/colorRed : @color/main_color_normal
                itemXhNameColor = ((itemXhJavaLangObjectNull) ? (getColorFromResource(nameView, R.color.colorRed)) : (getColorFromResource(nameView, R.color.main_color_normal)));
        }
        // Math.round of the unboxed sl feeds "%02d": 7.2 gives "07", 0.5 gives "01", and a missing
        // item gives "00".
        if ((dirtyFlags & 0x19) != 0) {

                if (item != null) {
                    // read item.sl
                    itemSl = item.getSl();
                }


                // read ViewDataBinding.safeUnbox(item.sl)
                itemSlValue = android.databinding.ViewDataBinding.safeUnbox(itemSl);


                // read String.format(Locale.CHINA, "%02d", java.lang.Math.round(ViewDataBinding.safeUnbox(item.sl)))
                itemSlText = java.lang.String.format(Locale.CHINA, "%02d", java.lang.Math.round(itemSlValue));
        }
        // The price is read when the item changes, when field 10 changes, or on full refresh; with
        // no item, setPrice receives null.
        if ((dirtyFlags & 0x15) != 0) {

                if (item != null) {
                    // read item.xj
                    itemXj = item.getXj();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            com.torvetro.huigou.binding.PriceBindingAdapter.setPrice(this.priceView, itemXj);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, itemSlText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemXmmc);
            this.nameView.setTextColor(itemXhNameColor);
        }
    }
    // Listener Stub Implementation
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // handler
        com.torvetro.huigou.order.WmlsbTasteController handler1 = handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.torvetro.huigou.db.entry.Wmlsb item = this.item;



        // Without a handler the click is dropped. With one, the item is read as it is at click
        // time and passed even if null, and position and view are ignored.
        handlerJavaLangObjectNull = (handler1) != (null);
        if (handlerJavaLangObjectNull) {




            handler1.openTaste(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
