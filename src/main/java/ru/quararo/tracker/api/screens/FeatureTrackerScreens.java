/*
 * Contract for a source of screen descriptions that, unlike the parameterless variant, receives a
 * config provider while building its list.
 */
package ru.quararo.tracker.api.screens;

import java.util.List;

import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;

public interface FeatureTrackerScreens {
    List<TrackerScreenParams> getScreens(TrackerConfigProvider configProvider);
}
