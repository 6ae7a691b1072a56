package com.torvetro.huigou.i;

import android.hardware.usb.UsbManager;

/**
 * Callback through which a UsbManager is passed to the implementer.
 */
public interface UsbCallback {

    void onUsbManager(UsbManager usbManager);
}
