/*
 * Shows payment options as card views and passes each tap to a PayCallback. The pay type given to
 * newInstance is stored in the "type" argument and read in onCreate. onViewCreated uses it to set
 * which cards are visible before it attaches the click listener. Taps do nothing while no callback
 * is set.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.databinding.AbstractPaymentBinding;

public class ChoicePayFragment extends Fragment {

    private AbstractPaymentBinding binding;
    private PayCallback callback;
    /**
     * Stays 0 when the fragment has no arguments, which selects the first visibility layout.
     */
    private int payType;

    public interface PayCallback {
        public void onBack();

        public void onWeixinPay();

        public void onAlipayPay();

        public void onNoCouldPay();

        public void onCouldPay();
    }

    /**
     * The type goes into the arguments Bundle, which is kept when the system recreates the
     * fragment; a constructor parameter would not be.
     */
    public static ChoicePayFragment newInstance(int payType) {
        Bundle args = new Bundle();
        args.putInt("type", payType);
        ChoicePayFragment fragment = new ChoicePayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            payType = getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice_pay, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        updateVisibility();
        binding.backButton.setOnClickListener(clickListener);
        binding.weixinCardView.setOnClickListener(clickListener);
        binding.alipayCardView.setOnClickListener(clickListener);
        binding.noCouldCardView.setOnClickListener(clickListener);
        binding.couldCardView.setOnClickListener(clickListener);
    }

    /**
     * Created at field initialisation, before onViewCreated attaches it. It reads callback at tap
     * time, so setCallback may be called after the view exists.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                // A view id not listed here does nothing, unlike ChoiceFragment, which throws.
                switch (v.getId()) {
                    case R.id.backButton:
                        callback.onBack();
                        break;
                    case R.id.weixinCardView:
                        callback.onWeixinPay();
                        break;
                    case R.id.alipayCardView:
                        callback.onAlipayPay();
                        break;
                    case R.id.noCouldCardView:
                        callback.onNoCouldPay();
                        break;
                    case R.id.couldCardView:
                        callback.onCouldPay();
                        break;
                }
            }
        }
    };

    /**
     * Maps payType to card visibility. With 0, weixin and alipay are shown, noCould is hidden, and
     * could is shown only if AppSettings.cloudFunction is true. With 1, only noCould and could are
     * shown. With 2, only weixin and alipay are shown. Any other value leaves the layout's own
     * visibility.
     */
    private void updateVisibility() {
        if (payType == 0) {
            binding.weixinCardView.setVisibility(View.VISIBLE);
            binding.alipayCardView.setVisibility(View.VISIBLE);
            binding.noCouldCardView.setVisibility(View.GONE);
            // Read only when the view is created, so a later change to cloudFunction does not
            // update a screen that is already open.
            if (AppSettings.cloudFunction) {
                binding.couldCardView.setVisibility(View.VISIBLE);
            } else {
                binding.couldCardView.setVisibility(View.GONE);
            }
        } else if (payType == 1) {
            binding.weixinCardView.setVisibility(View.GONE);
            binding.alipayCardView.setVisibility(View.GONE);
            binding.noCouldCardView.setVisibility(View.VISIBLE);
            binding.couldCardView.setVisibility(View.VISIBLE);
        } else if (payType == 2) {
            binding.weixinCardView.setVisibility(View.VISIBLE);
            binding.alipayCardView.setVisibility(View.VISIBLE);
            binding.noCouldCardView.setVisibility(View.GONE);
            binding.couldCardView.setVisibility(View.GONE);
        }
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
