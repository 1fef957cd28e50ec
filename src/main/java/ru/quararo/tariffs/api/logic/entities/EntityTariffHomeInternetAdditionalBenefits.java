/*
 * A titled list of benefits, reached through a configurable option's getAdditionalBenefits.
 */
package ru.quararo.tariffs.api.logic.entities;

import java.util.List;

public interface EntityTariffHomeInternetAdditionalBenefits {
    String getTitle();
    boolean hasTitle();
    List<EntityTariffHomeInternetBenefit> getBenefitsList();
}
