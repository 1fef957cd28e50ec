/*
 * Groups offers under one category with a name, an id, an icon URL and an optional promo offer.
 * The offers list has no initialiser, so getOffers returns null until setOffers runs; hasOffers
 * applies the shared list check before callers iterate. The three strings use hasStringValue,
 * while the promo offer, being an object, uses a plain null test.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.ralrovik.mlk.logic.entities.EntityServicesPromoOffer;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesOfferCategory implements Entity {

    private String categoryName;
    private String categoryId;
    private String iconUrl;
    private List<EntityServicesOffer> offers;
    /**
     * Holds at most one promo offer per category; hasPromoOffer stays false until it is set.
     */
    private EntityServicesPromoOffer promoOffer;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public boolean hasCategoryId() {
        return hasStringValue(categoryId);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public List<EntityServicesOffer> getOffers() {
        return offers;
    }

    public void setOffers(List<EntityServicesOffer> offers) {
        this.offers = offers;
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    public EntityServicesPromoOffer getPromoOffer() {
        return promoOffer;
    }

    public void setPromoOffer(EntityServicesPromoOffer promoOffer) {
        this.promoOffer = promoOffer;
    }

    public boolean hasPromoOffer() {
        return promoOffer != null;
    }
}
