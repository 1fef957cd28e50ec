/*
 * Root getters for a stored tariff: identity and cache time, display text, flags and limits, a
 * configuration and a rate plan, and lists of parameter groups, sections and info options.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPersistenceEntity extends IPersistenceEntity {

    String getId();
    /**
     * This is a primitive long, so unlike the boxed Boolean and Integer getters below it can never
     * be null.
     */
    long getCacheTime();

    String getName();

    String getIconUrl();

    String getDescr();

    String getDescrHtml();

    /**
     * isConvergent and isBidRequired return a boxed Boolean, so an implementation may return null
     * and callers should check before unboxing.
     */
    Boolean isConvergent();

    Boolean isBidRequired();

    Integer getMegapowersLimit();

    String getMegapowersLimitWarning();

    String getCharge();

    ITariffConfigPersistenceEntity getConfig();

    ITariffNoRatePlanChargesPersistenceEntity getNoRatePlanCharges();

    /**
     * Four getters return lists of the same parameter-group type: params, features and the two
     * main-section lists.
     */
    List<ITariffRatePlanParamGroupPersistenceEntity> getParams();

    List<ITariffSectionPersistenceEntity> getSections();

    List<ITariffInfoOptionPersistenceEntity> getOptions();

    String getDetailVersion();

    Boolean isTariffChangeAvailable();

    String getOnboardingStoriesId();

    String getPdfUrl();

    String getPdfSize();

    List<ITariffRatePlanParamGroupPersistenceEntity> getFeatures();

    ITariffRatePlanPersistenceEntity getTariffRatePlan();

    String getTariffVersion();

    List<ITariffRatePlanParamGroupPersistenceEntity> getMainSectionBaseParams();

    List<ITariffRatePlanParamGroupPersistenceEntity> getMainSectionSecondaryParams();
}
