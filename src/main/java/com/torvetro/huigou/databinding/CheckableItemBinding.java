/*
 * Binds a checkable list item whose layout includes layout_food_item. The static tables tell
 * mapBindings where the include and the checked frame sit, and the constructor casts the found
 * views into the base class. Each rebind is handed on to the included FoodItemBinding. The item
 * has no variables of its own: its dirty bits only record full invalidation and change reports for
 * the included binding.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.CheckableFrameLayout;

/**
 * {@link AbstractCheckableBinding} 的实现类
 */
public class CheckableItemBinding extends AbstractCheckableBinding {

    /**
     * Sized for three binding slots: the root frame at 0, the included food item at 1 and the
     * checked frame at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the root view at index 0, the layout_food_item include is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_food_item"}, new int[]{1}, new int[]{R.layout.layout_food_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkedLayout, 2);
    }

    /**
     * All bits are set at start so a fresh binding counts as pending; the constructor's
     * invalidateAll then narrows this to 0x2.
     */
    private long dirtyFlags = -1L;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
                , (CheckableFrameLayout) bindings[2]
                , (FrameLayout) bindings[0]
                , (FoodItemBinding) bindings[1]);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well keeps its views in step on the next pass.
        foodItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (foodItemBinding.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0:
                return onFoodItemBindingChanged((FoodItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFoodItemBindingChanged(FoodItemBinding foodItemBinding, int fieldId) {
        // Field id 0 means the whole observed object changed; only that case sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending work of the included binding; this class has no views of its own to
        // write.
        executeBindingsOn(foodItemBinding);

    }
}
