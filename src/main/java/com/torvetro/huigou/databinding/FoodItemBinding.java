/*
 * Declares the abstract holder for a food item card, keeping its square cover image, name, price
 * and tag-row views as final fields filled by a subclass.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public abstract class FoodItemBinding extends ViewDataBinding {
  public final SquareImageView imageView;

  public final TextView nameView;

  public final PriceTextView priceView;

  public final LinearLayout tagLayout;

  /**
   * Sets up the base binding first, then stores the views; the argument order is the contract a
   * subclass must follow when casting its mapped slots.
   */
  protected FoodItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imageView, TextView nameView, PriceTextView priceView,
      LinearLayout tagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.tagLayout = tagLayout;
  }
}
