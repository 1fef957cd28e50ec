/*
 * Static wrapper over one private SharedPreferences file. setContext() must come first; until
 * then, reads return the given default and writes are dropped.
 */
package com.github.gallera.sdkkiozk.backlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's settings (night mode, text scale), kept in the SDK's own preferences file.
 */
public class SharedPreferencesAPI {
    private static final String PREFS = "kiozk_sdk";
    private static SharedPreferences preferences;

    public static void setContext(Context context) {
        // The application context is used, so the static field holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences == null ? defValue : preferences.getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        // apply() writes to disk asynchronously, but the new value is visible to getBoolean at
        // once.
        if (preferences != null) preferences.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return preferences == null ? defValue : preferences.getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        if (preferences != null) preferences.edit().putInt(key, value).apply();
    }
}
