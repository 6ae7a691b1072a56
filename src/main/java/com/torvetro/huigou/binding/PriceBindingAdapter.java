package com.torvetro.huigou.binding;

import com.torvetro.huigou.view.PriceTextView;

/**
 * Binding adapter the binding classes call to show a bound price.
 */
public class PriceBindingAdapter {

    public static void setPrice(PriceTextView view, Float price) {
        view.setPrice(price);
    }
}
