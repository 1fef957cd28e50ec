/*
 * Preview of one offer in a subcategory: id, name, image URL, short description, a nested
 * important-information entity and a remaining-time count. It mirrors
 * DataEntityServicesSubcategoryItem and shares its important-information type, but adds
 * remainingTime.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesOffersSubcategoryItem extends BaseEntity {

    private String offerId, offerName, previewImageUrl;
    /**
     * Nested entity, so its presence is tested with a null check.
     */
    private DataEntityServicesSubcategoryItemImportant previewImportantInformation;
    /**
     * Boxed Integer that is null when absent, which hasRemainingTime tests; unboxing it without
     * that check throws NullPointerException.
     */
    private Integer remainingTime;
    private String shortDescription;

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public DataEntityServicesSubcategoryItemImportant getPreviewImportantInformation() {
        return previewImportantInformation;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public boolean hasOfferName() {
        return hasStringValue(offerName);
    }

    public boolean hasPreviewImageUrl() {
        return hasStringValue(previewImageUrl);
    }

    public boolean hasPreviewImportantInformation() {
        return previewImportantInformation != null;
    }

    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }
}
