/*
 * Binds the payment QR code layout, whose root is a RelativeLayout, by locating six id-mapped
 * views and passing them to PayQrCodeBaseBinding. The public constructor has mapBindings fill a
 * seven-slot array from the id table. The private constructor casts each slot, keeps the root and
 * requests a first bind. No variables or observed fields are declared, so dirtyFlags only records
 * that a bind is pending, and executeBindings clears it.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class PayQrCodeBinding extends PayQrCodeBaseBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 follow the layout's id order; slot 0 is the root.
        sViewsWithIds.put(R.id.payMoneyView, 1);
        sViewsWithIds.put(R.id.qrCodeImageView, 2);
        sViewsWithIds.put(R.id.qrCodeProgressBar, 3);
        sViewsWithIds.put(R.id.qrCodeMsgView, 4);
        sViewsWithIds.put(R.id.bottomMessageView, 5);
        sViewsWithIds.put(R.id.closeLayout, 6);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor sets the value to 0x1.
     */
    private long dirtyFlags = -1;

    public PayQrCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PayQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the base constructor's alphabetical order, so the indices run 5, 6, 1, 2,
        // 4, 3; each cast must match the layout's view type.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.torvetro.huigou.view.PriceTextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once the root has been captured.
        rootLayout.setTag(null);
        setRootTag(root);

        // Schedules the initial bind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single 0x1 bit stands for every pending change, since no view depends on data
            // here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has cleared the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variobable) {
        // Any id is accepted as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock; no view updates follow.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
