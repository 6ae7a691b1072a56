/*
 * Base binding that holds four views of one layout as final fields: two layouts, a button and a
 * dilating-dots progress bar. PaySuccessBinding fills them by view id and binds no data into them,
 * so screen code drives these views directly.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public abstract class AbstractPaySuccessBinding extends ViewDataBinding {
    // views
    public final LinearLayout commitLayout;
    /**
     * PaySuccessBinding passes the view with id continueButton here.
     */
    public final Button backButton;
    public final DilatingDotsProgressBar progressBar;
    public final LinearLayout successLayout;

    protected AbstractPaySuccessBinding(DataBindingComponent bindingComponent, View root,
                                        int localFieldCount, LinearLayout commitLayout, Button backButton, DilatingDotsProgressBar progressBar, LinearLayout successLayout) {
        super(bindingComponent, root, localFieldCount);
        this.commitLayout = commitLayout;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.successLayout = successLayout;
    }
}
