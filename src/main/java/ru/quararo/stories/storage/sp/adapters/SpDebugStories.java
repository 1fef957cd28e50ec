/*
 * Reads and writes the stories debug settings as one object stored under the
 * DEBUG_SETTINGS_STORIES key of the common storage; hasSettings, loadSettings and saveSettings all
 * address that same key.
 */
package ru.quararo.stories.storage.sp.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.stories.storage.sp.config.SpStoriesFields;
import ru.quararo.stories.storage.sp.entities.SpEntityDebugSettingsStories;

public class SpDebugStories {
    private final SpStorageApi spStorage;

    @Inject
    public SpDebugStories(SpStorageApi spStorage) {
        this.spStorage = spStorage;
    }

    public boolean hasSettings() {
        return spStorage.common().exist(SpStoriesFields.DEBUG_SETTINGS_STORIES);
    }

    public SpEntityDebugSettingsStories loadSettings() {
        return spStorage.common().getObject(SpStoriesFields.DEBUG_SETTINGS_STORIES, SpEntityDebugSettingsStories.class);
    }

    /**
     * Passes setObject's boolean result back unchanged so callers can see whether the save took.
     */
    public boolean saveSettings(SpEntityDebugSettingsStories settingsCustomer) {
        return spStorage.common().setObject(SpStoriesFields.DEBUG_SETTINGS_STORIES, settingsCustomer);
    }
}
