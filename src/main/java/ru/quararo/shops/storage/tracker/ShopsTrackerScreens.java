/*
 * Registers the nearest-shops screen with the tracker as exactly one entry: the screen class, its
 * tracking key and a display title. The config provider argument is not read.
 */
package ru.quararo.shops.storage.tracker;

import java.util.Collections;
import java.util.List;

import ru.quararo.shops.ui.screens.ScreenNearestShops;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class ShopsTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider system) {
        return Collections.singletonList(new TrackerScreenParams(ScreenNearestShops.class, "screen_shops", "ближайшие салоны"));
    }
}
