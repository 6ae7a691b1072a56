/*
 * Declares the abstract holder for an order detail view, exposing its main and child layouts and a
 * taste list, plus an OrderItemController and an OrderItem that a subclass binds through the two
 * abstract setters.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.order.OrderItemController;

public abstract class OrderDetailBinding extends ViewDataBinding {
  public final LinearLayout childLayout;

  public final LinearLayout mainLayout;

  public final RecyclerView tasteRecyclerView;

  protected OrderItemController itemInfo;

  protected OrderItem orderItem;

  protected OrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childLayout, LinearLayout mainLayout, RecyclerView tasteRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLayout = childLayout;
    this.mainLayout = mainLayout;
    this.tasteRecyclerView = tasteRecyclerView;
  }

  /**
   * Replaces the controller held for this row; how it reaches the views is up to the subclass.
   */
  public abstract void setItemInfo(OrderItemController itemInfo);

  public abstract void setOrderItem(OrderItem orderItem);
}
