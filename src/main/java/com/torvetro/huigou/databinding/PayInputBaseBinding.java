/*
 * Holds the four views of a payment amount input layout as public final fields: close and
 * navigation images, a NoImeEditText and a PriceTextView. The concrete binding finds them and
 * passes them in. After the ViewDataBinding setup, the constructor only stores them.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.view.NoImeEditText;
import com.torvetro.huigou.view.PriceTextView;

public abstract class PayInputBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView closeButton;
    public final android.widget.ImageView navView;
    public final NoImeEditText noImeEditText;
    public final PriceTextView payMoneyView;

    /**
     * Parameters are in alphabetical field order; the subclass must pass each view in its matching
     * position.
     */
    protected PayInputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView closeButton, android.widget.ImageView navView, NoImeEditText noImeEditText, PriceTextView payMoneyView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.navView = navView;
        this.noImeEditText = noImeEditText;
        this.payMoneyView = payMoneyView;
    }

}
