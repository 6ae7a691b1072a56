package com.torvetro.huigou.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's activities: started ones tell InitManager whether the app is in the foreground,
 * and when the last one is destroyed the exit callback runs.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final Runnable exitCallback;
    private int createdCount;
    // Read from InitManager's timer thread.
    private volatile int startedCount;

    public AppLifecycleCallbacks(Runnable exitCallback) {
        this.exitCallback = exitCallback;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdCount--;
        // An activity destroyed for a configuration change is created again at once.
        if (createdCount == 0 && !activity.isChangingConfigurations()) {
            exitCallback.run();
        }
    }
}
