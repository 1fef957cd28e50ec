/*
 * API response listing id and name pairs.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityIdName;

public class DataEntityListIdName extends DataEntityApiResponse {

    /**
     * Starts as an empty list rather than null, so getItems() can be iterated directly. hasItems
     * still guards against null in case the field is overwritten after construction.
     */
    private List<DataEntityIdName> items = new ArrayList<>();

    public List<DataEntityIdName> getItems() {
        return items;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
