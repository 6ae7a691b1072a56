package com.torvetro.huigou.server;

import android.preference.PreferenceManager;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;

import standin.StandIn;

/**
 * The one stand-in server of a test run. The app reaches the cloud server at port 2233 and the printer at port 9100,
 * so the stand-in takes those ports on 127.0.0.1, once per JVM, and is never stopped.
 */
public final class Server {
    private static StandIn standIn;

    /**
     * The stand-in, started on first use and put back to its seed on each later one, with the app's server and printer
     * settings pointed at it.
     */
    public static synchronized StandIn start() throws Exception {
        if (standIn == null) {
            standIn = StandIn.start(2233, 9100);
        } else {
            standIn.reset();
        }
        App app = App.getInstance();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_server_ip), "127.0.0.1:" + standIn.port)
                .putString(app.getString(R.string.pref_key_printer_ip), "127.0.0.1")
                .commit();
        return standIn;
    }
}
