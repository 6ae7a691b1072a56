// Stand-in for takisoft's preference-v7 fix EditTextPreference (not served): the plain
// preference-v7 EditTextPreference under the name the app imports.
package com.takisoft.fix.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends android.support.v7.preference.EditTextPreference {

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
