/*
 * Checks that the boot receiver opens the settings screen only when the boot preference is on.
 * boot() stores the preference, broadcasts ACTION_BOOT_COMPLETED, and idles the main looper so the
 * receiver runs. It then returns the next activity started on the application, or null when none
 * was started.
 */
package com.torvetro.huigou.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent boot(boolean bootPreference) {
        // commit() writes synchronously, so the receiver sees the value when it reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.pref_key_boot), bootPreference).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bootOpensSettingsWhenTheBootPreferenceIsOn() {
        Intent next = boot(true);

        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // An activity started from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, because that
        // context has no task of its own.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void bootOpensNothingWhenTheBootPreferenceIsOff() {
        assertNull(boot(false));
    }
}
