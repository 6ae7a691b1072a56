/*
 * Shows a progress screen while a DataCommit, started in onCreate with the remoteCommit flag from
 * the intent, uploads the order, and reacts to its callbacks. onSuccess switches to the success
 * layout, shortens the countdown and unlocks back navigation, which then returns to
 * WelcomeActivity; before that, back only shows a message. Messages appear as animated TextViews
 * in a non-touchable overlay window that exists from onStart to onStop. The EventBus registration
 * covers the same span and delivers both countdown ticks and message events. onDestroy stops the
 * commit.
 */
package com.torvetro.huigou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.event.PositionEvent;
import com.torvetro.huigou.sql.DataCommit;
import com.torvetro.huigou.view.CustomFrameLayout;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataCommitAty extends BaseActivity implements View.OnClickListener, DataCommit.OnCommitListener {

    private LinearLayout commitLayout;
    private LinearLayout paySuccessLayout;
    private DilatingDotsProgressBar dotsProgressBar;
    private Button continueButton;

    /**
     * Receives this activity as its OnCommitListener, so onSuccess and onPlateNotSet are called on
     * this class.
     */
    private DataCommit dataCommitter;

    private WindowManager windowManager;
    private CustomFrameLayout toastContainer;

    private boolean remoteCommit;
    /**
     * Set only by onSuccess; until then onBackPressed keeps the user on this screen.
     */
    private boolean committed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_commit_aty);
        loadIntentExtras();
        dataCommitter = new DataCommit(this);
        bindViews();
        setListeners();
        // The commit starts only after the views are bound, because onSuccess changes the layouts.
        dataCommitter.dataCommit(remoteCommit);
    }

    //加载前一个页面传过来的参数
    private void loadIntentExtras() {
        Intent intent = getIntent();
        // When the extra is missing, the flag defaults to false.
        remoteCommit = intent.getBooleanExtra("remoteCommit", false);
    }

    //绑定控件
    private void bindViews() {
        commitLayout = findViewById(R.id.commitLayout);
        dotsProgressBar = findViewById(R.id.dilatingDotsProgressBar);
        paySuccessLayout = findViewById(R.id.paySuccessLayout);
        continueButton = findViewById(R.id.continueButton);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Toasts show in a window of their own above this one; onStop removes it again.
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        toastContainer = new CustomFrameLayout(this);
        // The overlay flags let touches and focus pass through to the activity underneath, and the
        // translucent format shows the activity behind it.
        windowManager.addView(toastContainer, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT));
        // Registration is paired with the unregister in onStop, so events are handled only while
        // the activity is started.
        EventBus.getDefault().register(this);
        dotsProgressBar.showNow();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (windowManager != null) {
            windowManager.removeView(toastContainer);
        }
        EventBus.getDefault().unregister(this);
        dotsProgressBar.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataCommitter.stopCommit();
    }

    private void setListeners() {
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continueButton:
                // The continue button behaves exactly like the back key.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Starting WelcomeActivity with CLEAR_TOP removes the activities above an existing
        // WelcomeActivity in the task.
        if (committed) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            showToast(new MessageEvent("数据暂未上传完或者未打印，请稍后关闭"));
        }
    }

    //提示打印成功或者数据上传成功
    @Override
    public void onSuccess() {
        committed = true;

        // After success the countdown is reset to 10 seconds, which the continue button label then
        // shows.
        InitManager.getInstance().setRestTouchSeconds(10);

        paySuccessLayout.setVisibility(View.VISIBLE);
        commitLayout.setVisibility(View.GONE);
    }

    //没有发现餐牌设置
    @Override
    public void onPlateNotSet() {
        showToast(new MessageEvent("没发现餐牌设置"));
    }

    //倒计时事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountdownEvent(PositionEvent event) {
        // Countdown ticks change the label only once the success layout is visible; for example,
        // position 7 gives "返回(7s)".
        if (paySuccessLayout.getVisibility() == View.VISIBLE) {
            continueButton.setText(String.format(Locale.CHINA, "返回(%ds)", event.position));
        }
    }

    //显示提示信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(MessageEvent messageEvent) {
        final TextView toastView = new TextView(this);
        toastView.setText(messageEvent.message);
        toastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        toastView.setTextColor(Color.WHITE);
        toastView.setGravity(Gravity.CENTER);
        toastView.setBackgroundResource(R.drawable.bg_toast);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        toastView.setLayoutParams(lp);
        // Each message adds a new TextView to the overlay, so several can be shown at once, and
        // each one is removed when its own animation ends.
        toastContainer.addView(toastView);

        AnimationSet animationSet;
        // The event's show flag chooses which of two animation resources is used.
        if (messageEvent.show) {
            animationSet = (AnimationSet) AnimationUtils.loadAnimation(
                    this, R.anim.toast_animated_1);
        } else {
            animationSet = (AnimationSet) AnimationUtils.loadAnimation(
                    this, R.anim.toast_animated_2);
        }
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to the handler rather than done inside the animation callback;
                // any error while removing the view is shown as a system toast.
                new Handler().post(() -> removeToastView(toastView));
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            private void removeToastView(TextView toastView) {
                try {
                    toastContainer.removeView(toastView);
                } catch (Exception e) {
                    Toast.makeText(DataCommitAty.this, "DataCommitAty: " + e.toString(), Toast.LENGTH_SHORT).show();
                }
            }

        });
        toastView.setAnimation(animationSet);
    }

}
