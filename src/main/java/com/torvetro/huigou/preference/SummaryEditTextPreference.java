package com.torvetro.huigou.preference;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import com.takisoft.fix.support.v7.preference.EditTextPreference;

public class SummaryEditTextPreference extends EditTextPreference {

    public SummaryEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * After the superclass takes the text, the same string is passed on to setSummary.
     */
    @Override
    public void setText(String text) {
        super.setText(text);
        setSummary(text);
    }

    /**
     * After the superclass call, setVisible(boolean) receives the inverse of disableDependent,
     * so true gives false.
     */
    @Override
    public void onDependencyChanged(Preference preference, boolean disableDependent) {
        super.onDependencyChanged(preference, disableDependent);
        this.setVisible(!disableDependent);
    }
}
