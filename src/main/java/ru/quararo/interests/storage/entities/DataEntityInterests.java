/*
 * Response body for the interests screen. It carries a title, a subtitle, a story id and the
 * interest list, each with a has-check for presence.
 */
package ru.quararo.interests.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityInterests extends DataEntityApiResponse {

    private String title;
    private String subtitle;
    private String storyId;
    private List<DataEntityInterest> interests;

    public List<DataEntityInterest> getInterests() {
        return interests;
    }

    public String getStoryId() {
        return storyId;
    }

    /**
     * The getter is spelled getSubTitle, but it returns the field subtitle.
     */
    public String getSubTitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasInterests() {
        return hasListValue(interests);
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
