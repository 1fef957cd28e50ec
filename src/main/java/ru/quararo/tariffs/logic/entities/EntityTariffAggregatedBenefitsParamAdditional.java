package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

/**
 * One additional benefit parameter: a styled title, an icon URL, an optional numeric type code and
 * optional modal details. Each type predicate first asks hasBenefitParams whether the code is set,
 * so an unset code makes every predicate false instead of throwing while unboxing. The code values
 * tested are 1 in isDefault, 2 in isMegaPower, 3 in isPromo and 4 in isPre5G.
 */
public class EntityTariffAggregatedBenefitsParamAdditional implements Entity {

    private Spannable title;
    private String iconUrl;
    private Integer benefitParamType;
    private EntityTariffAggregatedBenefitsModalInfo modalInfo;

    public void setTitle(Spannable title) {
        this.title = title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setBenefitParamType(Integer benefitParamType) {
        this.benefitParamType = benefitParamType;
    }

    public void setModalInfo(EntityTariffAggregatedBenefitsModalInfo modalInfo) {
        this.modalInfo = modalInfo;
    }

    public Spannable getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getBenefitParamType() {
        return benefitParamType;
    }

    public EntityTariffAggregatedBenefitsModalInfo getModalInfo() {
        return modalInfo;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    /**
     * Reports only whether the type code was set; it says nothing about the title, icon or modal.
     */
    public boolean hasBenefitParams() {
        return benefitParamType != null;
    }

    public boolean hasModalInfo() {
        return modalInfo != null;
    }

    public boolean isPre5G() {
        // Comparing an int literal with the Integer unboxes benefitParamType. The short-circuit &&
        // keeps that unboxing away from null.
        return hasBenefitParams() && 4 == benefitParamType;
    }

    public boolean isPromo() {
        return hasBenefitParams() && 3 == benefitParamType;
    }

    public boolean isDefault() {
        return hasBenefitParams() && 1 == benefitParamType;
    }

    public boolean isMegaPower() {
        return hasBenefitParams() && 2 == benefitParamType;
    }
}
