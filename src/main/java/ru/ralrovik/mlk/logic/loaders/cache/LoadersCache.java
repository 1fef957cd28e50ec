/*
 * Keeps loader results in one process-wide map with the time each was stored. Keys join a space
 * prefix, the config name and an optional index. The prefix is the active phone number for
 * profile-space configs while a profile exists, which keeps each user's entries apart. get()
 * removes an expired entry when it reads it, and clear() drops every key that contains a class's
 * simple name.
 */
package ru.ralrovik.mlk.logic.loaders.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.zenbeno.uikit.utils.date.UtilDate;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

public class LoadersCache {

    public static class LoadersCacheData<T> {

        public final T value;
        /**
         * Stored by put() as given by the caller and compared against the config's expire value
         * when the entry is read.
         */
        public final long datetime;

        LoadersCacheData(T value, long datetime) {
            this.value = value;
            this.datetime = datetime;
        }
    }

    private static final String TAG = LoadersCache.class.getSimpleName();

    /**
     * ConcurrentHashMap lets clear() remove keys while iterating keySet() without
     * ConcurrentModificationException, and it rejects null values, so put() with a null value
     * throws.
     */
    private static Map<String, LoadersCacheData> cache = new ConcurrentHashMap<>();

    /**
     * Matching is by substring, so clearing a class whose simple name is contained in another name
     * also removes that other class's entries.
     */
    public static void clear(Class clazz) {
        for (String key : cache.keySet()) {
            if (key.contains(clazz.getSimpleName())) {
                cache.remove(key);
                Log.i(TAG, "removed: " + key);
            }
        }
    }

    /**
     * Returns null both for a missing entry and for an expired one; the stored value is cast
     * unchecked to T.
     */
    public static <T> LoadersCacheData<T> get(LoadersCacheConfig.Config config, String index) {
        String key = getKey(config, index);
        Log.i(TAG, "get: " + key);

        LoadersCacheData<T> data = cache.get(key);
        if (data != null) {
            Log.i(TAG, "exist: " + key);

            if (isExpired(data, config)) {
                Log.i(TAG, "expired: " + key);
                cache.remove(key);
            } else {
                return data;
            }
        }

        return null;
    }

    public static LoadersCacheConfig.Config getConfig(Class clazz) {
        return LoadersCacheConfig.getConfig(clazz.getSimpleName());
    }

    private static String getKey(LoadersCacheConfig.Config config, String index) {
        // Example: a common-space config named "X" with index "true" gives the key "commonXtrue";
        // a null index adds nothing.
        return getSpace(config) + config.name + (index == null ? "" : index);
    }

    private static String getSpace(LoadersCacheConfig.Config config) {
        // While no profile exists, profile-space entries fall back to the common space.
        if (config.space.equals(LoadersCacheConfig.SPACE_PROFILE) && ControllerProfile.hasProfile()) {
            return ControllerProfile.getPhoneActive().cleanNoPlus();
        }

        return LoadersCacheConfig.SPACE_COMMON;
    }

    private static boolean isExpired(LoadersCacheData data, LoadersCacheConfig.Config config) {
        return UtilDate.isExpired(data.datetime, config.expire);
    }

    public static <T> void put(LoadersCacheConfig.Config config, String index, T value, long datetime) {
        String key = getKey(config, index);
        Log.i(TAG, "put: " + key);

        LoadersCacheData<T> data = new LoadersCacheData<>(value, datetime);

        cache.put(key, data);
    }
}
