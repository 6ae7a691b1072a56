/*
 * Hands FragmentInputPlateNoBinding the views of a plate-number keypad. mapBindings gathers them
 * into a 15-slot array using the id-to-slot table in sViewsWithIds, with slot 0 holding the root
 * RelativeLayout. The private constructor casts the slots and passes them in the superclass's
 * parameter order. The digit keys must be TextViews, delete a FrameLayout and back an ImageView,
 * or the casts throw ClassCastException. No data is bound, so the flag methods only mark a pending
 * rebind.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.NoImeEditText;

public class PlateKeypadBinding extends FragmentInputPlateNoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 14, which makes 15 slots once the root's slot 0 is counted.
        sViewsWithIds.put(R.id.plateNoView, 1);
        sViewsWithIds.put(R.id.num7, 2);
        sViewsWithIds.put(R.id.num8, 3);
        sViewsWithIds.put(R.id.num9, 4);
        sViewsWithIds.put(R.id.num4, 5);
        sViewsWithIds.put(R.id.num5, 6);
        sViewsWithIds.put(R.id.num6, 7);
        sViewsWithIds.put(R.id.num1, 8);
        sViewsWithIds.put(R.id.num2, 9);
        sViewsWithIds.put(R.id.num3, 10);
        sViewsWithIds.put(R.id.numDelete, 11);
        sViewsWithIds.put(R.id.num0, 12);
        sViewsWithIds.put(R.id.confirmButton, 13);
        sViewsWithIds.put(R.id.backButton, 14);
    }
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PlateKeypadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlateKeypadBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: back, confirm, num0, then num1 through num9 from
        // slots 8, 9, 10, 5, 6, 7, 2, 3, 4, then numDelete and plateNoView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (Button) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[11]
            , (NoImeEditText) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. requestRebind then schedules executeBindings.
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
        // Accepts every variableId and keeps nothing.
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
            // Consumes the pending flag under the lock without changing any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
