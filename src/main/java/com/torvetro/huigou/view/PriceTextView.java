package com.torvetro.huigou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Text view for a money value. The value is rounded to cents and shown without trailing zeros,
 * for example 12.50 as "¥12.5" and 8.00 as "¥8"; a null value clears the text.
 */
public class PriceTextView extends TextView {

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrice(Float price) {
        setPrice("¥%s", price);
    }

    /**
     * The format takes the value as its one string argument, e.g. "¥%s".
     */
    public void setPrice(String format, Float price) {
        if (price == null) {
            setText(null);
        } else {
            setText(String.format(format, String.format(Locale.CHINA, "%.2f", price).replaceAll("\\.?0*$", "")));
        }
    }
}
