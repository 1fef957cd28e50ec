/*
 * One benefit item: a title and an optional icon URL.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffHomeInternetBenefit {
    String getIconUrl();
    boolean hasIconUrl();
    String getTitle();
}
