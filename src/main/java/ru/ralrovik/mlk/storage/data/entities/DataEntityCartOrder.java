/*
 * Carries the id of the created order as a string, with a has-check through the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Answer to a cart order request.
 */
public class DataEntityCartOrder extends DataEntityApiResponse {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public boolean hasOrderId() {
        return hasStringValue(orderId);
    }
}
