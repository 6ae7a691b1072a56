/*
 * Reacts to any broadcast it receives by opening SettingsActivity, but only if the boolean stored
 * under pref_key_boot in the default shared preferences is true. A missing value counts as false,
 * so nothing is launched.
 */
package com.torvetro.huigou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.preference.PreferenceManager;
import android.util.Log;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.SettingsActivity;

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean boot = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.pref_key_boot), false);
        Log.d("BootCompletedReceiver", "onReceive: boot = " + boot);
        if (boot) {
            Intent settingsIntent = new Intent(context, SettingsActivity.class);
            // A receiver's Context is not an Activity, so startActivity needs the new-task flag to
            // be accepted.
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settingsIntent);
        }
    }
}
