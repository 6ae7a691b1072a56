/*
 * Binds the food item layout, which has no variables. Construction walks the root into five slots,
 * passes the mapped views to the abstract holder, clears the root's binding tag and records this
 * binding on the root. invalidateAll marks a full rebind and schedules a pass, and executeBindings
 * only clears that mark, so the views are never written from here.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public class FoodItemBindingImpl extends FoodItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 4, in an order that differs from the holder's constructor, so the
    // casts below take slot 4 for priceView and slot 3 for tagLayout.
    sViewsWithIds.put(R.id.coverView, 1);
    sViewsWithIds.put(R.id.nameView, 2);
    sViewsWithIds.put(R.id.tagLayout, 3);
    sViewsWithIds.put(R.id.priceDescView, 4);
  }

  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public FoodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four mapped ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SquareImageView) bindings[1]
        , (TextView) bindings[2]
        , (PriceTextView) bindings[4]
        , (LinearLayout) bindings[3]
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
