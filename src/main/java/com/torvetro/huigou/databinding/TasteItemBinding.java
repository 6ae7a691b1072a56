/*
 * Binds one Wmlsb item to a list row: its name and name color, its price, a two-digit quantity and
 * an action button, plus a nested taste RecyclerView held in the base field. setItem registers the
 * item as observed field 0, so its property changes arrive through onFieldChange. Each setter or
 * change sets a bit in mDirtyFlags, and executeBindings updates only the views whose mask meets a
 * set bit. The handler feeds no view; onItemClick reads it at click time and passes the current
 * item to openTaste.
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

public class TasteItemBinding extends AbstractTasteItemBinding implements com.torvetro.huigou.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        // Only the nested list is found by id, in slot 5. Slots 1 to 4 hold the bound views whose
        // tags the constructor clears.
        sViewIdMap.put(R.id.tasteRecyclerView, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.Button actionButton;
    private final TextView nameView;
    private final PriceTextView priceView;
    private final TextView quantityView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public TasteItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIdMap));
    }
    private TasteItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the base binding one observable slot, which setItem fills
        // through updateRegistration(0, item).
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
                // 0x10 is the full-refresh bit. Every mask in executeBindings (0x11, 0x15, 0x19,
                // 0x10) includes it, so one call refreshes all four views and attaches the
                // listener.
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
        // Registration replaces whatever was observed in slot 0 with this item, so later property
        // changes of the item reach onFieldChange.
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
        // Ids 4 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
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
        // Field id 0 means the whole item changed and sets the same bit as setItem. Id 10 sets
        // 0x4, which only the price mask 0x15 covers, and id 15 sets 0x8, which only the quantity
        // mask 0x19 covers. Other ids return false and cause no rebind.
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
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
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

        // Runs when the item was replaced or everything is stale. The name color is colorRed when
        // item.xh is non-null; otherwise, including for a null item, it is main_color_normal.
        if ((dirtyFlags & 0x11L) != 0) {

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
        // For example, sl 3.6 rounds to 4 and shows "04", and sl 12.4 shows "12". A null item or
        // null sl unboxes to 0 and shows "00".
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.sl
                    itemSl = item.getSl();
                }


                // read ViewDataBinding.safeUnbox(item.sl)
                itemSlValue = android.databinding.ViewDataBinding.safeUnbox(itemSl);


                // read String.format(Locale.CHINA, "%02d", java.lang.Math.round(ViewDataBinding.safeUnbox(item.sl)))
                itemSlText = java.lang.String.format(Locale.CHINA, "%02d", java.lang.Math.round(itemSlValue));
        }
        // A null item leaves itemXj null, and that null is still passed to setPrice below.
        if ((dirtyFlags & 0x15L) != 0) {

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



        // A click does nothing while no handler is set. Otherwise the item is read at click time
        // and passed even if null; position and view are ignored.
        handlerJavaLangObjectNull = (handler1) != (null);
        if (handlerJavaLangObjectNull) {




            handler1.openTaste(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
