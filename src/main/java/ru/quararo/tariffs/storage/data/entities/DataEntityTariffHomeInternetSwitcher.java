/*
 * Describes one home internet switcher entry with an id, a title, a subtitle and an optional
 * additional-benefits object. All fields are read-only here; strings use hasStringValue and the
 * benefits object uses a null check.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffHomeInternetSwitcher extends BaseEntity {

    /**
     * Has the same benefits type that configurable options carry.
     */
    private DataEntityTariffAdditionalBenefits additionalBenefits;

    private String id;

    private String subTitle;

    private String title;

    public DataEntityTariffAdditionalBenefits getAdditionalBenefits() {
        return additionalBenefits;
    }

    public String getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasAdditionalBenefits() {
        return additionalBenefits != null;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
