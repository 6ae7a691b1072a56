/*
 * Declares a single callback through which an implementer is handed a UsbManager.
 */
package com.torvetro.huigou.callback;

import android.hardware.usb.UsbManager;

public interface UsbCallback {

    void onUsbManager(UsbManager usbManager);
}
