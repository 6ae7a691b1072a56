/*
 * Finds four views of the layout by id, plus the tagged root, and passes them to
 * AbstractPaySuccessBinding. It binds no data: each pass only clears the dirty flag, and screen
 * code drives the views through the base class fields.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvetro.huigou.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * {@link AbstractPaySuccessBinding}的实现类
 */
public class PaySuccessBinding extends AbstractPaySuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 4; mapBindings below is sized 5 for that
     * reason.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.commitLayout, 1);
        sViewsWithIds.put(R.id.dilatingDotsProgressBar, 2);
        sViewsWithIds.put(R.id.paySuccessLayout, 3);
        sViewsWithIds.put(R.id.continueButton, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public PaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaySuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id continueButton fills the backButton field, and paySuccessLayout fills
        // successLayout. Each cast must match the layout's view type.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[4]
                , (DilatingDotsProgressBar) bindings[2]
                , (LinearLayout) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        // Once the consumed tag is cleared, setRootTag ties the root view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses.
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
        // There is nothing to write to the views, so a pass only resets the flags.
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
        return false;
    }
}
