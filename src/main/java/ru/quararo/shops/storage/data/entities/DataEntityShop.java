/*
 * Carries one shop as parsed from the response; the class exposes getters only and sets none of
 * its fields itself. The has-checks cover the optional text parts and the distance; code has none.
 */
package ru.quararo.shops.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One shop of a nearest-shops response. The distance from the requested point is in kilometres and
 * may be absent.
 */
public class DataEntityShop extends BaseEntity {

    private String id;
    private String code;
    private String place;
    private String metroStation;
    private String street;
    private String building;
    /**
     * Boxed so that a missing distance reads as null, which hasDistance tests; lat and lon have no
     * such absent state.
     */
    private Double distance;
    /**
     * Primitive fields default to 0.0, so a shop sent without coordinates reads as lat 0.0, lon
     * 0.0, indistinguishable from a real point there.
     */
    private double lat;
    private double lon;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getPlace() {
        return place;
    }

    public String getMetroStation() {
        return metroStation;
    }

    public String getStreet() {
        return street;
    }

    public String getBuilding() {
        return building;
    }

    public Double getDistance() {
        return distance;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasPlace() {
        return hasStringValue(place);
    }

    public boolean hasMetroStation() {
        return hasStringValue(metroStation);
    }

    public boolean hasStreet() {
        return hasStringValue(street);
    }

    public boolean hasBuilding() {
        return hasStringValue(building);
    }

    public boolean hasDistance() {
        return distance != null;
    }
}
