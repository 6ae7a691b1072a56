/*
 * Binds the message-dialog layout to the fields of its base class; the layout binds no variables
 * or expressions, so the class only finds views and keeps a dirty flag. The public constructor
 * walks the root with mapBindings into a five-slot array. The private constructor casts each slot
 * into place and tags the root, and invalidateAll then schedules a rebind that only clears the
 * flag.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class MessageDialogBinding extends AbstractMessageDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the array size passed below is one more than the number of entries.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.message, 1);
        sViewIdMap.put(R.id.btn_cancel, 2);
        sViewIdMap.put(R.id.centerSpace, 3);
        sViewIdMap.put(R.id.btn_ok, 4);
    }
    // views
    private final android.widget.RelativeLayout root;

    public MessageDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
    }
    private MessageDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's order: btn_ok in slot 4 becomes
        // confirmButton and btn_cancel in slot 2 becomes cancelButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
