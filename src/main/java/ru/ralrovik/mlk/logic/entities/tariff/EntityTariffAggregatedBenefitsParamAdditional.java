/*
 * An extra benefit line with a styled title, an icon URL, a numeric type code and optional modal
 * details. The three type checks read the code only after confirming it is non-null.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffAggregatedBenefitsParamAdditional implements Entity {

    private Spannable title;
    private String iconUrl;
    private Integer benefitParamType; //1 - default, 2 - mp, 3 - promo
    private EntityTariffAggregatedBenefitsModalInfo modalInfo;

    public Spannable getTitle() {
        return title;
    }

    public void setTitle(Spannable title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public Integer getBenefitParamType() {
        return benefitParamType;
    }

    public void setBenefitParamType(Integer benefitParamType) {
        this.benefitParamType = benefitParamType;
    }

    /**
     * Only checks that the type code is set. The checks below depend on it so they never unbox a
     * null Integer.
     */
    public boolean hasBenefitParams() {
        return benefitParamType != null;
    }

    public boolean isMegaPower() {
        // The Integer is unboxed for the int comparison. For example, a code of 2 makes this true
        // while isPromo and isDefault are false, and a code of 4 makes all three false.
        return hasBenefitParams() && 2 == benefitParamType;
    }

    public boolean isPromo() {
        return hasBenefitParams() && 3 == benefitParamType;
    }

    public boolean isDefault() {
        return hasBenefitParams() && 1 == benefitParamType;
    }

    public EntityTariffAggregatedBenefitsModalInfo getModalInfo() {
        return modalInfo;
    }

    public void setModalInfo(EntityTariffAggregatedBenefitsModalInfo modalInfo) {
        this.modalInfo = modalInfo;
    }

    /**
     * A plain null test; the modal's own fields are not inspected.
     */
    public boolean hasModalInfo() {
        return modalInfo != null;
    }

}
