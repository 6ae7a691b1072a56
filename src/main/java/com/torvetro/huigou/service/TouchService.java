/*
 * Keeps a transparent 1×1 overlay window for the service's lifetime so that screen touches reset
 * InitManager's rest-touch timer. onCreate builds the view and adds it to the WindowManager, and
 * onDestroy removes it again. Touches outside the tiny window still reach the apps beneath it, and
 * because of the watch-outside flag they are also reported to this view as ACTION_OUTSIDE events,
 * which call onTouch.
 */
package com.torvetro.huigou.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.torvetro.huigou.app.InitManager;

public class TouchService extends Service implements View.OnTouchListener {

    private LinearLayout touchView;
    private WindowManager windowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate() {
        super.onCreate();
        Log.d("TouchService", "onCreate: ");
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        touchView = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        touchView.setLayoutParams(layoutParams);
        touchView.setOnTouchListener(this);

        WindowManager.LayoutParams windowManagerParams;
        // From API 26 onward TYPE_PHONE is not accepted for app overlays and
        // TYPE_APPLICATION_OVERLAY must be used; both need the overlay permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NOT_FOCUSABLE leaves key input with other windows, NOT_TOUCH_MODAL lets outside
            // touches pass through, and WATCH_OUTSIDE_TOUCH still reports them here.
            windowManagerParams = new WindowManager.LayoutParams(1, 1,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSPARENT);
        } else {
            windowManagerParams = new WindowManager.LayoutParams(1, 1,
                    WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSPARENT);
        }
        // Pins the 1×1 window to the top-left corner.
        windowManagerParams.gravity = Gravity.START | Gravity.TOP;
        windowManager.addView(touchView, windowManagerParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("TouchService", "onDestroy: ");
        if (windowManager != null && touchView != null) {
            // Removes the overlay so that no window is left on screen after the service stops.
            windowManager.removeView(touchView);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InitManager.getInstance().resetRestTouchTime();
        // Returning false leaves the event unconsumed, so the view only observes touches.
        return false;
    }
}
