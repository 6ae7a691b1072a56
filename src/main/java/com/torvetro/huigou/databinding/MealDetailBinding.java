/*
 * Declares the abstract holder for the meal detail screen, exposing the cover, name and price
 * views, two recycler lists, a card for meal components, and the back and add buttons as final
 * fields.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvetro.huigou.view.PriceTextView;
import com.torvetro.huigou.view.SquareImageView;

public abstract class MealDetailBinding extends ViewDataBinding {
  public final Button addButton;

  public final ImageView backButton;

  public final SquareImageView coverView;

  public final CardView mealChildLayout;

  public final TextView nameView;

  public final PriceTextView priceView;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  /**
   * Views arrive in alphabetical field order after the base arguments; a subclass must cast each
   * mapped slot to the matching parameter, because the order, not the names, decides which field
   * gets which view.
   */
  protected MealDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button addButton, ImageView backButton, SquareImageView coverView, CardView mealChildLayout,
      TextView nameView, PriceTextView priceView, RecyclerView recyclerView1,
      RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.backButton = backButton;
    this.coverView = coverView;
    this.mealChildLayout = mealChildLayout;
    this.nameView = nameView;
    this.priceView = priceView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }
}
