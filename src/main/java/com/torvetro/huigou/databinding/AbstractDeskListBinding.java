/*
 * Base binding that exposes two RecyclerViews of one layout as final fields. DeskListBinding finds
 * them by view id and hands them to this constructor.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractDeskListBinding extends ViewDataBinding {
    // views
    public final RecyclerView cateRecyclerView;
    public final RecyclerView deskRecyclerView;

    protected AbstractDeskListBinding(DataBindingComponent bindingComponent, View root,
                                      int localFieldCount
            , RecyclerView cateRecyclerView
            , RecyclerView deskRecyclerView) {
        // localFieldCount goes straight to ViewDataBinding; DeskListBinding passes zero because it
        // observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.cateRecyclerView = cateRecyclerView;
        this.deskRecyclerView = deskRecyclerView;
    }
}
