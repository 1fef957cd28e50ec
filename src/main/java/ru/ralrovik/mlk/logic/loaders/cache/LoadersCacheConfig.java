/*
 * Maps loader names to cache settings built from the items array; getConfig() returns null for any
 * name not registered there.
 */
package ru.ralrovik.mlk.logic.loaders.cache;

import java.util.HashMap;
import java.util.Map;

public class LoadersCacheConfig {

    private static final int EXPIRE_FAST = 60;
    private static final int EXPIRE_NORMAL = 600;
    private static final int EXPIRE_LONG = 3600;

    static final String SPACE_COMMON = "common";
    static final String SPACE_PROFILE = "profile";

    public static class Config {
        public String name;
        /**
         * Entries that do not override these fields get the normal expiry and the per-profile
         * space.
         */
        public int expire = EXPIRE_NORMAL;
        public String space = SPACE_PROFILE;
    }

    /**
     * Each entry's name becomes its map key; a later entry with the same name replaces an earlier
     * one.
     */
    private static final Config[] items = new Config[]{
    };

    private static Map<String, Config> config = new HashMap<>();

    static {
        for (Config item : items) {
            config.put(item.name, item);
        }
    }

    public static Config getConfig(String name) {
        return config.get(name);
    }
}
