package ru.quararo.stories.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The stories info of the subscriber: the tags and placeholders to pass to the stories SDK.
 */
public class DataEntityStoriesInfo extends DataEntityApiResponse {
    private List<String> tags;
    private List<DataEntityStoriesNameValue> placeholders;

    public List<String> getTags() {
        return tags;
    }

    public boolean hasTags() {
        return hasListValue(tags);
    }

    public List<DataEntityStoriesNameValue> getPlaceholders() {
        return placeholders;
    }

    public boolean hasPlaceholders() {
        return hasListValue(placeholders);
    }
}
