/*
 * Typed get and put wrappers over one SharedPreferences file, with lists kept as JSON strings
 * through JsonUtils. Every call fetches the file from the application again. Writes use apply, so
 * reads see them at once while the disk write happens in the background. Getters without a default
 * give "", 0, 0L or false.
 */
package cn.callerio.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.basic.application.BaseApplication;

/**
 * Key-value storage in the SharedPreferences file "SP2Util" (the file YouthSpUtils also uses).
 * Lists are stored as JSON.
 */
public final class SP2Util {

    private static final String NAME = "SP2Util";

    private SP2Util() {
    }

    private static SharedPreferences sp() {
        return BaseApplication.instance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        // Reading a key stored as another type throws ClassCastException, so each key must keep
        // one type.
        return sp().getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static <T> void putList(String key, List<T> list) {
        // A null list is stored as the JSON text null, which getList reads back as an empty list.
        putString(key, JsonUtils.toJson(list));
    }

    /** The stored list; empty when there is none or it can't be read. */
    public static <T> List<T> getList(String key, Class<T> cls) {
        // getString's "" default sends a missing key down fromJsonList's empty-input path, which
        // returns null; that null is replaced here by a new list.
        List<T> list = JsonUtils.fromJsonList(getString(key), cls);
        return list == null ? new ArrayList<>() : list;
    }
}
