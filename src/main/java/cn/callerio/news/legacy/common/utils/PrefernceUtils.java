/*
 * Wraps one private SharedPreferences file. The int overloads turn the number into a text key with
 * key() and use the same file, so getString(5) and getString("pref_5", null) read the same entry.
 */
package cn.callerio.news.legacy.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * The old preference store. Its entries are named by number (kept as "pref_<number>") or by a
 * text key.
 */
public final class PrefernceUtils {

    /**
     * Renaming the file loses every stored value.
     */
    private static final String FILE_NAME = "youth_preference";

    private PrefernceUtils() {
    }

    private static SharedPreferences sp() {
        return BaseApplication.instance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String key(int id) {
        return "pref_" + id;
    }

    public static String getString(int id) {
        return getString(key(id), null);
    }

    public static String getString(int id, String defaultValue) {
        return getString(key(id), defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        // If the key holds a value of another type, getString throws ClassCastException.
        return sp().getString(key, defaultValue);
    }

    public static void setString(int id, String value) {
        setString(key(id), value);
    }

    public static void setString(String key, String value) {
        // apply writes in the background. A read right after it already sees the value, but the
        // value may not be on disk yet.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(int id, int defaultValue) {
        return sp().getInt(key(id), defaultValue);
    }

    public static void setInt(int id, int value) {
        sp().edit().putInt(key(id), value).apply();
    }

    public static boolean getBoolean(int id) {
        return getBoolean(id, false);
    }

    public static boolean getBoolean(int id, boolean defaultValue) {
        return sp().getBoolean(key(id), defaultValue);
    }

    public static void setBoolean(int id, boolean value) {
        sp().edit().putBoolean(key(id), value).apply();
    }

    /**
     * Takes the full key, so removing a numbered entry needs "pref_" followed by its number.
     */
    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
