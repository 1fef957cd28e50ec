/*
 * Contract for a source that supplies screen descriptions without needing configuration.
 */
package ru.quararo.tracker.api.screens;

import java.util.List;

import ru.quararo.tracker.api.entities.TrackerScreenParams;

public interface AppTrackerScreens {
    List<TrackerScreenParams> getScreens();
}
