package com.torvetro.huigou.server;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.ContainerActivity;
import com.torvetro.huigou.activity.DownloadActivity;
import com.torvetro.huigou.activity.SettingsActivity;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.db.AppDatabase;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.service.DataSyncService;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * The app as a clerk starts it against the shared stand-in: the start button of the settings screen, DownloadActivity
 * and the DataSyncService it starts, which downloads and then syncs until stop(). Activities are stopped, never
 * destroyed: destroying the last one ends the process.
 */
public final class SyncedApp {
    public final StandIn server;
    /** The screen DownloadActivity opens once the download has ended. */
    public final Intent next;
    private final ServiceController<DataSyncService> service;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Saves the preferences (key, value pairs; Strings or Booleans) over clerk 001, then starts and downloads. */
    public SyncedApp(Object... preferences) throws Exception {
        // InitManager is a process-wide singleton; each test has its own App, so it starts anew.
        Field instance = InitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // So are FoodMenuManager and OrderCart: pages earlier tests left open stop observing them here.
        FoodMenuManager.getInstance().deleteObservers();
        OrderCart.getInstance().deleteObservers();
        // And EventBus, whose main-thread poster delivers nothing more once a test has ended with an event still
        // queued (Robolectric empties the main looper between tests): a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = Server.start();
        putPreferences("001", preferences);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(R.id.startButton).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<DownloadActivity> download = Robolectric.buildActivity(DownloadActivity.class,
                shadowOf(settings.get()).getNextStartedActivity()).setup();
        service = Robolectric.buildService(DataSyncService.class, shadowOf(app).getNextStartedService()).create()
                .startCommand(0, 1);
        Intent[] opened = {null};
        TextView message = download.get().findViewById(R.id.downloadMessageView);
        try {
            await(() -> (opened[0] = shadowOf(download.get()).getNextStartedActivity()) != null, message);
        } catch (RuntimeException | AssertionError e) {
            stop();
            throw e;
        }
        next = opened[0];
        download.pause().stop();
        settings.pause().stop();
    }

    /** Signs in cashier userCode and puts the preferences, given as key and String or Boolean value pairs. */
    public static void putPreferences(String userCode, Object... preferences) {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_default_user_code), userCode)
                .putString(app.getString(R.string.pref_key_default_user_name), "收银员");
        for (int i = 0; i < preferences.length; i += 2) {
            if (preferences[i + 1] instanceof Boolean) {
                editor.putBoolean((String) preferences[i], (Boolean) preferences[i + 1]);
            } else {
                editor.putString((String) preferences[i], (String) preferences[i + 1]);
            }
        }
        editor.commit();
    }

    /** Taps the welcome screen the download opened and starts the ordering screen it opens. */
    public ContainerActivity tapWelcome() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup();
        screens.add(welcome);
        welcome.get().findViewById(R.id.tv_click).performClick();
        ActivityController<ContainerActivity> container = Robolectric.buildActivity(ContainerActivity.class,
                shadowOf(welcome.get()).getNextStartedActivity()).setup();
        screens.add(container);
        return container.get();
    }

    /**
     * Stops the screens tapWelcome opened, ends the idle countdown and the sync (the service's thread quits after its
     * current pass), and empties Room.
     */
    public void stop() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop();
        }
        InitManager.getInstance().stop();
        Field looper = DataSyncService.class.getDeclaredField("workLooper");
        looper.setAccessible(true);
        Thread thread = ((Looper) looper.get(service.get())).getThread();
        service.destroy();
        thread.join(20000);
        // The Room database is process-wide too: what the download stored goes, so later tests start without it.
        Thread clear = new Thread(AppDatabase.getInstance()::clearAllTables);
        clear.start();
        clear.join();
    }

    /**
     * Runs the main looper until done holds, moving the clock on by 100 ms a step (the loopers' clock stands still
     * under Robolectric, and the sync passes come every 2 or 3 seconds of it), for 400 steps at most.
     */
    public static void await(BooleanSupplier done) {
        await(done, null);
    }

    private static void await(BooleanSupplier done, TextView shown) {
        for (int step = 0; !done.getAsBoolean(); step++) {
            if (step == 400) {
                throw new AssertionError("timed out" + (shown == null ? "" : " showing " + shown.getText()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
