/*
 * Order summary response that bundles a total price with contact, shipping and tariff info
 * objects. Every field is a reference type, so each one has a has* method that tests for null.
 * Because totalPrice is a boxed Integer, an absent price can be told apart from a price of zero.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityOrderInfo extends DataEntityApiResponse {

    private Integer totalPrice;
    private DataEntitySimNumberContactInfo contactInfo;
    private DataEntitySimShippingInfo shippingInfo;
    private DataEntitySimOrderTariffInfo tariffInfo;

    public DataEntitySimNumberContactInfo getContactInfo() {
        return contactInfo;
    }

    public DataEntitySimShippingInfo getShippingInfo() {
        return shippingInfo;
    }

    public DataEntitySimOrderTariffInfo getTariffInfo() {
        return tariffInfo;
    }

    /**
     * May return null; unboxing the result to int without checking hasTotalPrice first throws
     * NullPointerException.
     */
    public Integer getTotalPrice() {
        return totalPrice;
    }

    public boolean hasContactInfo() {
        return contactInfo != null;
    }

    public boolean hasShippingInfo() {
        return shippingInfo != null;
    }

    public boolean hasTariffInfo() {
        return tariffInfo != null;
    }

    public boolean hasTotalPrice() {
        return totalPrice != null;
    }
}
