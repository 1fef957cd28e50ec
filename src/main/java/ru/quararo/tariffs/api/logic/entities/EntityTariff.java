/*
 * Read-only view of one tariff. Most getters pair with a boolean has-method of the same name, and
 * nested data comes back as other entity interfaces: rate plan, group, param groups and additional
 * package.
 */
package ru.quararo.tariffs.api.logic.entities;

import android.text.Spannable;

import java.util.List;

public interface EntityTariff {
    String getId();
    String getName();
    String getPdfUrl();
    boolean hasPdfUrl();
    String getPdfSize();
    boolean hasPdfSize();
    Spannable getDescrHtml();
    boolean hasDescrHtml();
    /**
     * getOptions returns a single param group, while getFeatures returns a list of them.
     */
    EntityTariffRatePlanParamGroup getOptions();
    boolean hasOptions();
    List<EntityTariffRatePlanParamGroup> getFeatures();
    EntityTariffGroup getDataGroup();
    boolean hasDataGroup();
    EntityTariffRatePlan getRatePlan();
    boolean hasRatePlan();
    boolean hasBillingInfo();
    EntityTariffAdditionalPackage getAdditionalPackage();
    boolean isVersionGroup();
    boolean isGroupBenefits();
    boolean isTariffVersionPersonal3(); // version 3
    boolean isTariffChangeAvailable();
}
