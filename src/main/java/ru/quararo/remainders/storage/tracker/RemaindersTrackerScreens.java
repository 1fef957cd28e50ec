/*
 * Declares the three remainder screens for the tracker: legacy remainders, remainders by category
 * and category expenses. Each screen class is paired with a tracking key and a Russian display
 * label. The config argument is not read, so the result is the same on every call.
 */
package ru.quararo.remainders.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class RemaindersTrackerScreens implements FeatureTrackerScreens {

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        // A fresh list is built per call, so a caller that changes the returned list does not
        // affect later calls.
        final List<TrackerScreenParams> screens = new ArrayList<>();
        screens.add(new TrackerScreenParams(ScreenRemaindersLegacy.class, "screen_remainders", "остатки по пакетам"));
        screens.add(new TrackerScreenParams(ScreenRemaindersCategory.class, "screen_remainders_category", "остатки по категориям"));
        screens.add(new TrackerScreenParams(ScreenRemaindersExpenses.class, "screen_remainders_category_reports", "расход категории остатков"));
        return screens;
    }
}
