/*
 * Binds the food menu layout, which declares no variables. The root is walked into ten slots, the
 * nine id-mapped views go to the abstract holder and the root keeps a reference to this binding.
 * Only one dirty bit exists, set by invalidateAll and cleared by executeBindings, and no pass
 * writes to any view, so the binding never changes what the menu shows.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.view.GridRecyclerView;

public class FoodMenuBindingImpl extends FoodMenuBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's id order from search bar to restart button; the constructor reads
    // them out of order, for example slot 7 for cartButton and slot 1 for searchLayout, to match
    // the holder's parameters.
    sViewsWithIds.put(R.id.searchLayout, 1);
    sViewsWithIds.put(R.id.searchEditText, 2);
    sViewsWithIds.put(R.id.searchCloseView, 3);
    sViewsWithIds.put(R.id.cateListView, 4);
    sViewsWithIds.put(R.id.menuRecyclerView, 5);
    sViewsWithIds.put(R.id.cartLayout, 6);
    sViewsWithIds.put(R.id.cartButton, 7);
    sViewsWithIds.put(R.id.cartCenterView, 8);
    sViewsWithIds.put(R.id.restartView, 9);
  }

  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public FoodMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the root at 0 and the nine mapped views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FoodMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (View) bindings[8]
        , (LinearLayout) bindings[6]
        , (ListView) bindings[4]
        , (GridRecyclerView) bindings[5]
        , (ImageView) bindings[9]
        , (ImageView) bindings[3]
        , (EditText) bindings[2]
        , (LinearLayout) bindings[1]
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
