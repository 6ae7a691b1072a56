/*
 * Shows one string in a title view with a random food icon on its left. setText, or setVariable
 * with id 8, stores the string, sets bit 0x1 and schedules a pass; construction and invalidateAll
 * set bit 0x2 instead. executeBindings copies and clears the flags, then applies the text for
 * either bit. A setText after construction therefore keeps the icon from the first pass, while
 * each invalidateAll draws a new one.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.util.RandomFoodIcon;

public class TextBindingImpl extends TextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // 0x1: text changed, 0x2: full rebind
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;
  private final TextView titleView;

  public TextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the title at 1, found by its binding tag because no id table is
    // given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 8 before scheduling the rebind; setVariable routes the
    // same id here.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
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
    String text = this.text;
    long textChanged = dirtyFlags & 0x3L;
    // the icon is only picked on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.titleView, RandomFoodIcon.getRandomIcon());
    }
    // Runs for either bit, so the first full pass also shows any text set before it.
    if (textChanged != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
    }
  }
}
