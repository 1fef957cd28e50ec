/*
 * Describes courier delivery for a SIM. The shipping type is fixed by its initializer, and the
 * info accessors read and write the courierShipping field.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySimDelivery extends BaseEntity {

    /**
     * Nothing in this class changes this value.
     */
    private String shippingType = "COURIER";
    private DataEntitySimDeliveryInfo courierShipping;

    public DataEntitySimDeliveryInfo getInfo() {
        return courierShipping;
    }

    public boolean hasInfo() {
        return courierShipping != null;
    }

    public void setInfo(DataEntitySimDeliveryInfo info) {
        courierShipping = info;
    }
}
