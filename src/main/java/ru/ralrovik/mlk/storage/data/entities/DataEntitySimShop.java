/*
 * Describes a SIM pickup shop with an id, a code, coordinates, a distance and address parts,
 * exposed read-only through getters and presence checks with no setters. String fields are tested
 * through the base class's hasStringValue, while the Double distance is tested by a plain null
 * check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A shop where a SIM can be picked up.
 */
public class DataEntitySimShop extends BaseEntity {

    private String id;
    private String code;
    /**
     * Latitude and longitude are boxed Double values with no presence check, so getLat and getLon
     * can return null and must be tested before unboxing.
     */
    private Double lat;
    private Double lon;
    private Double distance;
    private String place;
    private String metroStation;
    private String street;
    private String building;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getCode() {
        return code;
    }

    public boolean hasCode() {
        return hasStringValue(code);
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * A null test only, so a distance of 0.0 still counts as present.
     */
    public boolean hasDistance() {
        return distance != null;
    }

    public String getPlace() {
        return place;
    }

    public boolean hasPlace() {
        return hasStringValue(place);
    }

    public String getMetroStation() {
        return metroStation;
    }

    public boolean hasMetroStation() {
        return hasStringValue(metroStation);
    }

    public String getStreet() {
        return street;
    }

    public boolean hasStreet() {
        return hasStringValue(street);
    }

    public String getBuilding() {
        return building;
    }

    public boolean hasBuilding() {
        return hasStringValue(building);
    }
}
