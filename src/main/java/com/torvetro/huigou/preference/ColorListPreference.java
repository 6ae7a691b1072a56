package com.torvetro.huigou.preference;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A list of colours given as "#RRGGBB" values, kept in the preferences as an int colour.
 */
public class ColorListPreference extends VisibleListPreference {

    public ColorListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean persistString(String value) {
        return persistInt(Color.parseColor(value));
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        if (!shouldPersist() || !getSharedPreferences().contains(getKey())) {
            return defaultReturnValue;
        }
        return String.format("#%06X", getPersistedInt(0) & 0xFFFFFF);
    }
}
