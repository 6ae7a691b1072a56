/*
 * Binds a numeric keypad layout to the view fields of FragmentInputDialogBinding. mapBindings
 * finds each view whose id is listed in sViewsWithIds and stores it in the matching slot of a
 * 19-slot array, with the root in slot 0. The private constructor then hands those slots to the
 * superclass in that constructor's parameter order. No variables or observable fields are bound,
 * so the dirty-flag methods only track whether a rebind is pending.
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

public class NumericKeypadBinding extends FragmentInputDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 through 18, and mapBindings is asked for 19 slots.
     */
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
        sViewsWithIds.put(R.id.btn_close, 17);
        sViewsWithIds.put(R.id.btn_ok, 18);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NumericKeypadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NumericKeypadBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor, not by slot number:
        // bindings[13], btn_0, comes first among the buttons. A slot left null because the layout
        // has no view with that id is passed on as null.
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
            , (Button) bindings[17]
            , (Button) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[18]
            , (LinearLayout) bindings[16]
            , (NoImeEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag writes here consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, but no view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
