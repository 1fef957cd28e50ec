/*
 * Wraps a DataEntityShopDetailed through EntityWrapper and adds display fields that the
 * constructor does not fill: an address, two work-time strings and a metro entry. These start null
 * and are set after construction. Only metro has a has-method, and it is a plain null test.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.shops.storage.data.entities.DataEntityShopDetailed;

public class EntityShopDetailed extends EntityWrapper<DataEntityShopDetailed> {

    private String address;
    /**
     * Working hours are split into a left and a right string, stored and returned exactly as
     * given, with no parsing.
     */
    private String workTimeLeft;
    private String workTimeRight;
    private EntityString metro;

    public EntityShopDetailed(DataEntityShopDetailed entity) {
        super(entity);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkTimeLeft() {
        return workTimeLeft;
    }

    public void setWorkTimeLeft(String workTimeLeft) {
        this.workTimeLeft = workTimeLeft;
    }

    public String getWorkTimeRight() {
        return workTimeRight;
    }

    public void setWorkTimeRight(String workTimeRight) {
        this.workTimeRight = workTimeRight;
    }

    public EntityString getMetro() {
        return metro;
    }

    public void setMetro(EntityString metro) {
        this.metro = metro;
    }

    public boolean hasMetro() {
        return metro != null;
    }
}
