/*
 * Holds a category list from an API response, starting as an empty list; hasCategories passes the
 * emptiness check to the base class's hasListValue.
 */
package ru.quararo.faq.storage.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqCategories extends DataEntityApiResponse {

    private List<DataEntityFaqCategory> categories = new ArrayList<>();

    public List<DataEntityFaqCategory> getCategories() {
        return categories;
    }

    public boolean hasCategories() {
        return hasListValue(categories);
    }
}
