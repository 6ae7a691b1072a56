/*
 * Base binding for one desk view: DeskItemBinding stores the desk given to setDesk in the
 * protected field and reads it back each time it binds.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.torvetro.huigou.bean.Desk;

public abstract class AbstractDeskBinding extends ViewDataBinding {
    protected Desk desk;

    protected AbstractDeskBinding(DataBindingComponent bindingComponent, View root,
                                  int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setDesk(Desk Desk);
}
