/*
 * Subcategory of offers within category content, holding an id, a name, an icon URL and its list
 * of offer items.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesOffersSubcategory extends BaseEntity {

    /**
     * Items are DataEntityServicesOffersSubcategoryItem entries, each with an offer id, a name,
     * preview data and a remaining time.
     */
    private List<DataEntityServicesOffersSubcategoryItem> offersList;
    private String subcategoryIconUrl, subcategoryId, subcategoryName;

    public List<DataEntityServicesOffersSubcategoryItem> getOffersList() {
        return offersList;
    }

    public String getSubcategoryIconUrl() {
        return subcategoryIconUrl;
    }

    public String getSubcategoryId() {
        return subcategoryId;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public boolean hasOffersList() {
        return hasListValue(offersList);
    }

    public boolean hasSubcategoryIconUrl() {
        return hasStringValue(subcategoryIconUrl);
    }

    public boolean hasSubcategoryId() {
        return hasStringValue(subcategoryId);
    }

    public boolean hasSubcategoryName() {
        return hasStringValue(subcategoryName);
    }
}
