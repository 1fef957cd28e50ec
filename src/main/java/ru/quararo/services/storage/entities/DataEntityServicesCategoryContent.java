/*
 * Content of one category, split into offer subcategories and service subcategories, each a list
 * tested with hasListValue.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesCategoryContent extends DataEntityApiResponse {

    /**
     * Offer subcategories hold offer items, while the service subcategories below hold option
     * items.
     */
    private List<DataEntityServicesOffersSubcategory> offersSubcategories;
    private List<DataEntityServicesSubcategory> servicesSubcategories;

    public List<DataEntityServicesOffersSubcategory> getOffersSubcategories() {
        return offersSubcategories;
    }

    public List<DataEntityServicesSubcategory> getServicesSubcategories() {
        return servicesSubcategories;
    }

    public boolean hasOffersSubcategories() {
        return hasListValue(offersSubcategories);
    }

    public boolean hasServicesSubcategories() {
        return hasListValue(servicesSubcategories);
    }
}
