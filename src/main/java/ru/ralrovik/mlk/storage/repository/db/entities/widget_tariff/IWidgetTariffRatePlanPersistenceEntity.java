/*
 * A read-only view of a stored rate plan: monthly and total monthly prices with their values,
 * units and periods, plus the old cost and the discount, all as strings. It also gives a boxed
 * abonement flag, a charge date, the next charge and the component prices. Accessor names mix
 * styles (chargeDate beside getX and isX), and implementers must match them exactly.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetTariffRatePlanPersistenceEntity extends IPersistenceEntity {
    String getDiscount();
    String getMonthlyPriceValue();
    String getValueUnit();
    String getCostOld();
    String getCostUnitPeriod();
    String getTotalMonthlyPrice();
    String getTotalMonthlyValue();
    String getTotalMonthlyUnit();
    Boolean isAbonement();
    String getTotalMonthlyUnitPeriod();
    String getCostValueUnitPeriod();
    String getMonthlyPricePeriod();
    String chargeDate();
    IWidgetTariffRatePlanNextChargePersistenceEntity getNextCharge();
    List<IWidgetTariffPersistenceRatePlanComponentPrice> getComponentPrices();
}
