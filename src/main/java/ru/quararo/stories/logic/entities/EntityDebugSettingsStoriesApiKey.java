package ru.quararo.stories.logic.entities;

import android.text.TextUtils;

import ru.quararo.components.logic.entities.Entity;

/**
 * A stories API key of the debug screen: an optional display name, the key and whether it is a
 * test key.
 */
public class EntityDebugSettingsStoriesApiKey implements Entity {

    private final String name;
    private final String key;
    private final boolean testKey;

    public EntityDebugSettingsStoriesApiKey(String name, String key, boolean testKey) {
        this.name = name;
        this.key = key;
        this.testKey = testKey;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }

    public String getKey() {
        return key;
    }

    public boolean isTestKey() {
        return testKey;
    }
}
