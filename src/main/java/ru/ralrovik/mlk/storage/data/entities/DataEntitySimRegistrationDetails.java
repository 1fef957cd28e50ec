/*
 * Holds a SIM order's registration address as six independent string parts, from region down to
 * flat, each with a getter, a setter and a presence check. The presence checks all delegate to the
 * base class's hasStringValue, so the base class decides what counts as filled in, not a null test
 * here. No part depends on another, so a flat can be set without a house.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The registration address of a SIM order.
 */
public class DataEntitySimRegistrationDetails extends BaseEntity {

    /**
     * Every part starts as null until its setter is called.
     */
    private String region;
    private String city;
    private String street;
    private String house;
    private String building;
    private String flat;

    public String getRegion() {
        return region;
    }

    public boolean hasRegion() {
        return hasStringValue(region);
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public boolean hasCity() {
        return hasStringValue(city);
    }

    public void setCity(String city) {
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

    /**
     * Setters store the value as given, with no trimming or validation, and passing null clears
     * the part.
     */
    public void setFlat(String flat) {
        this.flat = flat;
    }
}
