/*
 * Wraps an API response that lists loyalty interests along with a title, a subtitle and a story
 * id. Each value has a getter and a has-method; the strings are checked with the inherited
 * hasStringValue and the list with hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyInterests extends DataEntityApiResponse {

    private String title;
    private String subtitle;
    private String storyId;
    private List<DataEntityLoyaltyInterest> interests;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Reads the field named subtitle, though this accessor pair spells it SubTitle.
     */
    public String getSubTitle() {
        return subtitle;
    }

    public boolean hasSubTitle() {
        return hasStringValue(subtitle);
    }

    public String getStoryId() {
        return storyId;
    }

    public boolean hasStoryId() {
        return hasStringValue(storyId);
    }

    public List<DataEntityLoyaltyInterest> getInterests() {
        return interests;
    }

    public boolean hasInterests() {
        return hasListValue(interests);
    }
}
