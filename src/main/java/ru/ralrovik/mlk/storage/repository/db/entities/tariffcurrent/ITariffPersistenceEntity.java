/*
 * Read-only root view of a persisted tariff: id, name, charge and icon, then nested parts reached
 * through the other tariff entity interfaces, namely the configuration, rate plan, no-rate-plan
 * charges, sections, info options and several lists of param groups (features, main-section base
 * and secondary params, plain params). The flags for convergence, tariff change availability and
 * bid requirement are boxed Booleans, and the megapowers limit is a boxed Integer, so each of them
 * may be null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getName();

    String getCharge();

    String getIconUrl();

    ITariffConfigPersistenceEntity getConfig();

    List<ITariffRatePlanParamGroupPersistenceEntity> getFeatures();

    List<ITariffRatePlanParamGroupPersistenceEntity> getMainSectionBaseParams();

    List<ITariffRatePlanParamGroupPersistenceEntity> getMainSectionSecondaryParams();

    List<ITariffRatePlanParamGroupPersistenceEntity> getParams();

    List<ITariffInfoOptionPersistenceEntity> getOptions();

    ITariffRatePlanPersistenceEntity getTariffRatePlan();

    Integer getMegapowersLimit();

    String getMegapowersLimitWarning();

    String getDetailVersion();

    Boolean isConvergent();

    String getPdfUrl();

    String getPdfSize();

    Boolean isTariffChangeAvailable();

    String getDescr();

    String getDescrHtml();

    Boolean isBidRequired();

    String getOnboardingStoriesId();

    List<ITariffSectionPersistenceEntity> getSections();

    ITariffNoRatePlanChargesPersistenceEntity getNoRatePlanCharges();
}
