/*
 * Carries the delivery type, email and phone number as strings, each with a getter, a setter and a
 * has-check through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * How the bill is delivered (EMAIL or SMS) and where; also the body of the change request.
 */
public class DataEntityBillDelivery extends DataEntityApiResponse {

    /**
     * Plain string; the setter accepts any value, so nothing here restricts it to the delivery
     * kinds or keeps it in step with which address field is filled.
     */
    private String deliveryType;
    private String emailForDelivery;
    private String msisdnForDelivery;

    public String getDeliveryType() {
        return deliveryType;
    }

    public boolean hasDeliveryType() {
        return hasStringValue(deliveryType);
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getEmailForDelivery() {
        return emailForDelivery;
    }

    public boolean hasEmailForDelivery() {
        return hasStringValue(emailForDelivery);
    }

    public void setEmailForDelivery(String emailForDelivery) {
        this.emailForDelivery = emailForDelivery;
    }

    public String getMsisdnForDelivery() {
        return msisdnForDelivery;
    }

    public boolean hasMsisdnForDelivery() {
        return hasStringValue(msisdnForDelivery);
    }

    public void setMsisdnForDelivery(String msisdnForDelivery) {
        this.msisdnForDelivery = msisdnForDelivery;
    }
}
