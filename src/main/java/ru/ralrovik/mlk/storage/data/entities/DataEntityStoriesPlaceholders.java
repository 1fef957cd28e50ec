/*
 * Response wrapping a list of name-value placeholders, the payload type of DataStories results.
 * hasPlaceholders relies on the inherited hasListValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityStoriesPlaceholders extends DataEntityApiResponse {

    private List<DataEntityNameValue> placeholders;

    public List<DataEntityNameValue> getPlaceholders() {
        return placeholders;
    }

    public boolean hasPlaceholders() {
        return hasListValue(placeholders);
    }

    public void setPlaceholders(List<DataEntityNameValue> placeholders) {
        this.placeholders = placeholders;
    }

}
