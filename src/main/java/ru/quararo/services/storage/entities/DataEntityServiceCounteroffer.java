/*
 * Represents an alternative offer returned as an API response: identifiers, name, title, subtitle,
 * promo action id, offer type and a description image URL, all kept as strings. Each getter has a
 * matching has-method that delegates to the inherited hasStringValue, and the class exposes no
 * setters, so callers check presence before using a value.
 */
package ru.quararo.services.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceCounteroffer extends DataEntityApiResponse {

    /**
     * offerId and promoActionId are separate identifiers; nothing here links one to the other.
     */
    private String offerId;
    private String offerName;
    private String title;
    private String subtitle;
    private String promoActionId;
    private String offerType;
    private String descriptionImageUrl;

    public String getOfferId() {
        return offerId;
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public String getOfferName() {
        return offerName;
    }

    public boolean hasOfferName() {
        return hasStringValue(offerName);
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

    public String getPromoActionId() {
        return promoActionId;
    }

    public boolean hasPromoActionId() {
        return hasStringValue(promoActionId);
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public String getDescriptionImageUrl() {
        return descriptionImageUrl;
    }

    public boolean hasDescriptionImageUrl() {
        return hasStringValue(descriptionImageUrl);
    }
}
