/*
 * Registers the stories feature's screens with the tracker: getScreens returns a new list with one
 * entry, which ties ScreenStories to the "screen_stories_favorites" key and a readable label, and
 * the config provider is not consulted.
 */
package ru.quararo.stories.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.stories.ui.screens.ScreenStories;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class StoriesTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider) {
        List<TrackerScreenParams> screens = new ArrayList<>();

        screens.add(new TrackerScreenParams(ScreenStories.class, "screen_stories_favorites", "сохранённые истории"));

        return screens;
    }
}
