/*
 * Fills the list-panel base fields from the popup-list layout: a title, a header row, a list and a
 * cancel button. No variable or expression is bound, so the binding only locates views.
 * setVariable returns true for any id without storing anything, and executeBindings just clears
 * the dirty flag under the lock.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class PopupListBinding extends ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.titleView, 1);
        sViewIdMap.put(R.id.headerView, 2);
        sViewIdMap.put(R.id.listView, 3);
        sViewIdMap.put(R.id.cancelButton, 4);
    }
    // views
    private final android.widget.RelativeLayout root;

    public PopupListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 holds the root and slots 1 to 4 hold the ids
        // listed in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    private PopupListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter types (button, layout, list view, text
        // view), not slot order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the binding stale. requestRebind then schedules
                // executeBindings, and hasPendingBindings reports true until that pass clears the
                // flag.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
