/*
 * A simpler badge than EntityTariffBadge: only an optional title and a boxed colour.
 */
package ru.quararo.tariffs.api.logic.entities;

public interface EntityTariffRatePlanBadge {
    boolean hasTitle();
    String getTitle();

    boolean hasColor();
    Integer getColor();
}
