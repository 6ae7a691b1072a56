/*
 * Collects the inflated payment layout's views into a six-slot array with mapBindings() and casts
 * them into the fields of AbstractPaymentBinding. The binding then runs the usual invalidate,
 * check and execute cycle on one dirty flag that no view depends on.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.torvetro.huigou.R;

/**
 * Maps the six views of the payment layout. It has no variables and no observed fields, and
 * executeBindings() binds nothing.
 */
public class PaymentBinding extends AbstractPaymentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array entry the private constructor casts for each
        // field; slot 0 is the root.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.alipayCardView, 2);
        sViewsWithIds.put(R.id.couldCardView, 3);
        sViewsWithIds.put(R.id.noCouldCardView, 4);
        sViewsWithIds.put(R.id.weixinCardView, 5);
    }

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent constructor takes alipayCardView before backButton.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[1],
              (CardView) bindings[3], (CardView) bindings[4], (CardView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings() read, then calling setRootTag(root), leaves the root
        // tagged with this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty, so hasPendingBindings() returns true
        // until the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means pending work, and invalidateAll() sets 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a flag that is set mid-rebind for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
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
}
