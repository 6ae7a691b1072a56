/*
 * Declares the abstract holder for the food menu screen, exposing the search bar, category list,
 * menu grid, cart area and restart control as final view fields set once by a subclass.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvetro.huigou.view.GridRecyclerView;

public abstract class FoodMenuBinding extends ViewDataBinding {
  public final Button cartButton;

  public final View cartCenterView;

  public final LinearLayout cartLayout;

  public final ListView cateListView;

  public final GridRecyclerView menuRecyclerView;

  public final ImageView restartView;

  public final ImageView searchCloseView;

  public final EditText searchEditText;

  public final LinearLayout searchLayout;

  /**
   * Takes the base binding arguments first, then the nine views in alphabetical field order; a
   * subclass must pass them in exactly this order, as each slot is cast to the matching parameter
   * type.
   */
  protected FoodMenuBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cartButton, View cartCenterView, LinearLayout cartLayout, ListView cateListView,
      GridRecyclerView menuRecyclerView, ImageView restartView, ImageView searchCloseView,
      EditText searchEditText, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.cartCenterView = cartCenterView;
    this.cartLayout = cartLayout;
    this.cateListView = cateListView;
    this.menuRecyclerView = menuRecyclerView;
    this.restartView = restartView;
    this.searchCloseView = searchCloseView;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
  }
}
