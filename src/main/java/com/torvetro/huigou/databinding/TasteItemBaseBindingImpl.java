/*
 * Binds one taste row, where a CheckedTextView shows the Dmpzsd nr of the taste as its text along
 * with the taste's checked state. A click hands the taste to the TasteToggler presenter.
 * setTaste() registers the taste as observed field 0, so a change event for its field 0 or 16 sets
 * a dirty bit. executeBindings() copies and clears the bits, then updates the text, the check
 * state and the listener under separate masks.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.listener.IndexedClickListener;
import com.torvetro.huigou.order.TasteToggler;

public class TasteItemBaseBindingImpl extends TasteItemBaseBinding implements IndexedClickListener.ItemClickCallback{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root and the CheckedTextView come from slots 0 and 1 of
     * the two-slot array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout rootLayout;
    private final android.view.View.OnClickListener callback;
    /**
     * Bits: 1 taste replaced, 2 presenter set, 4 taste field 16 changed, 8 full rebind. Starts at
     * -1 (all bits set) until invalidateAll() narrows it.
     */
    private long dirtyFlags = -1L;

    public TasteItemBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TasteItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observed-field slot, which setTaste() uses for the taste.
        super(bindingComponent, root, 1, (CheckedTextView) bindings[1]);
        tasteCheckedView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Index 1 is passed, but onItemClick() ignores it because the row has one clickable view.
        this.callback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is needed, because every mask tested in executeBindings() contains 8, so
            // all views are rebound.
            dirtyFlags = 8L;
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
    public void setTaste(Taste taste) {
        // Registering first moves observation from the previous taste to this one; with a null
        // taste it only stops observing.
        updateRegistration(0, taste);
        this.mTaste = taste;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(TasteToggler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 2 appears in no mask in executeBindings(), so a new presenter updates no view;
            // onItemClick() reads mPresenter when the row is clicked.
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ones the setters pass to notifyPropertyChanged().
        if (2 == variableId) {
            setTaste((Taste) variable);
        } else if (3 == variableId) {
            setPresenter((TasteToggler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaste((Taste) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTaste(Taste mTaste, int fieldId) {
        // Field 0 marks the whole taste as changed (bit 1). Field 16 sets bit 4, which only mask
        // 13 contains, so the check state refreshes but the text does not.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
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
        Taste mTaste = this.mTaste;
        TasteToggler presenter = this.mPresenter;
        boolean mTasteChecked = false;
        String mTasteDmpzsdNr = null;
        // 13 is 1+4+8, meaning a new taste, a field 16 change or a full rebind; a null taste shows
        // as unchecked.
        if ((dirtyFlags & 13L) != 0L) {
            if (mTaste != null) {
                mTasteChecked = mTaste.isChecked();
            }
        }
        // 9 is 1+8, so the text changes only with a new taste or a full rebind; a null taste or
        // null Dmpzsd sets the text to null.
        if ((dirtyFlags & 9L) != 0L) {
            Dmpzsd mTasteDmpzsd = null;
            if (mTaste != null) {
                mTasteDmpzsd = mTaste.getDmpzsd();
            }

            if (mTasteDmpzsd != null) {
                mTasteDmpzsdNr = mTasteDmpzsd.getNr();
            }
        }
        if ((dirtyFlags & 9L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tasteCheckedView, mTasteDmpzsdNr);
        }
        if ((dirtyFlags & 13L) != 0L) {
            tasteCheckedView.setChecked(mTasteChecked);
        }
        // The same listener object is attached again only on a full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            tasteCheckedView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onItemClick(int index, View v) {
        TasteToggler presenter = mPresenter;
        Taste mTaste = this.mTaste;
        // With no presenter, clicks do nothing; the presenter receives the current taste even if
        // it is null.
        if (presenter != null) {
            presenter.toggle(mTaste);
        }
    }
}
