/*
 * Read-only benefit data holding the image link, title and description as strings. Each getter
 * returns its field as stored, null when absent.
 */
package ru.quararo.megafamily.storage.data.entities.general;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One benefit of the service: image, title and description.
 */
public class DataEntityMegaFamilyGeneralBenefit extends BaseEntity {

    private String benefitImageUrl;
    private String benefitTitle;
    private String benefitDescription;

    public String getBenefitImageUrl() {
        return benefitImageUrl;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public String getBenefitDescription() {
        return benefitDescription;
    }
}
