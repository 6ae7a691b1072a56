/*
 * Binds the checkable food item layout, which declares no variables and no expressions.
 * Construction maps the layout's views into slots, hands them to the abstract holder, stores this
 * binding on the root and requests one rebind. The dirty flag only tracks whether a pass is
 * pending, and executeBindings clears it without writing to any view, so the binding itself never
 * changes what the views show.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.CheckableFrameLayout;
import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public class CheckableFoodItemBindingImpl extends CheckableFoodItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, and
    // slot 5, the price description view, is the one cast to priceView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverView, 1);
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.checkedView, 3);
    sViewsWithIds.put(R.id.nameView, 4);
    sViewsWithIds.put(R.id.priceDescView, 5);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with the single
   * full-rebind bit 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public CheckableFoodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CheckableFoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (SquareImageView) bindings[1]
        , (CheckableFrameLayout) bindings[2]
        , (TextView) bindings[4]
        , (PriceTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
}
