/*
 * Holds the four views of a taste picker dialog as public final fields: cancel and confirm
 * buttons, a RecyclerView of tastes and a title text. TastePickerBinding finds them in the layout
 * and passes them in. The constructor stores them after the ViewDataBinding setup.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TastePickerBaseBinding extends ViewDataBinding {
    public final android.widget.Button cancelButton;
    public final android.widget.Button confirmButton;
    public final RecyclerView tasteRecyclerView;
    public final android.widget.TextView titleView;

    /**
     * Parameters are in alphabetical field order. The two Buttons sit next to each other, so
     * swapping them would still compile.
     */
    protected TastePickerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.Button cancelButton, android.widget.Button confirmButton, RecyclerView tasteRecyclerView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.tasteRecyclerView = tasteRecyclerView;
        this.titleView = titleView;
    }

}
