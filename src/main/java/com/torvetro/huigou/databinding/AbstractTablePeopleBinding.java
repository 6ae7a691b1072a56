/*
 * Declares the views of a table-and-people dialog. These are a list for choosing a table type
 * inside its own row, minus and plus image buttons around a people count text, and cancel and
 * confirm buttons split by a spacer. A concrete binding finds these views and passes them once to
 * the constructor.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractTablePeopleBinding extends ViewDataBinding {
    // views
    public final android.widget.Button cancelButton;
    public final android.widget.Space centerSpace;
    public final android.widget.Button confirmButton;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView minusButton;
    public final android.widget.LinearLayout peopleLayout;
    public final android.widget.TextView peopleView;
    public final android.widget.ImageView plusButton;
    public final android.widget.LinearLayout tableTypeLayout;
    public final android.support.v7.widget.RecyclerView tableTypeRecyclerView;

    /**
     * Arguments follow the alphabetical order of the fields. The three LinearLayout arguments, the
     * two ImageView arguments or the two Button arguments can be swapped without any compile
     * error, so subclasses must match each one by name.
     */
    protected AbstractTablePeopleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Space centerSpace
        , android.widget.Button confirmButton
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView minusButton
        , android.widget.LinearLayout peopleLayout
        , android.widget.TextView peopleView
        , android.widget.ImageView plusButton
        , android.widget.LinearLayout tableTypeLayout
        , android.support.v7.widget.RecyclerView tableTypeRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.centerSpace = centerSpace;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.minusButton = minusButton;
        this.peopleLayout = peopleLayout;
        this.peopleView = peopleView;
        this.plusButton = plusButton;
        this.tableTypeLayout = tableTypeLayout;
        this.tableTypeRecyclerView = tableTypeRecyclerView;
    }

}
