/*
 * Describes pickup for a SIM. The shipping type is fixed by its initializer, beside an optional
 * pickup info object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySimPickup extends BaseEntity {

    /**
     * No method here writes this field, so it keeps the PICKUP value from its initializer.
     */
    private String shippingType = "PICKUP";
    private DataEntitySimPickupInfo pickupShipping;

    public DataEntitySimPickupInfo getPickupShipping() {
        return pickupShipping;
    }

    public boolean hasPickupShipping() {
        return pickupShipping != null;
    }

    public void setPickupShipping(DataEntitySimPickupInfo pickupShipping) {
        this.pickupShipping = pickupShipping;
    }
}
