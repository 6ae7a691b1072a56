/*
 * Binds the payment input layout, whose root is a RelativeLayout, by locating four id-mapped views
 * and passing them to PayInputBaseBinding. mapBindings fills a five-slot array from the id table,
 * and the private constructor casts the slots, keeps the root and requests a first bind. There are
 * no variables or observed fields, so the single dirty bit only marks a pending bind, which
 * executeBindings clears.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class PayInputBinding extends PayInputBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow this table; slot 0 holds the root.
        sViewsWithIds.put(R.id.noImeEditText, 1);
        sViewsWithIds.put(R.id.payMoneyView, 2);
        sViewsWithIds.put(R.id.navView, 3);
        sViewsWithIds.put(R.id.closeLayout, 4);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long dirtyFlags = -1;

    public PayInputBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as close (4), nav (3), edit text (1) and amount (2); a cast
        // that does not match the layout's view type throws ClassCastException at construction.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.torvetro.huigou.view.NoImeEditText) bindings[1]
                , (com.torvetro.huigou.view.PriceTextView) bindings[2]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing here depends on bound data.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings pass has cleared the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variobable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is the only work done.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
