/*
 * Read-only shop details; hasPhone and hasMetro tell whether the optional phone and metro values
 * apply.
 */
package ru.quararo.shops.api.logic.entities;

import ru.quararo.components.logic.entities.EntityString;

public interface EntityShopDetailed {

    String getAddress();
    String getPhone();
    String getWorkTimeLeft();
    String getWorkTimeRight();
    EntityString getMetro();

    boolean hasPhone();
    boolean hasMetro();
}
