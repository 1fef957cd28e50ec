/*
 * Registers the reprice details screen with the tracker by returning a new list with a single
 * TrackerScreenParams entry. The config provider argument is not read.
 */
package ru.quararo.reprice.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class RepriceTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider) {
        List<TrackerScreenParams> params = new ArrayList<>();

        // Ties ScreenRepriceDetails to the tracker key screen_repriceinfo and a human-readable
        // description.
        params.add(new TrackerScreenParams(ScreenRepriceDetails.class, "screen_repriceinfo", "экран информации об изменениях"));

        return params;
    }
}
