/*
 * Stores and reads simple values in one private SharedPreferences file named after the package.
 * The typed setter or getter is chosen from the runtime class of the value passed in.
 */
package com.torvetro.huigou.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvetro.huigou.app.App;

public class SpUtils {
    /**
     * Captured once when the class loads, so App.getAppContext() must already return a context by
     * then.
     */
    private static Context context = App.getAppContext();

    /**
     * Strings, integers, booleans, floats and longs keep their type; anything else is saved as its
     * toString() text, so it must be read back with a String default. value must not be null,
     * because the fallback calls toString(). apply() updates memory at once and writes to disk in
     * the background.
     */
    public static void put(String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "dc_app_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The type of the default picks the getter: get("count", 0) calls getInt and returns an
     * Integer. A null default, or one of any other type, returns null without reading. Using a
     * default whose type differs from the stored value makes SharedPreferences throw
     * ClassCastException.
     */
    public static Object get(String key, Object defaultValue) {
        Object result;
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName() + "dc_app_info", Context.MODE_PRIVATE);
        result = null;
        if (defaultValue instanceof String) {
            result = sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            result = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            result = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            result = sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            result = sp.getLong(key, (Long) defaultValue);
        }
        return result;
    }

}
