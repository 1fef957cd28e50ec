/*
 * Keeps the stories on/off switch in common storage as an inverted flag under STORIES_DISABLED.
 */
package ru.quararo.stories.storage.sp.adapters;

import static ru.quararo.stories.storage.sp.config.SpStoriesFields.STORIES_DISABLED;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;

public class SpStories {

    private final SpStorageApi spStorage;

    @Inject
    public SpStories(SpStorageApi spStorage) {
        this.spStorage = spStorage;
    }

    /**
     * Stores the negation: setStoriesEnabled(true) writes false, and storiesEnabled then reads
     * false and returns true.
     */
    public void setStoriesEnabled(boolean enabled) {
        spStorage.common().setBool(STORIES_DISABLED, !enabled);
    }

    public boolean storiesEnabled() {
        return !spStorage.common().getBool(STORIES_DISABLED);
    }
}
