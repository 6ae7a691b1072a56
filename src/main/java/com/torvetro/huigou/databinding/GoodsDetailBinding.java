/*
 * Binds the goods detail layout, whose root is a LinearLayout, by locating its thirteen id-mapped
 * views and handing them to GoodsDetailBaseBinding. The public constructor lets mapBindings fill a
 * fourteen-slot array from the id table. The private constructor casts each slot to its field
 * type, keeps the root and requests a first bind. There are no variables or observed fields, so
 * dirtyFlags only tracks whether that bind is pending, and executeBindings merely clears it.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public class GoodsDetailBinding extends GoodsDetailBaseBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run in the layout's id order from 1 to 13; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.coverView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.priceDescView, 3);
        sViewsWithIds.put(R.id.tasteRequiredLayout, 4);
        sViewsWithIds.put(R.id.tasteRecyclerView, 5);
        sViewsWithIds.put(R.id.presentLayout, 6);
        sViewsWithIds.put(R.id.presentRecyclerView, 7);
        sViewsWithIds.put(R.id.addPriceLayout, 8);
        sViewsWithIds.put(R.id.addPriceRecyclerView, 9);
        sViewsWithIds.put(R.id.mealLayout, 10);
        sViewsWithIds.put(R.id.mealRecyclerView, 11);
        sViewsWithIds.put(R.id.backButton, 12);
        sViewsWithIds.put(R.id.confirmButton, 13);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    private long dirtyFlags = -1;

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indices jump around,
        // for example 8, 9, 12, 13, 1. Each cast must match the view type at that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (android.support.v7.widget.CardView) bindings[8]
                , (RecyclerView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Button) bindings[13]
                , (SquareImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.support.v7.widget.CardView) bindings[6]
                , (RecyclerView) bindings[7]
                , (PriceTextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after it has been captured in the array.
        rootLayout.setTag(null);
        setRootTag(root);

        // Marks the layout dirty so the framework schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because no view here depends on bound data.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variobable) {
        // No variable ids exist here, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole bind step for this layout.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
