/*
 * Badge data read by both section headers and rate plan params. Each optional value pairs with a
 * has-check, and the counter and colour are boxed Integers.
 */
package ru.quararo.tariffs.api.logic.entities;

import ru.quararo.components.logic.entities.EntityString;

public interface EntityTariffBadge {
    boolean hasTitle();
    EntityString getTitle();

    boolean hasIconUrl();
    String getIconUrl();

    boolean hasCounterLimit();
    Integer getCounterLimit();

    boolean hasColor();
    Integer getColor();

    boolean isLocationLeft();
    boolean isTypeMegapowers();
    boolean isTypeExpanders();
}
