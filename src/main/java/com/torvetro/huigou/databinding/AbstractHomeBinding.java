/*
 * Declares the typed view holder for the home screen layout on top of the data binding base class.
 * A concrete subclass finds the views and passes them in, and callers then reach each view through
 * a public final field instead of looking it up by id.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout eatInLayout;
    public final LinearLayout takeOutLayout;
    public final TextView tv1;
    public final TextView tvHome;
    public final TextView tvOrder;

    protected AbstractHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  ImageView backButton, LinearLayout eatInLayout,
                                  LinearLayout takeOutLayout, TextView tv1, TextView tvHome,
                                  TextView tvOrder) {
        // localFieldCount sizes the base class's table of observed objects, and HomeBinding passes
        // 0 because it observes none.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.eatInLayout = eatInLayout;
        this.takeOutLayout = takeOutLayout;
        this.tv1 = tv1;
        this.tvHome = tvHome;
        this.tvOrder = tvOrder;
    }
}
