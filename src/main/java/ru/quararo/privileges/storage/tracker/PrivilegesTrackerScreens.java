/*
 * Registers the privileges screen with the tracker: getScreens returns a new list holding one
 * entry that maps ScreenPrivileges to a screen id and a Russian display name, without reading the
 * tracker config.
 */
package ru.quararo.privileges.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.privileges.ui.screens.ScreenPrivileges;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class PrivilegesTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider trackerConfig) {
        List<TrackerScreenParams> screens = new ArrayList<>();

        screens.add(new TrackerScreenParams(ScreenPrivileges.class, "screen_privilege_program", "программа привилегий"));

        return screens;
    }
}
