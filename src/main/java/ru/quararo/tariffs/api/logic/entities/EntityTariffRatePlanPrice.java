/*
 * Price of a configurable option, split into value, unit and period strings.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffRatePlanPrice {
    String getValue();

    String getValueUnit();

    String getOriginValueUnit();

    String getUnit();

    String getPeriod();
}
