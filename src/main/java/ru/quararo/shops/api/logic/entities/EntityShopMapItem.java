/*
 * A map item that also exposes the shop's id and code.
 */
package ru.quararo.shops.api.logic.entities;

import ru.zenbeno.gms.maps.IMapItem;

public interface EntityShopMapItem extends IMapItem {

    String getId();
    String getCode();
}
