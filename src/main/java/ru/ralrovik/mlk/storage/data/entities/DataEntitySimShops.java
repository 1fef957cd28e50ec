/*
 * Carries the list of pickup shops from an API response, together with a flag that says whether
 * pickup is enabled.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySimShops extends DataEntityApiResponse {

    /**
     * Starts empty; setModels may replace it with any list, including null.
     */
    private List<DataEntitySimShop> models = new ArrayList<>();
    private Boolean pickupEnabledV2;

    public List<DataEntitySimShop> getModels() {
        return models;
    }

    public boolean hasModels() {
        return hasListValue(models);
    }

    /**
     * Returns a boxed Boolean, but never null: a flag that is missing or false both give false.
     */
    public Boolean isPickupEnabledV2() {
        return pickupEnabledV2 != null && pickupEnabledV2;
    }

    public void setModels(List<DataEntitySimShop> models) {
        this.models = models;
    }

    public void setPickupEnabledV2(Boolean pickupEnabledV2) {
        this.pickupEnabledV2 = pickupEnabledV2;
    }
}
