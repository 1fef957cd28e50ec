/*
 * Immutable row for a shop list: every field is assigned once in the constructor and exposed
 * through getters, and there are no setters. Unlike most entities here, it does not implement
 * Entity, so it has none of the shared has-checks. hasDistance is a plain null test.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.gms.location.Position;

public class EntityShopListItem {

    /**
     * A boxed Long, so the id may be null; the constructor checks none of its arguments.
     */
    private Long id;
    private String code;
    private String address;
    private EntityString distance;
    private Position position;
    private String trackingText;

    public EntityShopListItem(Long id, String code, String address, EntityString distance, Position position, String trackingText) {
        this.id = id;
        this.code = code;
        this.address = address;
        this.distance = distance;
        this.position = position;
        this.trackingText = trackingText;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public EntityString getDistance() {
        return distance;
    }

    public boolean hasDistance() {
        return distance != null;
    }

    public Position getPosition() {
        return position;
    }

    public String getTrackingText() {
        return trackingText;
    }
}
