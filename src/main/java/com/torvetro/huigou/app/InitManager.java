/*
 * Lazy singleton that drives an idle countdown. start launches TouchService once and prepares the
 * printer path picked by AppSettings.printMode; when the countdown is enabled, it also runs a
 * one-second timer. Each tick, while the app is in the foreground and counting is allowed, lowers
 * countdown and posts it as a PositionEvent. When the count reaches zero, the tick restarts
 * WelcomeActivity in a cleared task. resetRestTouchTime and setCanDownTime reload the counter, and
 * stop ends both services and the timer.
 */
package com.torvetro.huigou.app;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.util.Log;

import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.PrintMode;
import com.torvetro.huigou.event.PositionEvent;
import com.torvetro.huigou.printer.PrinterManager;
import com.torvetro.huigou.service.DataSyncService;
import com.torvetro.huigou.service.TouchService;
import com.torvetro.huigou.callback.UsbCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class InitManager {

    private Timer timer;
    private App app;
    /**
     * getInstance creates this without locking; the constructor reads App.getInstance, which is
     * null before App.onCreate runs.
     */
    private static InitManager instance;
    private Intent touchIntent;

    private UsbCallback usbCallback;
    private int restTouchSeconds;
    /**
     * Lowered on the timer's thread in CountdownTask and reset from callers of resetRestTouchTime,
     * setRestTouchSeconds and setCanDownTime.
     */
    private int countdown;
    private boolean canDownTime = true;

    /**
     * Keeps repeated start calls from starting TouchService again until stop clears it.
     */
    private boolean serviceStarted = false;

    private InitManager() {
        app = App.getInstance();
        touchIntent = new Intent(app, TouchService.class);
    }

    public static InitManager getInstance() {
        if (instance == null) {
            instance = new InitManager();
        }

        return instance;
    }

    public void start() {
        Log.d("InitManager", "start: ");

        if (!serviceStarted) {
            startTouchService();
        }

        // Only INSIDE_MODE and INSIDE_MODE_GUANG_ZHOU need setup here: the first hands the system
        // UsbManager to usbCallback when one is set, the second starts PrinterManager.
        if (PrintMode.INSIDE_MODE == AppSettings.printMode) {
            if (usbCallback != null) {
                UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
                usbCallback.onUsbManager(usbManager);
            }
        }
        else if (PrintMode.INSIDE_MODE_GUANG_ZHOU == AppSettings.printMode) {
            PrinterManager.getInstance().start();
        }
        /**
         * 当存在定时器时取消重新生成
         */
        if (timer != null) {
            // Without this, a second start would leave two timers lowering the same countdown,
            // each taking off one per second.
            timer.cancel();
            timer = null;
        }

        // The first tick comes one second after start and the rest come one second apart; for
        // example, with countdown at 30, a relaunch follows about 30 seconds later unless it is
        // reset.
        if (AppSettings.countdownEnabled) {
            timer = new Timer();
            timer.schedule(new CountdownTask(), 1000, 1000);
        }
    }

    private void startTouchService() {
        Log.d("InitManager", "startService: ");
        serviceStarted = true;
        app.startService(touchIntent);
    }

    public void stop() {
        Log.d("InitManager", "stopService: ");
        serviceStarted = false;
        app.stopService(touchIntent);

        app.stopService(new Intent(app, DataSyncService.class));

        if (timer != null) {
            timer.cancel();
        }
    }

    public void resetRestTouchTime() {
        Log.d("InitManager", "setRestTouchTime: ");
        // The extra 1 absorbs the next tick: restTouchSeconds 60 sets countdown to 61, and that
        // tick lowers it to 60 before posting, so 60 is the first value shown.
        this.countdown = restTouchSeconds + 1;
    }

    public void setRestTouchSeconds(int restTouchSeconds) {
        this.restTouchSeconds = restTouchSeconds;
        resetRestTouchTime();
    }

    public void setCanDownTime(boolean canDownTime) {
        Log.d("InitManager", "setCanDownTime: " + canDownTime);
        this.canDownTime = canDownTime;

        // Only turning counting on reloads countdown from AppSettings.countdownSecond; turning it
        // off keeps the current value.
        if (this.canDownTime) {
            countdown = AppSettings.countdownSecond;
        }
    }

    public int getCountdown() {
        return countdown;
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // Ticks while the app is in the background or counting is off change nothing, so the
            // countdown pauses there rather than resetting.
            if (app.getLifecycleCallbacks().isForeground()) {
                if (canDownTime) {

                    countdown--;
                    EventBus.getDefault().post(new PositionEvent(countdown));

                    // At zero or below, every counting tick starts WelcomeActivity; its onCreate
                    // turns counting off, which stops further ticks from acting.
                    if (countdown <= 0) {
                        Intent intent = new Intent(app, WelcomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        app.startActivity(intent);
                    }
                }
            }
        }
    }

}
