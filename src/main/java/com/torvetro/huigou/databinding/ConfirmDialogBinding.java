/*
 * Binds a confirm dialog layout whose LinearLayout root holds a message text, a cancel button, a
 * spacer and an OK button. The public constructor has mapBindings fill a five-slot array from the
 * id table. The private constructor passes four slots to AbstractMessageDialogBinding, keeps the
 * root and requests a first bind. No variables or observed fields exist, so dirtyFlags only
 * records whether that bind is still pending, and executeBindings just clears it.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class ConfirmDialogBinding extends AbstractMessageDialogBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings fills for that view id; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.centerSpace, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long dirtyFlags = -1;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order OK (4), cancel (2), spacer (3), message (1), not in index
        // order, so the casts must stay aligned with the id table.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.Space) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it marks the layout as needing its first or next bind.
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variobable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; no view depends on them, so clearing is the
        // only effect.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
