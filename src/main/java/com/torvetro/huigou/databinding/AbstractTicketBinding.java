/*
 * Holds typed references to the ticket layout's close button, list and title, filled once by a
 * subclass constructor and exposed as public final fields.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class AbstractTicketBinding extends ViewDataBinding {
    public final Button closeButton;
    public final RecyclerView ticketRecyclerView;
    public final TextView titleView;

    /**
     * The base class keeps localFieldCount as its number of observed fields, and TicketBinding
     * passes 0.
     */
    protected AbstractTicketBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button closeButton, RecyclerView ticketRecyclerView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.ticketRecyclerView = ticketRecyclerView;
        this.titleView = titleView;
    }
}
