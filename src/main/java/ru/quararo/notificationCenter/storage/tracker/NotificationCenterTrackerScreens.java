/*
 * Registers the notification center screen with the tracker. getScreens returns a list with a
 * single TrackerScreenParams that ties the ScreenNotificationCenter class to a screen id and a
 * display name. Each call builds a fresh ArrayList, so a caller may modify the result without
 * affecting later calls.
 */
package ru.quararo.notificationCenter.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.notificationCenter.ui.screens.ScreenNotificationCenter;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.FeatureTrackerScreens;

public class NotificationCenterTrackerScreens implements FeatureTrackerScreens {

    /**
     * Identifier reported for the screen; the next constant is its display name.
     */
    private static final String SCREEN_ID_NOTIFICATION_CENTER = "screen_notify_center";

    private static final String SCREEN_NAME_NOTIFICATION_CENTER = "центр уведомлений";

    @Override
    public List<TrackerScreenParams> getScreens(TrackerConfigProvider config) {
        List<TrackerScreenParams> result = new ArrayList<>();

        result.add(new TrackerScreenParams(ScreenNotificationCenter.class, SCREEN_ID_NOTIFICATION_CENTER, SCREEN_NAME_NOTIFICATION_CENTER));

        return result;
    }
}
