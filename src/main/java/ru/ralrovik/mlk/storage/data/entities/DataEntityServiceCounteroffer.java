/*
 * Read-only response describing a counteroffer for a service: promo action and offer identifiers,
 * offer type and name, title, subtitle and a description image URL. Each field is paired with a
 * has-method that delegates to the inherited hasStringValue check. No setters exist, so this class
 * never assigns these fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceCounteroffer extends DataEntityApiResponse {
    private String promoActionId;
    private String offerId;
    private String offerType;
    private String offerName;
    private String title;
    private String subtitle;

    /**
     * The image URL is kept apart from the text fields above. It has no setter, like every other
     * field in this class.
     */
    private String descriptionImageUrl;

    public String getPromoActionId() {
        return promoActionId;
    }

    public boolean hasPromoActionId() {
        return hasStringValue(promoActionId);
    }

    public String getOfferId() {
        return offerId;
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public String getOfferName() {
        return offerName;
    }

    public boolean hasOfferName() {
        return hasStringValue(offerName);
    }

    public String getDescriptionImageUrl() {
        return descriptionImageUrl;
    }

    public boolean hasDescriptionImageUrl() {
        return hasStringValue(descriptionImageUrl);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }
}
