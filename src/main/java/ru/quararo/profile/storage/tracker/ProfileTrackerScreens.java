/*
 * Registers the profile screen with the tracker. getScreens returns a list holding one entry,
 * which ties ScreenProfile to its tracker screen name and a display label. A fresh list is built
 * on each call, so a caller can change it without affecting later calls.
 */
package ru.quararo.profile.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.profile.ui.screens.ScreenProfile;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class ProfileTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider provider) {
        List<TrackerScreenParams> params = new ArrayList<>();
        params.add(new TrackerScreenParams(ScreenProfile.class, "screen_settings_profile", "профиль"));
        return params;
    }
}
