/*
 * Binds a layout made of a root LinearLayout and two RecyclerViews, with no data. mapBindings
 * finds the lists by id, the constructor passes them to the base class, and each binding pass only
 * clears the dirty flag.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torvetro.huigou.R;

/**
 * {@link AbstractDeskListBinding}的实现类
 */
public class DeskListBinding extends AbstractDeskListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the tagged root; the two lists take slots 1 and 2, matching the constructor's
     * casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cateRecyclerView, 1);
        sViewsWithIds.put(R.id.deskRecyclerView, 2);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x1, the only bit this class uses.
     */
    private long dirtyFlags = -1L;

    public DeskListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DeskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing is bound from data.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        // There is nothing to write to the views; resetting the flags is what makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }
}
