/*
 * Declares the view fields of a scan-and-pay checkout screen: a title and back button, a money
 * display, a scan input with its prompt, a list of scanned rows, and rows of quick-action and
 * commit buttons. Concrete bindings find these views in an inflated layout and hand them to the
 * protected constructor. After that the fields never change, so any code holding the binding
 * reaches the views directly.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.view.NoImeEditText;
import com.torvetro.huigou.view.PriceTextView;

abstract public class AbstractScanCheckoutBinding extends ViewDataBinding {
    // views
    public final Button addButton;
    public final ImageView backButton;
    public final Button clearButton;
    public final Button commitButton;
    public final LinearLayout commitLayout;
    public final Button continueButton;
    public final PriceTextView moneyView;
    public final Button payButton;
    public final LinearLayout quickLayout;
    public final RecyclerView recyclerView;
    public final NoImeEditText scanEditText;
    public final TextView scanPromptView;
    public final TextView titleView;

    /**
     * Parameters come in alphabetical order of the fields, not in layout order, so each subclass
     * must cast its mapped views into exactly these positions. Swapping two arguments of the same
     * type, such as two Buttons, still compiles and wires the wrong view.
     */
    protected AbstractScanCheckoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button addButton
        , android.widget.ImageView backButton
        , android.widget.Button clearButton
        , android.widget.Button commitButton
        , android.widget.LinearLayout commitLayout
        , android.widget.Button continueButton
        , com.torvetro.huigou.view.PriceTextView moneyView
        , android.widget.Button payButton
        , android.widget.LinearLayout quickLayout
        , android.support.v7.widget.RecyclerView recyclerView
        , com.torvetro.huigou.view.NoImeEditText scanEditText
        , android.widget.TextView scanPromptView
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.commitButton = commitButton;
        this.commitLayout = commitLayout;
        this.continueButton = continueButton;
        this.moneyView = moneyView;
        this.payButton = payButton;
        this.quickLayout = quickLayout;
        this.recyclerView = recyclerView;
        this.scanEditText = scanEditText;
        this.scanPromptView = scanPromptView;
        this.titleView = titleView;
    }

}
