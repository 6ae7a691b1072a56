/*
 * Base for a bound list row that shows one Wmlsb item with a nested taste list. The subclasses
 * shown implement the two setters: each stores its value in a protected field, sets a dirty bit
 * and requests a rebind.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.order.WmlsbTasteController;

public abstract class AbstractTasteItemBinding extends ViewDataBinding {
    // views
    public final android.support.v7.widget.RecyclerView tasteRecyclerView;
    // variables
    protected WmlsbTasteController handler;
    protected Wmlsb item;

    protected AbstractTasteItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView tasteRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tasteRecyclerView = tasteRecyclerView;
    }
    public abstract void setHandler(WmlsbTasteController handler);

    public abstract void setItem(Wmlsb item);

}
