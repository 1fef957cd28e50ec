/*
 * Holds the courier delivery of a SIM: a city object, street, house, building and flat texts, and
 * a shipping price. Each address part has a getter, a has-check and a setter, so the address can
 * be filled field by field. The shipping price has only a getter and a has-check. The city is
 * tested only for null, the texts through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The courier delivery of a SIM: address and price.
 */
public class DataEntitySimDeliveryInfo extends BaseEntity {

    private DataEntityCity city;
    private String street;
    private String house;
    private String building;
    private String flat;
    private String shippingPrice;

    public DataEntityCity getCity() {
        return city;
    }

    public boolean hasCity() {
        return city != null;
    }

    public void setCity(DataEntityCity city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public boolean hasStreet() {
        return hasStringValue(street);
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse() {
        return house;
    }

    public boolean hasHouse() {
        return hasStringValue(house);
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getBuilding() {
        return building;
    }

    public boolean hasBuilding() {
        return hasStringValue(building);
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFlat() {
        return flat;
    }

    public boolean hasFlat() {
        return hasStringValue(flat);
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    /**
     * The price is kept as text; nothing here parses it into a number.
     */
    public String getShippingPrice() {
        return shippingPrice;
    }

    public boolean hasShippingPrice() {
        return hasStringValue(shippingPrice);
    }
}
