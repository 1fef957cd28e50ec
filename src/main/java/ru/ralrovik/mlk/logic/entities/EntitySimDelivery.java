/*
 * Wraps a DataEntitySimShippingInfo through EntityWrapper and adds two values filled in after
 * construction: an address string and an EntitySimDeliveryInfo for courier shipping. The
 * constructor sets neither, so both stay null until their setters run.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShippingInfo;

public class EntitySimDelivery extends EntityWrapper<DataEntitySimShippingInfo> {

    private String address;
    private EntitySimDeliveryInfo courierShipping;

    public EntitySimDelivery(DataEntitySimShippingInfo entity) {
        super(entity);
    }

    public String getAddress() {
        return address;
    }

    public EntitySimDeliveryInfo getCourierShipping() {
        return courierShipping;
    }

    public boolean hasAddress() {
        return hasStringValue(address);
    }

    public boolean hasCourierShipping() {
        return courierShipping != null;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCourierShipping(EntitySimDeliveryInfo courierShipping) {
        this.courierShipping = courierShipping;
    }
}
