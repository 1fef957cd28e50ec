/*
 * Process-wide in-memory store of loader results, shared by every loader through static methods.
 * Keys join a space, the config name and an optional index; the space is the active phone number
 * for profile-scoped configs when a profile exists, and the common name otherwise. Entries keep
 * the time given on put, and get discards one once KitUtilDate reports it expired under the
 * config's expire value. A global switch turns caching off, except for loader names placed on the
 * exclusion list.
 */
package ru.quararo.components.logic.loaders.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.quararo.components.features.internal.ProfileApi;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.logs.Log;

public class LoadersCache {

    public static class LoadersCacheData<T> {
        public final T value;
        public final long datetime;

        public LoadersCacheData(T value, long datetime) {
            this.value = value;
            this.datetime = datetime;
        }
    }

    private static final String TAG = "LoadersCache";

    private static Map<String, LoadersCacheData> cache = new ConcurrentHashMap<>();

    private static boolean cacheEnabled = true;
    private static List<String> cacheControlExcludeLoaders = new ArrayList<>();

    private static boolean cacheEnabled(LoadersCacheConfig.Config config) {
        // Listed names bypass the switch, so they keep caching while it is off.
        return cacheEnabled || cacheControlExcludeLoaders.contains(config.name);
    }

    public static void clear(Class clazz) {
        // Matching is by substring, so every key containing the simple name goes, whatever its
        // space or index; removing while iterating a ConcurrentHashMap key set does not throw.
        for (String key : cache.keySet()) {
            if (key.contains(clazz.getSimpleName())) {
                cache.remove(key);
                Log.i(TAG, "removed: " + key);
            }
        }
    }

    public static void clearAll() {
        cache.clear();
    }

    public static void excludeCacheControlLoader(Class clazz) {
        cacheControlExcludeLoaders.add(clazz.getSimpleName());
    }

    public static <T> LoadersCacheData<T> get(ProfileApi profileApi, LoadersCacheConfig.Config config, String index) {
        if (!cacheEnabled(config)) {
            return null;
        }

        String key = getKey(profileApi, config, index);

        Log.i(TAG, "get: " + key);

        LoadersCacheData<T> data = cache.get(key);
        if (data != null) {
            Log.i(TAG, "exist: " + key);

            if (!isExpired(data, config)) {
                return data;
            } else {
                Log.i(TAG, "expired: " + key);
                // Expired entries are removed only on read, so an entry never read again stays in
                // the map.
                cache.remove(key);
            }
        }

        return null;
    }

    public static LoadersCacheConfig.Config getConfig(Class loaderClass) {
        return LoadersCacheConfig.getConfig(loaderClass.getSimpleName());
    }

    private static String getKey(ProfileApi profileApi, LoadersCacheConfig.Config config, String index) {
        // Example: space common, name FooLoader and index 7 give "commonFooLoader7"; a null index
        // adds nothing.
        return getSpace(profileApi, config) + config.name + (index != null ? index : "");
    }

    private static String getSpace(ProfileApi profileApi, LoadersCacheConfig.Config config) {
        if (config.space.equals(LoadersCacheConfig.SPACE_PROFILE)
                && profileApi.hasProfile()) {
            return profileApi.getPhoneActive().cleanNoPlus();
        }
        return LoadersCacheConfig.SPACE_COMMON;
    }

    private static boolean isExpired(LoadersCacheData cacheData, LoadersCacheConfig.Config config) {
        return KitUtilDate.isExpired(cacheData.datetime, config.expire);
    }

    public static <T> void put(ProfileApi profileApi, LoadersCacheConfig.Config config, String index, T data, long datetime) {
        if (cacheEnabled(config)) {
            String key = getKey(profileApi, config, index);

            Log.i(TAG, "put: " + key);

            LoadersCacheData cacheData = new LoadersCacheData(data, datetime);
            cache.put(key, cacheData);
        }
    }

    public static void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }
}
