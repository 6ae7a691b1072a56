/*
 * Builds the server's HTTP URLs. Each getter calls getServerAddress, which reads the stored server
 * address from the default SharedPreferences on every call, so a changed address takes effect
 * without AppSettings.updateSettings. getServerUrlAt instead takes the host from its argument.
 */
package com.torvetro.huigou.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torvetro.huigou.R;
import com.torvetro.huigou.app.App;

public class ServerUrls {

    public static String getServerUrl() {
        return "http://" + getServerAddress() + "/server/ServerSvlt";
    }

    public static String getFoodImagesUrl() {
        return "http://" + getServerAddress() + "/server/food_images/";
    }

    public static String getWelcomeImagesUrl() {
        return "http://" + getServerAddress() + "/server/welcome_images/";
    }

    public static String getMessageUrl() {
        return "http://" + getServerAddress() + "/server/message.txt";
    }

    public static String getLogoUrl() {
        return "http://" + getServerAddress() + "/server/logo.png";
    }


    // 服务器地址, 未指定端口时使用默认端口 2233
    public static String getServerAddress() {
        String result = "203.0.113.10";
        String defaultResult = result;
        Context context = App.getInstance();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getString(R.string.pref_key_server_ip);
        result = sp.getString(key, defaultResult);
        if (!result.contains(":")) {
            result += ":2233";
        }
        return result;
    }

    public static String getServerUrlAt(String serverIp) {
        // Appends :2233 whatever the argument holds and uses the /serverandroid path, so the
        // argument is expected to be a bare host.
        return "http://" + serverIp + ":2233/serverandroid/ServerSvlt";
    }


}
