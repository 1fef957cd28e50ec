/*
 * Top-level response listing available services as a category list, promo offers and a stub block.
 * The two lists are tested with hasListValue. The stub is a nested entity, so
 * hasAvailableServicesStub is a plain null check.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesAvailable extends DataEntityApiResponse {

    /**
     * Nested stub entity carrying a title, a subtitle and a button.
     */
    private DataEntityServicesStub availableServicesStub;
    private List<DataEntityServicesCategory> categoriesList;
    private List<DataEntityServicesPromoOffer> promoOffers;

    public DataEntityServicesStub getAvailableServicesStub() {
        return availableServicesStub;
    }

    public List<DataEntityServicesCategory> getCategoriesList() {
        return categoriesList;
    }

    public List<DataEntityServicesPromoOffer> getPromoOffers() {
        return promoOffers;
    }

    public boolean hasAvailableServicesStub() {
        return availableServicesStub != null;
    }

    public boolean hasCategoriesList() {
        return hasListValue(categoriesList);
    }

    public boolean hasPromoOffers() {
        return hasListValue(promoOffers);
    }
}
