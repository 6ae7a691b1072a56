/*
 * Supplies FragmentInputDialogBinding with the views of a keypad layout that uses the same ids as
 * NumericKeypadBinding. mapBindings fills a 19-slot array from sViewsWithIds, with slot 0 holding
 * the root LinearLayout. The private constructor casts each slot to the type the superclass
 * expects. Nothing is bound beyond those view references, so the flag methods just record whether
 * a rebind is pending.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.NoImeEditText;

public class NumericKeypadCloseBinding extends FragmentInputDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.noImeEditText, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.btn_7, 4);
        sViewsWithIds.put(R.id.btn_8, 5);
        sViewsWithIds.put(R.id.btn_9, 6);
        sViewsWithIds.put(R.id.btn_4, 7);
        sViewsWithIds.put(R.id.btn_5, 8);
        sViewsWithIds.put(R.id.btn_6, 9);
        sViewsWithIds.put(R.id.btn_1, 10);
        sViewsWithIds.put(R.id.btn_2, 11);
        sViewsWithIds.put(R.id.btn_3, 12);
        sViewsWithIds.put(R.id.btn_0, 13);
        sViewsWithIds.put(R.id.btn_left_arrow, 14);
        sViewsWithIds.put(R.id.btn_dot, 15);
        sViewsWithIds.put(R.id.buttonLayout, 16);
        // Here btn_ok takes slot 17 and btn_close takes slot 18. The super call below reads
        // bindings[18] in the close position and bindings[17] in the ok position, so each button
        // still reaches its own superclass field.
        sViewsWithIds.put(R.id.btn_ok, 17);
        sViewsWithIds.put(R.id.btn_close, 18);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * -1L sets every bit, so a pending bind is reported from construction onward until
     * executeBindings zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public NumericKeypadCloseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NumericKeypadCloseBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[13]
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[12]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[18]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[17]
            , (LinearLayout) bindings[16]
            , (NoImeEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapBindings has run. setRootTag then
        // attaches this binding to the root view passed in.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Setting it and calling requestRebind schedules one
                // executeBindings pass.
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
        // Every variableId is reported as set, and the value is dropped.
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
            // Reading and zeroing the flags under the lock lets hasPendingBindings return false
            // afterwards. No view changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
