/*
 * Response body for shop list requests: a flag for whether shops are enabled, plus the shop
 * models.
 */
package ru.quararo.shops.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityShops extends DataEntityApiResponse {

    private boolean shopsEnabled;

    /**
     * Starts as an empty list, so getModels returns non-null unless setModels was given null.
     */
    private List<DataEntityShop> models = new ArrayList<>();

    public List<DataEntityShop> getModels() {
        return models;
    }

    public boolean getShopEnabled() {
        return shopsEnabled;
    }

    /**
     * Delegates the emptiness check to the base class hasListValue.
     */
    public boolean hasModels() {
        return hasListValue(models);
    }

    public void setModels(List<DataEntityShop> models) {
        this.models = models;
    }

    public void setShopsEnabled(boolean shopsEnabled) {
        this.shopsEnabled = shopsEnabled;
    }
}
