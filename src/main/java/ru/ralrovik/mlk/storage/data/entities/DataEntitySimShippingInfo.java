/*
 * Holds the shipping choice from an API response as a type string plus separate courier and pickup
 * info objects. The setters do not keep these consistent: setting shippingType leaves both info
 * objects untouched. Callers should check the relevant has method before reading either object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySimShippingInfo extends DataEntityApiResponse {

    /**
     * Stays null until it is set; hasShippingType goes through the inherited string helper.
     */
    private String shippingType;
    private DataEntitySimDeliveryInfo courierShipping;
    private DataEntitySimPickupInfo pickupShipping;

    public DataEntitySimDeliveryInfo getCourierShipping() {
        return courierShipping;
    }

    public DataEntitySimPickupInfo getPickupShipping() {
        return pickupShipping;
    }

    public String getShippingType() {
        return shippingType;
    }

    /**
     * These are plain null tests on the two info objects.
     */
    public boolean hasCourierShipping() {
        return courierShipping != null;
    }

    public boolean hasPickupShipping() {
        return pickupShipping != null;
    }

    public boolean hasShippingType() {
        return hasStringValue(shippingType);
    }

    public void setCourierShipping(DataEntitySimDeliveryInfo courierShipping) {
        this.courierShipping = courierShipping;
    }

    public void setPickupShipping(DataEntitySimPickupInfo pickupShipping) {
        this.pickupShipping = pickupShipping;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }
}
