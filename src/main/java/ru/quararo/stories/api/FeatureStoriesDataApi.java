/*
 * Reads story ids from links and reads or sets the stories-enabled flag.
 */
package ru.quararo.stories.api;

public interface FeatureStoriesDataApi {

    String getStoryIdFromLink(String link);

    void setStoriesEnabled(boolean state);

    boolean storiesEnabled();
}
