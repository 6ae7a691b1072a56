/*
 * Base binding that exposes three views of one layout as final fields set once by the constructor:
 * a back ImageView, a RecyclerView and a title TextView. It declares no bindable variables.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {
    // views
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    protected AbstractImageTextBinding(DataBindingComponent bindingComponent, View root,
                                       int localFieldCount, ImageView backButton, RecyclerView recyclerView, TextView titleView) {
        // localFieldCount is the number of observable local fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
