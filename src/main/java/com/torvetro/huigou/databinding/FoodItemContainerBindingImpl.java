/*
 * Binds a frame layout whose only content is an included food item layout, forwarding each binding
 * step to that nested binding. Construction maps the frame and the include into two slots,
 * registers the nested binding as the one observed local field, then marks a full rebind. A change
 * reported by the nested binding sets 0x1, invalidateAll sets 0x2 and also invalidates the nested
 * binding, and hasPendingBindings is true when either binding has work. executeBindings clears
 * this binding's flags and runs the nested binding's pending pass.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.torvetro.huigou.R;

public class FoodItemContainerBindingImpl extends FoodItemContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // Slot 0, the root frame, contains one include: layout_food_item lands in slot 1 as its own
    // binding, which the constructor casts to FoodItemBinding.
    sIncludes.setIncludes(0, new String[] {"layout_food_item"}, new int[] {1}, new int[] {R.layout.layout_food_item});
    sViewsWithIds = null;
  }

  // 0x1: included item binding changed, 0x2: full rebind
  private long mDirtyFlags = -1L;
  // views
  private final FrameLayout frameLayout;

  public FoodItemContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FoodItemContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FoodItemBinding) bindings[1]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemBinding.hasPendingBindings()) {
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
      case 0 :
        return onChangeItemBinding((FoodItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemBinding(FoodItemBinding itemBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemBinding);
  }
}
