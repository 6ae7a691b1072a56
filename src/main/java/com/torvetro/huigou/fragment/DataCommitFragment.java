/*
 * Shows a progress view while DataCommit submits data, then a success view whose back button
 * counts down to the welcome screen. The remoteCommit argument, false when absent, is passed to
 * each commit. The commit starts in every onStart. EventBus receives PositionEvent countdowns only
 * between onStart and onStop. onDestroy stops the commit.
 */
package com.torvetro.huigou.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.databinding.AbstractPaySuccessBinding;
import com.torvetro.huigou.event.PositionEvent;
import com.torvetro.huigou.sql.DataCommit;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataCommitFragment extends BaseFragment implements DataCommit.OnCommitListener {

    private AbstractPaySuccessBinding binding;
    private DataCommit dataCommit;
    private boolean remoteCommit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            remoteCommit = getArguments().getBoolean("remoteCommit");
        }
        // Created once so the same instance serves every onStart and is stopped in onDestroy.
        dataCommit = new DataCommit(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_commit, container, false);
        binding.backButton.setOnClickListener(this::navigateToWelcome);
        return binding.getRoot();
    }

    private void navigateToWelcome(View v) {
        Intent intent = new Intent(getContext(), WelcomeActivity.class);
        // CLEAR_TOP removes the activities above an existing WelcomeActivity in the task instead
        // of stacking a new copy on them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The commit restarts on each start, so returning to this fragment from the background
        // submits again.
        EventBus.getDefault().register(this);
        binding.progressBar.showNow();
        dataCommit.dataCommit(remoteCommit);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        binding.progressBar.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataCommit.stopCommit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountdownEvent(PositionEvent event) {
        // Countdown ticks before success is shown are ignored; afterwards position 7 shows
        // "返回(7s)".
        if (binding.successLayout.getVisibility() == View.VISIBLE) {
            binding.backButton.setText(String.format(Locale.CHINA, "返回(%ds)", event.position));
        }
    }

    @Override
    public void onSuccess() {
        // After success, the timeout before returning is set to 10 seconds.
        InitManager.getInstance().setRestTouchSeconds(10);
        // 提交完成
        binding.successLayout.setVisibility(View.VISIBLE);
        binding.commitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPlateNotSet() {
        // Besides the message, this fragment is popped off the back stack while it is still
        // attached to a manager.
        postEvent("没发现餐牌设置", false);
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }
}
