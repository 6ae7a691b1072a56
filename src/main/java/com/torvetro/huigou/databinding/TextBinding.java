/*
 * Declares the abstract holder for a single-text layout, keeping the bound string in a protected
 * field that a subclass sets through setText.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextBinding extends ViewDataBinding {
  protected String text;

  protected TextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);
}
