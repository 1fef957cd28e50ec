/*
 * Wraps the FAQ category list returned by DataFaq.categories.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityFaqCategories extends DataEntityApiResponse {

    /**
     * Starts as an empty list; getCategories hands out this same list, not a copy.
     */
    private List<DataEntityFaqCategory> categories = new ArrayList<>();

    public List<DataEntityFaqCategory> getCategories() {
        return categories;
    }

    public boolean hasCategories() {
        return hasListValue(categories);
    }
}
