/*
 * Registers the interests screen with the tracker. It gives the screen's class, a screen id and a
 * Russian display name.
 */
package ru.quararo.interests.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.interests.ui.screens.ScreenInterests;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class InterestsTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider) {
        // A fresh list is built on each call, and the config provider argument is not consulted.
        List<TrackerScreenParams> list = new ArrayList<>();

        list.add(new TrackerScreenParams(ScreenInterests.class, "screen_interests", "интересы"));

        return list;
    }
}
