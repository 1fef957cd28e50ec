package ru.quararo.stories.storage.sp.entities;

/**
 * The stories API key chosen in the debug settings, with its display name.
 */
public class SpEntityDebugSettingsStoriesApiKey {

    private String name;
    private String key;
    private boolean testKey;

    public SpEntityDebugSettingsStoriesApiKey(String name, String key, boolean testKey) {
        this.name = name;
        this.key = key;
        this.testKey = testKey;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public boolean isTestKey() {
        return testKey;
    }
}
