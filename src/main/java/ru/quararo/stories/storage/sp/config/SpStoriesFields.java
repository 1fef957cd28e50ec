/*
 * Storage key names for the stories enabled flag and the debug settings.
 */
package ru.quararo.stories.storage.sp.config;

public class SpStoriesFields {
    public static final String STORIES_DISABLED = "stories_disabled";
    public static final String DEBUG_SETTINGS_STORIES = "debug_settings_stories";
}
