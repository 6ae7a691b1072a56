package com.torvetro.huigou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.torvetro.huigou.R;
import com.torvetro.huigou.constant.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void putString(int key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        sp.edit().putString(app.getString(key), value).commit();
    }

    @Test
    public void startWithEmptyDeviceNameShowsMessageAndStays() {
        putString(R.string.pref_key_device_name, "");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.startButton).performClick();

        assertEquals("请设置设备名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startWithoutClerkShowsMessageAndStays() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.startButton).performClick();

        assertEquals("请设置店员", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startWithValidSettingsOpensDownload() {
        putString(R.string.pref_key_default_user_code, "001");
        putString(R.string.pref_key_default_user_name, "店员");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        activity.findViewById(R.id.startButton).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private PreferenceFragmentCompat settingsScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    @Test
    public void cloudSettingsHideWhenCloudFunctionIsOff() {
        PreferenceFragmentCompat screen = settingsScreen();
        CheckBoxPreference cloudFunction = (CheckBoxPreference) screen.findPreference(app.getString(R.string.pref_key_cloud_function));
        assertTrue(screen.findPreference(app.getString(R.string.pref_key_cloud_ticket_num)).isVisible());

        cloudFunction.setChecked(false);

        assertFalse(screen.findPreference(app.getString(R.string.pref_key_cloud_ticket_num)).isVisible());
        assertFalse(screen.findPreference(app.getString(R.string.pref_key_cloud_login_favorite)).isVisible());
    }

    @Test
    public void rollMessageColourIsStoredAsTheIntAppSettingsReads() {
        PreferenceFragmentCompat screen = settingsScreen();
        ListPreference bgColor = (ListPreference) screen.findPreference(app.getString(R.string.pref_key_roll_message_bg_color));

        bgColor.setValue("#FF0000");
        AppSettings.updateSettings();

        assertEquals(Color.RED, AppSettings.rollMessageBgColor);
        ListPreference reopened = (ListPreference) settingsScreen().findPreference(app.getString(R.string.pref_key_roll_message_bg_color));
        assertEquals("#FF0000", reopened.getValue());
    }
}
