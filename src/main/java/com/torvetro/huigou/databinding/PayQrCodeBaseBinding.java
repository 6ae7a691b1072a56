/*
 * Holds the six views of a payment QR code screen as public final fields: the amount view, the QR
 * image with its progress bar and message text, a bottom message and a close layout. A subclass
 * finds these views in the inflated layout and hands them to the protected constructor. That
 * constructor runs the ViewDataBinding setup and then stores each reference once.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvetro.huigou.view.PriceTextView;

public abstract class PayQrCodeBaseBinding extends ViewDataBinding {
    public final TextView bottomMessageView;
    public final RelativeLayout closeLayout;
    public final PriceTextView payMoneyView;
    public final ImageView qrCodeImageView;
    public final TextView qrCodeMsgView;
    public final ProgressBar qrCodeProgressBar;

    /**
     * Parameters are in alphabetical field order, not layout order. The two TextViews are adjacent
     * in type, so swapping them would still compile.
     */
    protected PayQrCodeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView bottomMessageView, RelativeLayout closeLayout, PriceTextView payMoneyView, ImageView qrCodeImageView, TextView qrCodeMsgView, ProgressBar qrCodeProgressBar) {
        // localFieldCount is how many observable objects the subclass will register;
        // PayQrCodeBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.bottomMessageView = bottomMessageView;
        this.closeLayout = closeLayout;
        this.payMoneyView = payMoneyView;
        this.qrCodeImageView = qrCodeImageView;
        this.qrCodeMsgView = qrCodeMsgView;
        this.qrCodeProgressBar = qrCodeProgressBar;
    }

}
