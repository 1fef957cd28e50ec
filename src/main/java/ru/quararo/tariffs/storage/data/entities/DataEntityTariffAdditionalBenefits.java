/*
 * Groups home-internet benefits under a title and subtitle. Unlike most entities here, every field
 * has a setter, so code can build or alter the block after loading. The has checks then reflect
 * whatever was last set, with the list tested by hasListValue and the texts by hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffAdditionalBenefits extends BaseEntity {
    private List<DataEntityTariffHomeInternetBenefit> benefitsList;
    private String subTitle;
    private String title;

    public List<DataEntityTariffHomeInternetBenefit> getBenefitsList() {
        return benefitsList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBenefitsList() {
        return hasListValue(benefitsList);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list are
     * visible through getBenefitsList.
     */
    public void setBenefitsList(List<DataEntityTariffHomeInternetBenefit> value) {
        benefitsList = value;
    }

    public void setSubTitle(String value) {
        subTitle = value;
    }

    public void setTitle(String value) {
        title = value;
    }
}
