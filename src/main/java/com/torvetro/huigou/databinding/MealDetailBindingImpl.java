/*
 * Binds the meal detail layout, which declares no variables, so the binding only maps views and
 * tracks whether a pass is pending. Construction walks the root into nine slots, hands eight
 * id-mapped views to the abstract holder, clears the root's tag and stores this binding on the
 * root before marking a full rebind. executeBindings clears the single dirty bit and writes
 * nothing to the views.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public class MealDetailBindingImpl extends MealDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers fix the casts below: backButton is 7, addButton 8 and mealChildLayout 5, while
    // priceDescView (3) becomes priceView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coverView, 1);
    sViewsWithIds.put(R.id.nameView, 2);
    sViewsWithIds.put(R.id.priceDescView, 3);
    sViewsWithIds.put(R.id.recyclerView1, 4);
    sViewsWithIds.put(R.id.mealChildLayout, 5);
    sViewsWithIds.put(R.id.recyclerView2, 6);
    sViewsWithIds.put(R.id.backButton, 7);
    sViewsWithIds.put(R.id.addButton, 8);
  }

  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public MealDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MealDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (ImageView) bindings[7]
        , (SquareImageView) bindings[1]
        , (CardView) bindings[5]
        , (TextView) bindings[2]
        , (PriceTextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x1 alone, discarding the all-ones start value; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flag, and true again
      // after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so nothing is stored, and every id is reported as set.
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
