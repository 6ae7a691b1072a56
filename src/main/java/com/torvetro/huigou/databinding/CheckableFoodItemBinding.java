/*
 * Declares the abstract holder for a checkable food item row, exposing its check mark, cover
 * image, checkable frame, name and price views as final fields that a subclass supplies once
 * through the constructor.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvetro.huigou.view.CheckableFrameLayout;
import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public abstract class CheckableFoodItemBinding extends ViewDataBinding {
  public final ImageView checkedView;

  public final SquareImageView coverView;

  public final CheckableFrameLayout frameLayout;

  public final TextView nameView;

  public final PriceTextView priceView;

  /**
   * Passes the binding component, root view and observed-field count to the base binding, then
   * stores each view; the subclass decides which mapped view fills which argument.
   */
  protected CheckableFoodItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedView, SquareImageView coverView, CheckableFrameLayout frameLayout,
      TextView nameView, PriceTextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedView = checkedView;
    this.coverView = coverView;
    this.frameLayout = frameLayout;
    this.nameView = nameView;
    this.priceView = priceView;
  }
}
