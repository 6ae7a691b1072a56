/*
 * Runs the settings screen under Robolectric. The tests cover the start button's checks on device
 * name and clerk, the cloud switch, the stored roll-message colour, the update check with no
 * network, the licence dialog, and a logo fetched from a local server. Settings are written to the
 * default SharedPreferences before the activity is built, so the activity sees them when it opens.
 * settingsScreen builds a fresh activity on each call, which lets a test reopen the screen.
 */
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
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.fragment.dialog.AuthDialogFragment;
import com.torvetro.huigou.fragment.dialog.WeixinRegisterDialogFragment;
import com.torvetro.huigou.util.NetUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.OkHttpClient;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void putString(int key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the value is in place before the next activity is built.
        sp.edit().putString(app.getString(key), value).commit();
    }

    @Test
    public void startWithEmptyDeviceNameShowsMessageAndStays() {
        // Set empty on purpose; with the default device name the check stops at the missing clerk
        // instead, as the next test shows.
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
        // With a clerk code and name set, the start checks pass, and the screen hands over to
        // DownloadActivity and finishes.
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
        // The preference fragment sits in settingsContainer; each call builds a new activity, so a
        // later call shows what was stored.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    @Test
    public void cloudSettingsHideWhenCloudFunctionIsOff() {
        PreferenceFragmentCompat screen = settingsScreen();
        CheckBoxPreference cloudFunction = (CheckBoxPreference) screen.findPreference(app.getString(R.string.pref_key_cloud_function));
        // The cloud function starts checked, so the ticket setting is shown until the box is
        // unchecked.
        assertTrue(screen.findPreference(app.getString(R.string.pref_key_cloud_ticket_num)).isVisible());

        cloudFunction.setChecked(false);

        assertFalse(screen.findPreference(app.getString(R.string.pref_key_cloud_ticket_num)).isVisible());
        assertFalse(screen.findPreference(app.getString(R.string.pref_key_cloud_login_favorite)).isVisible());
    }

    @Test
    public void rollMessageColourIsStoredAsTheIntAppSettingsReads() {
        PreferenceFragmentCompat screen = settingsScreen();
        ListPreference bgColor = (ListPreference) screen.findPreference(app.getString(R.string.pref_key_roll_message_bg_color));

        // setValue stores the string "#FF0000"; updateSettings must turn it into Color.RED,
        // 0xFFFF0000, which is #FF0000 with full alpha.
        bgColor.setValue("#FF0000");
        AppSettings.updateSettings();

        assertEquals(Color.RED, AppSettings.rollMessageBgColor);
        // A freshly built screen reading back "#FF0000" shows that the string itself was stored,
        // not just the parsed int.
        ListPreference reopened = (ListPreference) settingsScreen().findPreference(app.getString(R.string.pref_key_roll_message_bg_color));
        assertEquals("#FF0000", reopened.getValue());
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Idles the main looper first so a dialog fragment that was just shown has been added;
        // returns null when no fragment of the type is present.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test(timeout = 120000)
    public void updateCheckWithTheServerUnreachableShowsNothing() throws Exception {
        PreferenceFragmentCompat screen = settingsScreen();
        FragmentActivity activity = screen.getActivity();

        screen.findPreference("update").performClick();
        // client is a private static field, read by reflection so the test can watch the OkHttp
        // dispatcher that runs the update request.
        Field field = NetUtils.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        // No network here: the lookup of the update server fails at once.
        for (int i = 0; i < 100 && client.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        // After at most 100 × 50 ms = 5 s of polling, the failed call must have finished.
        assertEquals(0, client.dispatcher().runningCallsCount());
        // Idling runs any callback the failure posted to the main thread before the checks that no
        // dialog or toast resulted.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingTheLicenceDialogWithoutALicenceEndsTheApp() {
        PreferenceFragmentCompat screen = settingsScreen();
        FragmentActivity activity = screen.getActivity();

        screen.findPreference("auth").performClick();
        AuthDialogFragment licence = shown(activity, AuthDialogFragment.class);
        String message = ((TextView) licence.getView().findViewById(R.id.tv_msg)).getText().toString();
        assertTrue(message.startsWith("序列号/ID："));
        // btn3 on the licence dialog must finish the activity.
        licence.getView().findViewById(R.id.btn3).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test(timeout = 120000)
    public void weixinRegisterShowsTheServersLogo() throws Exception {
        // Started on port 0 and reached through the port it reports, so the test does not depend
        // on a fixed free port.
        StandIn server = StandIn.start(0);
        try {
            // Saved before settingsScreen builds the activity, so the dialog loads its logo from
            // this server.
            putString(R.string.pref_key_server_ip, "127.0.0.1:" + server.port);
            PreferenceFragmentCompat screen = settingsScreen();

            screen.findPreference("weixin_register").performClick();
            ImageView logo = shown(screen.getActivity(), WeixinRegisterDialogFragment.class).getView().findViewById(R.id.qrCodeImageView);
            // Picasso loads it in the background; its dispatcher batches the result after a delay.
            for (int i = 0; i < 100 && logo.getDrawable() == null; i++) {
                Thread.sleep(50);
                // Each round sleeps 50 ms for the background load and advances the main looper by
                // 100 ms for the delayed batch; at most 100 rounds are made.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }

            // logo.png is 8 x 8 pixels; the broken-image drawable shown on an error is not.
            assertEquals(8, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running into
            // later tests.
            server.stop();
        }
    }
}
