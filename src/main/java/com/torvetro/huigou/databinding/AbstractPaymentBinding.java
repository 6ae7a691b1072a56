/*
 * Holds typed references to the payment screen's back button and four card views, set once by a
 * subclass constructor so callers can reach them as public final fields.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

public abstract class AbstractPaymentBinding extends ViewDataBinding {
    public final CardView alipayCardView;
    public final ImageView backButton;
    public final CardView couldCardView;
    public final CardView noCouldCardView;
    public final CardView weixinCardView;

    /**
     * The parameter order differs from the field order, with alipayCardView before backButton.
     * Four parameters share the CardView type, so a swapped argument still compiles and would bind
     * the wrong card.
     */
    protected AbstractPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     CardView alipayCardView, ImageView backButton,
                                     CardView couldCardView, CardView noCouldCardView,
                                     CardView weixinCardView) {
        super(bindingComponent, root, localFieldCount);
        this.alipayCardView = alipayCardView;
        this.backButton = backButton;
        this.couldCardView = couldCardView;
        this.noCouldCardView = noCouldCardView;
        this.weixinCardView = weixinCardView;
    }
}
