/*
 * Static table of per-loader cache settings keyed by config name, filled once from the items array
 * when the class loads. A lookup for an unlisted name returns null, which leaves that loader
 * without caching unless it builds its own config.
 */
package ru.quararo.components.logic.loaders.cache;

import java.util.HashMap;
import java.util.Map;

public class LoadersCacheConfig {

    public static class Config {
        public String name;
        /**
         * Defaults used by configs built elsewhere: normal expiry and profile scope.
         */
        public int expire = EXPIRE_NORMAL;
        public String space = SPACE_PROFILE;
    }

    public static final String SPACE_PROFILE = "profile";
    public static final String SPACE_COMMON = "common";

    private static final int EXPIRE_LONG = 3600;
    private static final int EXPIRE_NORMAL = 600;
    private static final int EXPIRE_FAST = 60;

    private static final Config[] items = new Config[] {};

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
