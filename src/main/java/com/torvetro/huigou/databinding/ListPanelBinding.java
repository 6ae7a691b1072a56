/*
 * Declares the abstract holder for a list panel, keeping its cancel button, header row, list and
 * title as final views set once by a subclass constructor.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final LinearLayout headerView;

  public final ListView listView;

  public final TextView titleView;

  /**
   * Declares no variables, so the four views are the only state this holder keeps.
   */
  protected ListPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button cancelButton,
      LinearLayout headerView, ListView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.headerView = headerView;
    this.listView = listView;
    this.titleView = titleView;
  }
}
