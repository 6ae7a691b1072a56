/*
 * Binds the taste picker layout, whose root is a RelativeLayout, by locating four id-mapped views
 * and passing them to TastePickerBaseBinding. The public constructor has mapBindings fill a
 * five-slot array from the id table. The private constructor casts the slots, keeps the root and
 * requests a first bind. With no variables or observed fields, dirtyFlags only marks a pending
 * bind, which executeBindings clears.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torvetro.huigou.R;

public class TastePickerBinding extends TastePickerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.tasteRecyclerView, 2);
        // btn_cancel and btn_confirm map to slots 3 and 4, which become cancelButton and
        // confirmButton.
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long dirtyFlags = -1;

    public TastePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TastePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as cancel (3), confirm (4), list (2) and title (1) to match the base
        // constructor's order.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        // Requests the first bind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No other bit is used, since nothing here is bound to data.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variobable) {
        // Reports success for every id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag swap under the lock is the whole bind for this layout.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
