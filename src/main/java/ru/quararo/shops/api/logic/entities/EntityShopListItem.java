/*
 * Read-only shop list row with identity, display text and map position, plus an optional distance
 * checked through hasDistance.
 */
package ru.quararo.shops.api.logic.entities;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.gms.location.Position;

public interface EntityShopListItem {

    String getId();
    String getCode();
    String getTrackingText();
    String getAddress();
    EntityString getDistance();
    Position getPosition();

    boolean hasDistance();
}
