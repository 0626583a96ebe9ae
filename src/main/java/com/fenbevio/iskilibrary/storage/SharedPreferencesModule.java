package com.fenbevio.iskilibrary.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Key-value storage in private SharedPreferences files. Every method takes the file name first and
 * the key second. Missing values read as null (String, Double), 0 (int, long) or false (boolean).
 * Writes are committed at once.
 */
public class SharedPreferencesModule {

    /**
     * Only static methods; no instances.
     */
    private SharedPreferencesModule() {
    }

    private static SharedPreferences getSharedPreferences(Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app. The same name always returns the
        // same file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String name, String key) {
        // A key stored with another type throws ClassCastException here rather than returning
        // null. The same applies to the other getters.
        return getSharedPreferences(context, name).getString(key, null);
    }

    public static void putString(Context context, String name, String key, String value) {
        // commit writes to disk on the calling thread before returning. Its boolean result is
        // ignored, so a failed write goes unnoticed.
        getSharedPreferences(context, name).edit().putString(key, value).commit();
    }

    public static int getInt(Context context, String name, String key) {
        return getSharedPreferences(context, name).getInt(key, 0);
    }

    public static void putInt(Context context, String name, String key, int value) {
        getSharedPreferences(context, name).edit().putInt(key, value).commit();
    }

    public static long getLong(Context context, String name, String key) {
        return getSharedPreferences(context, name).getLong(key, 0);
    }

    public static void putLong(Context context, String name, String key, long value) {
        getSharedPreferences(context, name).edit().putLong(key, value).commit();
    }

    /**
     * Doubles are stored as the long holding their bits, since SharedPreferences has no double.
     */
    public static Double getDouble(Context context, String name, String key) {
        SharedPreferences sharedPreferences = getSharedPreferences(context, name);
        // Without this check a missing key would read as 0L, which is the bits of 0.0, and could
        // not be told apart from a stored 0.0.
        if (!sharedPreferences.contains(key))
            return null;
        return Double.longBitsToDouble(sharedPreferences.getLong(key, 0));
    }

    public static void putDouble(Context context, String name, String key, double value) {
        // Raw bits keep NaN payloads unchanged. 1.0 is stored as 4607182418800017408
        // (0x3FF0000000000000).
        getSharedPreferences(context, name).edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public static boolean getBoolean(Context context, String name, String key) {
        return getSharedPreferences(context, name).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        getSharedPreferences(context, name).edit().putBoolean(key, value).commit();
    }

    /**
     * All entries of the file; empty when it holds none.
     */
    public static Map<String, ?> getAll(Context context, String name) {
        return getSharedPreferences(context, name).getAll();
    }

    public static void removeKey(Context context, String name, String key) {
        getSharedPreferences(context, name).edit().remove(key).commit();
    }

    /**
     * Empties the file.
     */
    public static void removeAll(Context context, String name) {
        getSharedPreferences(context, name).edit().clear().commit();
    }
}
