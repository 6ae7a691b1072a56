/*
 * Lets the guest set a delivery address from the device's location or by typing. The app-wide
 * location helper reports each fix to a listener, which writes the address into the field, and the
 * relocate button asks for a new fix. Confirming returns the trimmed text to the caller, while the
 * listener is registered in onCreate and removed in onDestroy, where locating also stops.
 */
package com.torvetro.huigou.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;
import com.torvetro.huigou.service.BaiduLocationHelper;

/**
 * 配送地址: the located address fills the field, which the guest can change; confirm hands it back
 * with result 200 under "content".
 */
public class AddreesSetActivity extends BaseActivity {

    private EditText addressInput;
    private BaiduLocationHelper locationHelper;

    /**
     * Overwrites the field on every fix that carries an address, so text the guest typed is
     * replaced if a later fix arrives; fixes with no address leave it alone.
     */
    private final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && !TextUtils.isEmpty(location.getAddrStr())) {
                addressInput.setText(location.getAddrStr());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addrees_set);
        addressInput = findViewById(R.id.addressInput);
        findViewById(R.id.relocateButton).setOnClickListener(v -> LocationPermissions.requestCoarseLocation(this));
        findViewById(R.id.addressConfirmButton).setOnClickListener(v -> confirmAddress());

        // The helper is shared app-wide, so this listener must be removed in onDestroy or it would
        // keep a reference to a finished activity.
        locationHelper = App.getInstance().appService;
        locationHelper.registerListener(locationListener);
        // The listener is registered first so that a fix started once permission is granted
        // reaches it.
        LocationPermissions.requestFineLocation(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationHelper.unregisterListener(locationListener);
        locationHelper.stopLocation();
    }

    // Requires the fine location permission
    void startLocating() {
        locationHelper.startLocation();
    }

    // Requires the coarse location permission
    void restartLocating() {
        locationHelper.stopLocation();
        locationHelper.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission helper gets the results through this activity, the same one it was handed
        // when the request was made.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationPermissions.onLocationPermissionResult(this, requestCode, grantResults);
    }

    private void confirmAddress() {
        String content = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入配送地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", content);
        // 200 is this screen's own result code, not RESULT_OK, so the caller must compare with 200
        // before reading content.
        setResult(200, data);
        finish();
    }
}
