/*
 * Base binding for a checkable list item. It holds a checkable frame, an outer frame and the
 * binding of an included food-item layout, all found by the subclass constructor and passed in.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.torvetro.huigou.view.CheckableFrameLayout;

public abstract class AbstractCheckableBinding extends ViewDataBinding {
    // views
    public final CheckableFrameLayout checkedLayout;
    public final FrameLayout frameLayout;
    public final FoodItemBinding foodItemBinding;

    protected AbstractCheckableBinding(DataBindingComponent bindingComponent, View root,
                                       int localFieldCount, CheckableFrameLayout checkedLayout, FrameLayout frameLayout
            , FoodItemBinding foodItemBinding) {
        super(bindingComponent, root, localFieldCount);
        this.checkedLayout = checkedLayout;
        this.frameLayout = frameLayout;
        this.foodItemBinding = foodItemBinding;
        // Marks the included binding as contained, so its rebind requests go through this binding.
        this.setContainedBinding(this.foodItemBinding);
    }
}
