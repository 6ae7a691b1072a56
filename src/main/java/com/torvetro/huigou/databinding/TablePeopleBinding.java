/*
 * Binds the table-and-people dialog layout, whose root is a RelativeLayout, to the ten view fields
 * of AbstractTablePeopleBinding. mapBindings gathers the root plus ten id-mapped views into an
 * eleven-slot array. The private constructor casts them in base-parameter order, and invalidateAll
 * then queues a rebind. No model is bound, so setVariable stores nothing and executeBindings only
 * clears the flag.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class TablePeopleBinding extends AbstractTablePeopleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        // The slot numbers 1 to 10 given here must match the bindings indices used in the casts
        // below; slot 0 is reserved for the root.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.contentLayout, 1);
        sViewIdMap.put(R.id.tableTypeLayout, 2);
        sViewIdMap.put(R.id.tableTypeRecyclerView, 3);
        sViewIdMap.put(R.id.peopleLayout, 4);
        sViewIdMap.put(R.id.minusButton, 5);
        sViewIdMap.put(R.id.peopleView, 6);
        sViewIdMap.put(R.id.plusButton, 7);
        sViewIdMap.put(R.id.cancelButton, 8);
        sViewIdMap.put(R.id.centerSpace, 9);
        sViewIdMap.put(R.id.confirmButton, 10);
    }
    // views
    private final android.widget.RelativeLayout root;

    public TablePeopleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIdMap));
    }
    private TablePeopleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cancelButton, the first base parameter, comes from slot 8, while
        // contentLayout, the fourth, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll overwrites the flag with its single bit. hasPendingBindings reads
                // the flag under the same lock, so it stays true from here until executeBindings
                // clears it.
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
