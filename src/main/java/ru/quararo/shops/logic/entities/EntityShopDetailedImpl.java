/*
 * Holds the display strings of one detailed shop beside the wrapped data entity. The
 * EntityShopDetailed getters read these copies, never the wrapped fields, so whoever builds the
 * object must fill them through the setters; the has-checks then test the copies.
 */
package ru.quararo.shops.logic.entities;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.shops.api.logic.entities.EntityShopDetailed;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;

/**
 * Wraps a DataEntityShopDetailed. The shown values are separate from the wrapped entity and stay
 * null until their setters run.
 */
public class EntityShopDetailedImpl extends EntityWrapper<DataEntityShopDetailed> implements EntityShopDetailed {

    private String address;
    private String phone;
    private String workTimeLeft;
    private String workTimeRight;
    private EntityString metro;

    public EntityShopDetailedImpl(DataEntityShopDetailed entity) {
        super(entity);
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getWorkTimeLeft() {
        return workTimeLeft;
    }

    public void setWorkTimeLeft(String workTimeLeft) {
        this.workTimeLeft = workTimeLeft;
    }

    @Override
    public String getWorkTimeRight() {
        return workTimeRight;
    }

    public void setWorkTimeRight(String workTimeRight) {
        this.workTimeRight = workTimeRight;
    }

    @Override
    public EntityString getMetro() {
        return metro;
    }

    public void setMetro(EntityString metro) {
        this.metro = metro;
    }

    @Override
    public boolean hasPhone() {
        return hasStringValue(phone);
    }

    @Override
    public boolean hasMetro() {
        return metro != null;
    }
}
