package com.torvetro.huigou.preference;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

public class DependencyPreference extends Preference {

    public DependencyPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only forwards to the superclass; unlike the Visible* subclasses, it does not call
     * setVisible(boolean) afterwards.
     */
    @Override
    public void onDependencyChanged(Preference preference, boolean disableDependent) {
        super.onDependencyChanged(preference, disableDependent);
    }
}
