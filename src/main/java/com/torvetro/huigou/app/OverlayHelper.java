/*
 * Places a full-screen window over the activity that neither takes touches nor focus, and shows
 * two kinds of EventBus messages in it. PositionEvent updates a seconds label, and each
 * MessageEvent adds an animated text label that removes itself when its animation ends. show adds
 * the window and subscribes; hide unsubscribes and removes it. Countdown updates and label removal
 * are posted to a Handler bound to the constructing thread.
 */
package com.torvetro.huigou.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.event.PositionEvent;
import com.torvetro.huigou.view.CustomFrameLayout;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理App前台时的一些事件
 */
public class OverlayHelper {

    private Activity activity;
    /**
     * This stays null until show runs. hide relies on that to skip removal.
     */
    private WindowManager windowManager;
    private CustomFrameLayout overlayLayout;
    /**
     * new Handler() binds to the looper of the thread that creates this helper, so construction
     * needs a thread with a looper, normally the main thread.
     */
    private Handler handler = new Handler();
    public OverlayHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams windowManagerParams = new WindowManager.LayoutParams();

        windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowManagerParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowManagerParams.format = PixelFormat.RGBA_8888;
        // TYPE_APPLICATION is an ordinary app window, so no overlay permission is needed; the
        // activity's WindowManager supplies its token.
        windowManagerParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // FLAG_NOT_TOUCHABLE passes every touch through to the activity below, and
        // FLAG_NOT_FOCUSABLE keeps key input and focus there too, so the overlay only displays.
        windowManagerParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;


        // Inflated with a null parent because the window manager becomes its parent in addView.
        overlayLayout = (CustomFrameLayout) ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                  .inflate(R.layout.layout_window, null);
        windowManager.addView(overlayLayout, windowManagerParams);



        TextView countDownView = (TextView) overlayLayout.findViewById(R.id.countdownView);

        // The label follows the same AppSettings.countdownEnabled switch that decides whether
        // InitManager runs its timer.
        if (AppSettings.countdownEnabled) {
            countDownView.setVisibility(View.VISIBLE);
        }
        else {
            countDownView.setVisibility(View.GONE);
        }

        // register(this) here is paired with unregister(this) in hide. Subscribers stay attached until hide runs.
        EventBus.getDefault().register(this);
    }

    public void hide() {
        EventBus.getDefault().unregister(this);

        if (windowManager != null) {
            // removeView throws for a view that is not attached, so hide must run at most once per
            // show.
            windowManager.removeView(overlayLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountdownEvent(PositionEvent event) {
        // EventBus already delivers on the main thread here; the extra post defers the update to a
        // later pass of the message loop.
        handler.post(() -> updateCountdown(event));
    }

    private void updateCountdown(PositionEvent event) {
        // Events can arrive before show has inflated the layout.
        if (overlayLayout == null) {
            return;
        }

        // The view is looked up on each event, and a layout without it is skipped.
        TextView countDownView = (TextView) overlayLayout.findViewById(R.id.countdownView);

        if (countDownView == null) {
            return;
        }

        // For example, a PositionEvent with position 25 shows "25s".
        countDownView.setText(String.format(Locale.CHINA, "%ds", event.position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(MessageEvent event) {
        TextView textView = new TextView(activity);
        textView.setText(event.message);
        // Sized in sp, so the text follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        // Opaque white in ARGB.
        textView.setTextColor(0xffffffff);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_toast);

        // Every label is centered in overlayLayout, so several messages shown at once sit on top
        // of each other.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);

        textView.setLayoutParams(layoutParams);
        // This needs show to have run, because overlayLayout is null until then. Each message
        // adds its own TextView.
        overlayLayout.addView(textView);

        //动画
        AnimationSet animation;
        // event.show picks between two animation resources; both are cast to AnimationSet, so each
        // resource's root must be a set.
        if (event.show) {
            animation = (AnimationSet) AnimationUtils.loadAnimation(activity, R.anim.toast_animated_1);
        }
        else {
            animation = (AnimationSet) AnimationUtils.loadAnimation(activity, R.anim.toast_animated_2);
        }


        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so it runs after this animation callback has returned rather
                // than during it.
                handler.post(()->{
                removeToast(textView);
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // setAnimation only attaches the animation; it starts on the view's first draw, which
        // follows because the view was just added.
        textView.setAnimation(animation);
    }

    private void removeToast(TextView textView) {
        // A failed removal is reported in a toast with the exception text instead of being thrown.
        try {
            overlayLayout.removeView(textView);
        }
        catch (Exception e) {
            Toast.makeText(activity, "FrontHelper: " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
