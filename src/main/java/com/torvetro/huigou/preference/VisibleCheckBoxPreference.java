package com.torvetro.huigou.preference;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

public class VisibleCheckBoxPreference extends CheckBoxPreference {

    public VisibleCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * After the superclass handles the call, setVisible(boolean) gets the negation of
     * disableDependent: true gives false.
     */
    @Override
    public void onDependencyChanged(Preference preference, boolean disableDependent) {
        super.onDependencyChanged(preference, disableDependent);
        this.setVisible(!disableDependent);
    }
}
