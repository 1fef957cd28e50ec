package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;

/**
 * Mutable holder for a titled block of extra benefits: a title, a subtitle and a list of
 * home-internet benefit entries, set and read through plain accessors. The has-methods let callers
 * skip missing parts through the inherited hasStringValue and hasListValue checks rather than raw
 * null tests.
 */
public class EntityTariffAdditionalBenefits implements Entity {

    private String title;
    private String subTitle;
    private List<EntityTariffHomeInternetBenefit> benefitsList;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setBenefitsList(List<EntityTariffHomeInternetBenefit> benefitsList) {
        this.benefitsList = benefitsList;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<EntityTariffHomeInternetBenefit> getBenefitsList() {
        return benefitsList;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    /**
     * Uses hasListValue rather than a null test, so an empty list can be treated the same way as a
     * missing one.
     */
    public boolean hasBenefitsList() {
        return hasListValue(benefitsList);
    }
}
