package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * The shop the user picks a SIM card up from: its code and address.
 */
public class EntityPickupShop implements Entity {

    private String id;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public boolean hasAddress() {
        return hasStringValue(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }
}
