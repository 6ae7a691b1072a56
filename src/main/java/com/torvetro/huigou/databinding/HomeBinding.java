/*
 * Builds the home screen binding in two steps. The public constructor maps the inflated layout's
 * views into an array by id, and the private constructor casts each slot into the typed fields of
 * AbstractHomeBinding. The remaining methods keep the data binding lifecycle going with a single
 * dirty flag.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;

/**
 * No variables or observed fields. It maps the seven views of the home layout and binds nothing in
 * executeBindings().
 */
public class HomeBinding extends AbstractHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the six ids fill slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.eatInLayout, 2);
        sViewsWithIds.put(R.id.takeOutLayout, 3);
        sViewsWithIds.put(R.id.tv_home, 4);
        sViewsWithIds.put(R.id.tv_order, 5);
        sViewsWithIds.put(R.id.backButton, 6);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[2],
              (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[4],
              (TextView) bindings[5]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings() read, then calling setRootTag(root), marks the root
        // with this binding instead.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because executeBindings() reads no flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a flag set by another thread during this
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set and stores nothing, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
