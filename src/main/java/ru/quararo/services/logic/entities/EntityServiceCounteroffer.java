/*
 * Mutable holder for one offer shown in place of a deactivation, filled by setters and read by
 * getters, with every field starting null. It carries two kinds of identity side by side: a promo
 * action id, or an offer id with its type and name. isPromoAction tells callers which kind they
 * hold.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * An offer made instead of the deactivation: a promo action, or an offer with its id and type.
 */
public class EntityServiceCounteroffer implements Entity {

    private String promoActionId;
    private String offerId;
    private String offerType;
    private String offerName;
    private String imageUrl;
    private String title;
    private String subtitle;

    public String getPromoActionId() {
        return promoActionId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setPromoActionId(String promoActionId) {
        this.promoActionId = promoActionId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * This is decided by promoActionId alone, through the inherited hasStringValue check. An
     * instance that has both a promo action id and an offer id therefore still counts as a promo
     * action.
     */
    public boolean isPromoAction() {
        return hasStringValue(promoActionId);
    }
}
