/*
 * Locates the 28 id-bearing views of the layout plus its root and hands them to
 * AbstractLoginBinding's constructor. No data is bound: the views are only exposed for screen
 * code, and each binding pass just clears the dirty flag.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.NoImeEditText;

/**
 * {@link AbstractLoginBinding}的实现类
 */
public class LoginBinding extends AbstractLoginBinding {

    /**
     * No included layouts; every view except the root is found through its id in the table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root, so
     * the ids take slots 1 to 28.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.main2Layout, 3);
        sViewsWithIds.put(R.id.scanCardView, 4);
        sViewsWithIds.put(R.id.scanEditText, 5);
        sViewsWithIds.put(R.id.cloudLoginQrCodeView, 6);
        sViewsWithIds.put(R.id.scanButton, 7);
        sViewsWithIds.put(R.id.inputCardView, 8);
        sViewsWithIds.put(R.id.centerLayout, 9);
        sViewsWithIds.put(R.id.cardNoView, 10);
        sViewsWithIds.put(R.id.cardPasswdView, 11);
        sViewsWithIds.put(R.id.numLayout, 12);
        // The keypad ids are numbered in the order 7 8 9, 4 5 6, 1 2 3, delete, 0, so slot 13
        // holds num7 and slot 23 holds num0.
        sViewsWithIds.put(R.id.num7, 13);
        sViewsWithIds.put(R.id.num8, 14);
        sViewsWithIds.put(R.id.num9, 15);
        sViewsWithIds.put(R.id.num4, 16);
        sViewsWithIds.put(R.id.num5, 17);
        sViewsWithIds.put(R.id.num6, 18);
        sViewsWithIds.put(R.id.num1, 19);
        sViewsWithIds.put(R.id.num2, 20);
        sViewsWithIds.put(R.id.num3, 21);
        sViewsWithIds.put(R.id.numDelete, 22);
        sViewsWithIds.put(R.id.num0, 23);
        sViewsWithIds.put(R.id.loginButton, 24);
        sViewsWithIds.put(R.id.inputButton, 25);
        sViewsWithIds.put(R.id.backButton, 26);
        sViewsWithIds.put(R.id.dotsProgressLayout, 27);
        sViewsWithIds.put(R.id.dotsProgressBarLayout, 28);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots: the 28 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, which runs alphabetically
        // by view id rather than by slot. So backButton from slot 26 comes first, and num0 from
        // slot 23 comes before num1 from slot 19. Each cast must match the view's type in the
        // layout; for instance, numDelete is a FrameLayout and loginButton a TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[26]
                , (NoImeEditText) bindings[10]
                , (NoImeEditText) bindings[11]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[28]
                , (RelativeLayout) bindings[27]
                , (Button) bindings[25]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[24]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (FrameLayout) bindings[22]
                , (GridLayout) bindings[12]
                , (Button) bindings[7]
                , (RelativeLayout) bindings[4]
                , (NoImeEditText) bindings[5]
                , (TextView) bindings[2]);
        // Slot 0 is the root RelativeLayout; after its tag is cleared, setRootTag ties the root
        // view to this binding.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it just marks one pending pass.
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
        // No views are bound from data, so a pass only clears the flags and hasPendingBindings
        // turns false.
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
        // No fields are observed, so every change report is declined.
        return false;
    }
}
