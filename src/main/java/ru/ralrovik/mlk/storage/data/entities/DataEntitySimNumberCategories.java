/*
 * Lists the number categories from an API response, kept in a field named numbers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySimNumberCategories extends DataEntityApiResponse {

    private List<DataEntitySimNumberCategory> numbers = new ArrayList<>();

    /**
     * Returns the field itself rather than a copy, so a caller who changes the list changes this
     * object.
     */
    public List<DataEntitySimNumberCategory> getCategories() {
        return numbers;
    }

    public boolean hasCategories() {
        return hasListValue(numbers);
    }
}
