/*
 * Response wrapping a list of the DataEntityShop type imported from
 * ru.quararo.shops.storage.data.entities.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.shops.storage.data.entities.DataEntityShop;

public class DataEntityShops extends DataEntityApiResponse {

    /**
     * Starts as an empty ArrayList, so getModels returns a list rather than null unless setModels
     * is given null.
     */
    private List<DataEntityShop> models = new ArrayList<>();

    public List<DataEntityShop> getModels() {
        return models;
    }

    public void setModels(List<DataEntityShop> models) {
        this.models = models;
    }

    public boolean hasModels() {
        return hasListValue(models);
    }
}
