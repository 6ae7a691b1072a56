package com.torvetro.huigou.activity;

import android.support.v7.app.AppCompatActivity;

import com.torvetro.huigou.app.InitManager;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    private final Component component = new Component();

    public Component getComponent() {
        return component;
    }

    /**
     * Hands out the app-wide helpers.
     */
    public static class Component {
        public InitManager initHelper() {
            return InitManager.getInstance();
        }
    }
}
