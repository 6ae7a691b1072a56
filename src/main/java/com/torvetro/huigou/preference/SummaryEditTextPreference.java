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
     * After the superclass takes the text, the same string is passed on to the CharSequence
     * overload.
     */
    @Override
    public void a(String text) {
        super.a(text);
        a((CharSequence) text);
    }

    /**
     * After the superclass call, a(boolean) receives the inverse of f, so true gives false.
     */
    @Override
    public void a(Preference preference, boolean f) {
        super.a(preference, f);
        this.a(!f);
    }
}
