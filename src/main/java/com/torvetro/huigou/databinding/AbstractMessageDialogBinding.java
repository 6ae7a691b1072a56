/*
 * Holds the four views of a message dialog as public final fields: confirm and cancel buttons, a
 * spacer between them, and the message text. A concrete binding fills them once through the
 * protected constructor.
 */
package com.torvetro.huigou.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

public abstract class AbstractMessageDialogBinding extends ViewDataBinding {
    // views
    public final Button confirmButton;
    public final Button cancelButton;
    public final Space centerSpace;
    public final TextView messageView;

    /**
     * localFieldCount goes straight to the base binding. The view arguments are stored as given,
     * so callers must pass them in this parameter order.
     */
    protected AbstractMessageDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button cancelButton
        , android.widget.Space centerSpace
        , android.widget.TextView messageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.centerSpace = centerSpace;
        this.messageView = messageView;
    }

}
