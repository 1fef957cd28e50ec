/*
 * Preview of one service option in a subcategory: option id and name, image URL, short description
 * and a nested important-information entity. It has the same shape as the offer item but no
 * remaining time. Code that shows both kinds must read optionId here and offerId there.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSubcategoryItem extends BaseEntity {

    private String optionId, optionName, previewImageUrl;
    /**
     * Nested entity, so hasPreviewImportantInformation is a null check rather than hasStringValue.
     */
    private DataEntityServicesSubcategoryItemImportant previewImportantInformation;
    private String shortDescription;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public DataEntityServicesSubcategoryItemImportant getPreviewImportantInformation() {
        return previewImportantInformation;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public boolean hasPreviewImageUrl() {
        return hasStringValue(previewImageUrl);
    }

    public boolean hasPreviewImportantInformation() {
        return previewImportantInformation != null;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }
}
