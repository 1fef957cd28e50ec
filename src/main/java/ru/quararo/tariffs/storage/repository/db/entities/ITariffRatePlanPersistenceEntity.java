/*
 * Getters for a stored rate plan. Almost every amount is a string, often split into value, unit
 * and unit period, covering current, non-discount, second-month and total monthly prices.
 * Alongside these sit badges, a next charge, skipping descriptions and quotas, component prices
 * and configurable options.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffRatePlanPersistenceEntity extends IPersistenceEntity {

    /**
     * The badges use the rate-plan badge type, which is not an IPersistenceEntity.
     */
    List<ITariffRatePlanBadgePersistenceEntity> getBadges();

    String getCostOld();

    String getMonthlyPriceValue();

    String getNonDiscountPriceValue();

    String getNonDiscountSecondMonthlyPriceValue();

    String getNonDiscountSecondMonthlyValue();

    String getNonDiscountSecondMonthlyUnit();

    String getNonDiscountSecondMonthlyUnitPeriod();

    String getTotalMonthlyValue();

    String getTotalMonthlyUnit();

    String getTotalMonthlyUnitPeriod();

    String getMonthlyPricePeriod();

    String getNonDiscountPrice();

    String getSecondMonthlyPrice();

    String getSecondMonthlyPriceValue();

    String getTotalMonthlyPrice();

    ITariffRatePlanNextChargePersistenceEntity getNextCharge();

    String getValueUnit();

    String getCostUnitPeriod();

    String getCostValueUnitPeriod();

    String getDiscount();

    String getSkippingQuotaDescription();

    String getSkippingDescription();

    /**
     * chargeDate has no get prefix, unlike the other string getters here.
     */
    String chargeDate();

    String getSecondMonthlyUnit();

    String getSecondMonthlyUnitPeriod();

    /**
     * This is a boxed Boolean, so an implementation may return null.
     */
    Boolean isAbonement();

    String getNonDiscountUnit();

    String getNonDiscountUnitPeriod();

    String getNonDiscountValue();

    String getNonDiscountSecondMonthlyPrice();

    String getSecondMonthlyValue();

    String getTotalMonthlyDuration();

    /**
     * The three trailing getters return lists of quotas, component prices and configurable
     * options, each nested from the rate plan.
     */
    List<ITariffSkippingQuotaPersistenceEntity> getTariffSkippingQuota();

    List<ITariffPersistenceRatePlanComponentPrice> getComponentPrices();

    List<ITariffPersistenceRatePlanConfigurableOptions> getConfigurableOptions();
}
