/*
 * API response carrying a list of DataEntityRegion items. The class has no setter for the list.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityRegion;

public class DataEntityRegions extends DataEntityApiResponse {

    private List<DataEntityRegion> regions;

    public List<DataEntityRegion> getRegions() {
        return regions;
    }

    /**
     * Returns true only for a non-null list with at least one element, so an empty list counts as
     * absent.
     */
    public boolean hasRegions() {
        return regions != null && !regions.isEmpty();
    }
}
