/*
 * Read-only view of a persisted rate plan: cost and discount fields, an abonement flag, a charge
 * date, monthly and total monthly price parts, skipping descriptions with their quota list, and
 * nested component prices, configurable options and the next charge. Every amount is exposed as a
 * string except the discount, which is an Integer.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanPersistenceEntity extends IPersistenceEntity {

    String getCostValueUnitPeriod();

    Integer getDiscount();

    String getCostOld();

    String getCostUnitPeriod();

    Boolean isAbonement();

    String getValueUnit();

    String chargeDate();

    List<ITariffPersistenceRatePlanComponentPrice> getComponentPrices();

    List<ITariffPersistenceRatePlanConfigurableOptions> getConfigurableOptions();

    String getMonthlyPriceValue();

    String getMonthlyPricePeriod();

    String getTotalMonthlyValue();

    String getTotalMonthlyPrice();

    String getTotalMonthlyUnit();

    String getTotalMonthlyUnitPeriod();

    String getSkippingDescription();

    String getSkippingQuotaDescription();

    List<ITariffSkippingQuotaPersistenceEntity> getTariffSkippingQuota();

    ITariffRatePlanNextChargePersistenceEntity getNextCharge();
}
