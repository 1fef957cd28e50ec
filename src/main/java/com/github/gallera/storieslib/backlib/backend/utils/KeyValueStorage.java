package com.github.gallera.storieslib.backlib.backend.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values the library keeps between starts, in its own preferences; objects are kept as JSON.
 */
public class KeyValueStorage {
    private static final String PREFERENCES = "storieslib";
    private static Context context;

    public static void setContext(Context context) {
        KeyValueStorage.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveObject(String key, Object value) {
        preferences().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * Null when nothing is kept under the key, or before a context is set.
     */
    public static <T> T getObject(String key, Class<T> type) {
        if (context == null) return null;
        String json = preferences().getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void removeString(String key) {
        if (context == null) return;
        preferences().edit().remove(key).apply();
    }
}
