/*
 * Binds a checkout screen whose root is a LinearLayout to the thirteen view fields of
 * AbstractScanCheckoutBinding, without binding any data. The public constructor asks mapBindings
 * for a fourteen-slot array using sViewIdMap. The private constructor casts each slot to its
 * base-class field, clears the root tag and registers the binding on the root. invalidateAll then
 * schedules a rebind whose executeBindings only resets the dirty flag.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.R;

public class ScanCheckoutAltBinding extends AbstractScanCheckoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewIdMap;
    static {
        // Slots 1 to 13 follow the order of ids here, and slot 0 stays for the root. Adding an id
        // means raising the size 14 below and adding a cast at the matching base-constructor
        // position.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.titleView, 1);
        sViewIdMap.put(R.id.backButton, 2);
        sViewIdMap.put(R.id.moneyView, 3);
        sViewIdMap.put(R.id.scanEditText, 4);
        sViewIdMap.put(R.id.recyclerView, 5);
        sViewIdMap.put(R.id.scanPromptView, 6);
        sViewIdMap.put(R.id.quickLayout, 7);
        sViewIdMap.put(R.id.clearButton, 8);
        sViewIdMap.put(R.id.addButton, 9);
        sViewIdMap.put(R.id.payButton, 10);
        sViewIdMap.put(R.id.commitLayout, 11);
        sViewIdMap.put(R.id.commitButton, 12);
        sViewIdMap.put(R.id.continueButton, 13);
    }
    // views
    private final android.widget.LinearLayout root;

    public ScanCheckoutAltBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewIdMap));
    }
    private ScanCheckoutAltBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot to fit the base constructor's alphabetical order: addButton
        // comes from slot 9, backButton from slot 2, and so on. A wrong slot among same-typed
        // views raises no ClassCastException; it just wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[13]
            , (com.torvetro.huigou.view.PriceTextView) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.torvetro.huigou.view.NoImeEditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the layout tag that mapBindings used to find the root. setRootTag
        // then stores this binding on the root view so it can be looked up from that view later.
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
