/*
 * Declares the abstract holder for one meal component row, exposing its name and price views and
 * the MealChildChecked item that a subclass binds to them.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.torvetro.huigou.bean.food.MealChildChecked;
import com.torvetro.huigou.view.PriceTextView;

public abstract class MealChildBinding extends ViewDataBinding {
  public final TextView nameView;

  public final PriceTextView priceView;

  protected MealChildChecked mealChild;

  protected MealChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, PriceTextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.priceView = priceView;
  }

  /**
   * Replaces the bound item; rebinding the row from it is left to the subclass.
   */
  public abstract void setMealChild(MealChildChecked mealChild);
}
