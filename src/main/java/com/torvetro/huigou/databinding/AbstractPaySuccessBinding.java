package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * Base binding that exposes the pay-success screen's views to callers; it holds no bound data.
 */
public abstract class AbstractPaySuccessBinding extends ViewDataBinding {
    // views
    public final LinearLayout commitLayout;
    public final Button continueButton;
    public final DilatingDotsProgressBar progressBar;
    public final LinearLayout paySuccessLayout;

    /**
     * Argument order decides which view lands in which field, so subclasses must pass the views in
     * this order.
     */
    protected AbstractPaySuccessBinding(DataBindingComponent bindingComponent, View root,
                                        int localFieldCount, LinearLayout commitLayout, Button continueButton, DilatingDotsProgressBar progressBar, LinearLayout paySuccessLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commitLayout = commitLayout;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.paySuccessLayout = paySuccessLayout;
    }
}
