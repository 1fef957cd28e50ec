/*
 * Carries one shop's detail response as read-only values; it extends DataEntityApiResponse rather
 * than BaseEntity. There is no hasPhone here: the phone check lives on EntityShopDetailedImpl's
 * own copy.
 */
package ru.quararo.shops.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * One shop's details: its address parts, metro station, phone and work time (days and hours
 * separated by ", ").
 */
public class DataEntityShopDetailed extends DataEntityApiResponse {

    private String place;
    private String metroStation;
    private String street;
    private String building;
    private String phone;
    private String workTime;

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

    public String getPhone() {
        return phone;
    }

    public String getWorkTime() {
        return workTime;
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

    public boolean hasWorkTime() {
        // One check covers the whole work time string; it does not look at either part of it.
        return hasStringValue(workTime);
    }
}
