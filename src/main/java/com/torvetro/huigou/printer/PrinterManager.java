package com.torvetro.huigou.printer;

import android.util.Log;

/**
 * The built-in printer of the INSIDE_MODE_GUANG_ZHOU kiosk. InitManager.start calls start; the app
 * routes no receipt to this printer.
 */
public class PrinterManager {

    private static PrinterManager instance;

    public static synchronized PrinterManager getInstance() {
        if (instance == null) {
            instance = new PrinterManager();
        }
        return instance;
    }

    private PrinterManager() {
    }

    public void start() {
        Log.d("PrinterManager", "start: ");
    }
}
