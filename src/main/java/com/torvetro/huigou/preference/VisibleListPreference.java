/*
 * A list preference that, after the usual dependency handling, also hides itself while the
 * preference it depends on disables it and shows itself again when that preference re-enables it.
 */
package com.torvetro.huigou.preference;

import android.content.Context;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

public class VisibleListPreference extends ListPreference {

    public VisibleListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The superclass runs first, then setVisible(boolean) receives !disableDependent, so false
     * passes true.
     */
    @Override
    public void onDependencyChanged(Preference preference, boolean disableDependent) {
        super.onDependencyChanged(preference, disableDependent);
        this.setVisible(!disableDependent);
    }
}
