/*
 * Declares the abstract holder for a frame that includes one food item layout, exposing the nested
 * FoodItemBinding and linking it as a contained binding so that it rebinds along with this one.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FoodItemContainerBinding extends ViewDataBinding {
  public final FoodItemBinding itemBinding;

  protected FoodItemContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FoodItemBinding itemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBinding = itemBinding;
    setContainedBinding(this.itemBinding);
  }
}
