/*
 * Describes one family benefit: an action, a description, an icon URL, an image URL, a name and a
 * title. All six are strings with a getter and a matching has-method that uses hasStringValue. No
 * field has a setter, so within this class the values stay null unless filled by reflection.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityFamilyBenefit extends BaseEntity {

    private String benefitAction;
    private String benefitDescription;
    /**
     * The icon URL and the image URL below are separate fields, and this class does not fall back
     * from one to the other.
     */
    private String benefitIconUrl;
    private String benefitImageUrl;
    private String benefitName;
    private String benefitTitle;

    public String getBenefitAction() {
        return benefitAction;
    }

    public String getBenefitDescription() {
        return benefitDescription;
    }

    public String getBenefitIconUrl() {
        return benefitIconUrl;
    }

    public String getBenefitImageUrl() {
        return benefitImageUrl;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public String getBenefitTitle() {
        return benefitTitle;
    }

    public boolean hasBenefitAction() {
        return hasStringValue(benefitAction);
    }

    public boolean hasBenefitDescription() {
        return hasStringValue(benefitDescription);
    }

    public boolean hasBenefitIconUrl() {
        return hasStringValue(benefitIconUrl);
    }

    public boolean hasBenefitImageUrl() {
        return hasStringValue(benefitImageUrl);
    }

    public boolean hasBenefitName() {
        return hasStringValue(benefitName);
    }

    public boolean hasBenefitTitle() {
        return hasStringValue(benefitTitle);
    }
}
