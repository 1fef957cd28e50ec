/*
 * Immutable shop list row for simulated shop data. The constructor takes all six values once and
 * stores them in final fields, and each EntityShopListItem getter returns its field unchanged.
 * Nothing is checked on the way in, so any value may be null, and only the distance has its own
 * presence test.
 */
package ru.ralrovik.mlk.logic.entities.sim;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.zenbeno.gms.location.Position;

public class EntityShopListItemSimImpl implements EntityShopListItem {

    private final String id;
    private final String code;
    private final String address;
    private final EntityString distance;
    private final Position position;
    private final String trackingText;

    public EntityShopListItemSimImpl(String id, String code, String address, EntityString distance, Position position, String trackingText) {
        this.id = id;
        this.code = code;
        this.address = address;
        this.distance = distance;
        this.position = position;
        this.trackingText = trackingText;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public EntityString getDistance() {
        return distance;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public String getTrackingText() {
        return trackingText;
    }

    /**
     * A null distance passed to the constructor makes this false and makes getDistance return
     * null, so this is the check that separates a missing distance from a present one.
     */
    @Override
    public boolean hasDistance() {
        return distance != null;
    }
}
