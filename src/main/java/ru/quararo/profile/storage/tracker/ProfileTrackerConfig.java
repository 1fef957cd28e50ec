/*
 * Holds the entrance value that ProfileTracker.profileChanged passes to trackEntrance.
 */
package ru.quararo.profile.storage.tracker;

public class ProfileTrackerConfig {
    public static final class Values {
        public static final String ENTRANCE_PROFILE_CHANGE = "multiaccount";
    }
}
