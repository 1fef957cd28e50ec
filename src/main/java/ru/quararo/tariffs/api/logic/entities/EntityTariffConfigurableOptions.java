/*
 * One entry of EntityTariffRatePlan.getConfigurableOptions. Most of its values are plain strings.
 * Price and additional benefits are nested entities, each with its own has-check.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffConfigurableOptions {
    boolean hasName();
    String getName();

    String getFootnote();
    boolean hasFootnote();

    String getAddProperties();

    String getLink();

    String getType();

    String getAdditionalMeasure();

    String getStatus();

    boolean hasPrice();
    EntityTariffRatePlanPrice getPrice();

    String getOptionId();

    boolean hasAdditionalBenefits();
    EntityTariffHomeInternetAdditionalBenefits getAdditionalBenefits();

    boolean isAdded();
}
