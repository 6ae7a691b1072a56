/*
 * Shows the preference screen above a start button. Start saves and checks the settings and goes
 * on to the download screen only when the check passes; otherwise the screen stays. The preference
 * fragment opens an update check and two dialogs from its entries.
 */
package com.torvetro.huigou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.torvetro.huigou.R;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.fragment.dialog.AuthDialogFragment;
import com.torvetro.huigou.fragment.dialog.WeixinRegisterDialogFragment;
import com.torvetro.huigou.util.UpdateChecker;

/**
 * 设置界面
 */
public class SettingsActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // After a recreation the fragment manager restores the fragment itself, so adding one
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingsFragment())
                    .commit();
        }
        findViewById(R.id.startButton).setOnClickListener(v -> start());
    }

    private void start() {
        AppSettings.updateSettings();
        if (AppSettings.isSettingsValid(true)) {
            startActivity(new Intent(this, DownloadActivity.class));
            // Finishing removes settings from the back stack, so Back from the download screen
            // does not return here.
            finish();
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // Each key must exist in R.xml.preferences; findPreference gives null for a missing
            // key and this line would then throw.
            findPreference("update").setOnPreferenceClickListener(this::onUpdateClick);
            findPreference("auth").setOnPreferenceClickListener(this::onAuthClick);
            findPreference("weixin_register").setOnPreferenceClickListener(this::onWeixinRegisterClick);
        }

        private boolean onUpdateClick(Preference preference) {
            // The cast holds because the host is SettingsActivity, which extends BaseActivity.
            new UpdateChecker((BaseActivity) getActivity()).checkUpdate();
            // Returning true marks the click as handled.
            return true;
        }

        private boolean onAuthClick(Preference preference) {
            // No Auth is stored on the device, so the dialog gets none.
            AuthDialogFragment fragment = new AuthDialogFragment();
            fragment.setArguments(new Bundle());
            fragment.show(getFragmentManager(), null);
            return true;
        }

        private boolean onWeixinRegisterClick(Preference preference) {
            new WeixinRegisterDialogFragment().show(getFragmentManager(), null);
            return true;
        }
    }
}
