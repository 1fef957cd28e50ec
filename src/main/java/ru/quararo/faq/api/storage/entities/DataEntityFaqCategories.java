/*
 * Storage entity wrapping the list of FAQ categories from an API response.
 */
package ru.quararo.faq.api.storage.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.api.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqCategories extends DataEntityApiResponse {

    /**
     * Starts as an empty list, so a fresh instance returns an empty list rather than null. The
     * getter returns this same list instance.
     */
    private List<DataEntityFaqCategory> categories = new ArrayList<>();

    public List<DataEntityFaqCategory> getCategories() {
        return categories;
    }

    public boolean hasCategories() {
        return hasListValue(categories);
    }
}
