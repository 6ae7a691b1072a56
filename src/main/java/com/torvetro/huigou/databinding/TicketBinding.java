/*
 * Turns the inflated ticket layout into a binding. mapBindings() fills a four-slot array using the
 * id table, the private constructor hands slots 1 to 3 to AbstractTicketBinding and keeps slot 0
 * as the root, and a single dirty flag carries the lifecycle from invalidateAll() to
 * executeBindings().
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;

/**
 * Has no variables or observed fields, so it only exposes the three views, and executeBindings()
 * binds nothing.
 */
public class TicketBinding extends AbstractTicketBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ticketRecyclerView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    public TicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse order because the parent constructor takes closeButton,
        // then the list, then the title.
        super(bindingComponent, root, 0, (Button) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag left from inflation, then calling setRootTag(root), ties the root view
        // to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work, and there is only
            // one bit to track.
            dirtyFlags = 1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since this binding holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }
}
