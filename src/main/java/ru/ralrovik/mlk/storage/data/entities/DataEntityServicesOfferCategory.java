/*
 * Groups offers under one category: an id that can be set later, a display name, an icon URL, and
 * separate lists for regular and promo offers. Each list is checked on its own, so a category can
 * have promo offers and no regular ones, or the reverse.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesOfferCategory extends BaseEntity {

    private String categoryId;

    private String category;

    private String iconUrl;

    private List<DataEntityServicesOffer> offers;

    /**
     * Held apart from offers; getOffers never includes these entries.
     */
    private List<DataEntityServicesOffer> promoOffers;

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * The only setter in the class, so the category id is the one value callers can assign or
     * replace after construction.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean hasCategoryId() {
        return hasStringValue(categoryId);
    }

    public String getCategory() {
        return category;
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public List<DataEntityServicesOffer> getOffers() {
        return offers;
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    public List<DataEntityServicesOffer> getPromoOffers() {
        return promoOffers;
    }

    public boolean hasPromoOffers() {
        return hasListValue(promoOffers);
    }
}
