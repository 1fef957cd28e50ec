/*
 * Plain holder for one row of the shop list. The constructor fills it once and the
 * EntityShopListItem getters only read it. The list loader passes a comma-joined address as
 * address, a space-joined address as trackingText, and a formatted distance.
 */
package ru.quararo.shops.logic.entities;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.zenbeno.gms.location.Position;

public class EntityShopListItemImpl implements EntityShopListItem {
    private String id;
    private String code;
    private String address;
    /**
     * May be null when the formatter received no distance, which is what hasDistance reports.
     */
    private EntityString distance;
    private Position position;
    private String trackingText;

    public EntityShopListItemImpl(String id, String code, String address, EntityString distance, Position position, String trackingText) {
        this.id = id;
        this.code = code;
        this.address = address;
        this.distance = distance;
        this.position = position;
        this.trackingText = trackingText;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public EntityString getDistance() {
        return distance;
    }

    @Override
    public boolean hasDistance() {
        // Lets callers check before using getDistance, because a null distance is stored as is.
        return distance != null;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public String getTrackingText() {
        return trackingText;
    }
}
