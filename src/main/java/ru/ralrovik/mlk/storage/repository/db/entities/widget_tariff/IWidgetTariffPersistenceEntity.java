/*
 * A read-only view of a stored tariff: id, name, charge, detail version and megapowers limit with
 * warning. Its flags are typed as boxed Boolean, which admits null. It also gives the nested rate
 * plan, the no-rate-plan charges and the config views.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffPersistenceEntity extends IPersistenceEntity {
    String getCharge();
    Boolean isTariffChangeAvailable();
    IWidgetTariffRatePlanPersistenceEntity getTariffRatePlan();
    String getId();
    Integer getMegapowersLimit();
    String getMegapowersLimitWarning();
    String getName();
    Boolean isConvergent();
    String getDetailVersion();
    IWidgetTariffNoRatePlanChargesPersistenceEntity getNoRatePlanCharges();
    Boolean isBidRequired();
    IWidgetTariffConfigPersistenceEntity getConfig();
}
