/*
 * Handles a choice screen. The eat-in and take-out views set AppSettings.choiceType, open an order
 * in OrderCart with an empty string and report onChoiceMade. The home view checks GPS first, and
 * every way out of that check leads to AddreesSetActivity, started with request code 100. A result
 * of 200 from it makes onActivityResult set TO_HOME, open the order with the returned "content"
 * extra and report onChoiceMade. The order view starts OrderActivity, and the back button calls
 * onBack.
 */
package com.torvetro.huigou.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.AddreesSetActivity;
import com.torvetro.huigou.activity.OrderActivity;
import com.torvetro.huigou.app.InitManager;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.databinding.AbstractHomeBinding;

public class ChoiceFragment extends BaseFragment implements View.OnClickListener {

    public interface ChoiceCallback {
        public void onChoiceMade();

        public void onBack();
    }

    /**
     * Optional, because every call to it is guarded; with none set, a choice still changes
     * AppSettings and OrderCart but notifies nobody.
     */
    private ChoiceCallback callback;
    private AbstractHomeBinding binding;
    private Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation resets InitManager's rest-touch seconds to AppSettings.countdownSecond.
        InitManager.getInstance().setRestTouchSeconds(AppSettings.countdownSecond);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choice, container, false);
        binding.eatInLayout.setOnClickListener(this);
        binding.takeOutLayout.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.tvHome.setOnClickListener(this);
        binding.tvOrder.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result 200 counts as a choice; any other result from the address
        // screen leaves the choice unmade.
        if (requestCode == 100 && resultCode == 200) {
            String sn = data.getStringExtra("content");
            AppSettings.choiceType = ChoiceType.TO_HOME;
            OrderCart.getInstance().openOrder(sn);
            if (callback != null) {
                callback.onChoiceMade();
            }
        }
        // Request 500 returns from the location settings screen; whatever its result, the address
        // screen opens next and GPS is not checked again.
        if (requestCode == 500){
            openAddressSet();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.eatInLayout:
                // The type is stored before the order opens; these two paths pass an empty string
                // where the TO_HOME path passes the address result.
                AppSettings.choiceType = ChoiceType.EAT_IN;
                OrderCart.getInstance().openOrder("");
                if (callback != null) {
                    callback.onChoiceMade();
                }
                break;
            case R.id.takeOutLayout:
                AppSettings.choiceType = ChoiceType.TAKE_OUT;
                OrderCart.getInstance().openOrder("");
                if (callback != null) {
                    callback.onChoiceMade();
                }
                break;
            case R.id.backButton:
                if (callback != null) {
                    callback.onBack();
                }
                break;
            case R.id.tv_home:
                // Only the GPS provider is checked, so other location providers being on still
                // shows the dialog.
                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!enabled) {
                    showGpsDialog();
                } else {
                    openAddressSet();
                }
                break;
            case R.id.tv_order:
                intent = new Intent(getActivity(), OrderActivity.class);
                startActivity(intent);
                break;
            default:
                // Reached only if this listener is set on a view other than the five registered in
                // onCreateView.
                throw new IllegalStateException("Unexpected value: " + id);
        }
    }

    /**
     * 打开地址设置框
     */
    private void openAddressSet() {
        intent = new Intent(getActivity(), AddreesSetActivity.class);
        // Request code 100 routes the reply to the first branch of onActivityResult.
        startActivityForResult(intent, 100);
    }

    /**
     * 去开启GPS定位
     */
    private void showGpsDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("请打开GPS连接")
                .setIcon(R.drawable.ic_place)
                .setMessage("为了提高定位的准确度，更好的为您服务，请打开GPS")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 500 makes onActivityResult open the address screen once the
                        // user comes back.
                        startActivityForResult(intent, 500);
                    }
                })
                .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling goes on to the address screen without GPS.
                        openAddressSet();
                        dialogInterface.dismiss();
                    }
                }).show();
    }

    public void setCallback(ChoiceCallback callback) {
        this.callback = callback;
    }
}
