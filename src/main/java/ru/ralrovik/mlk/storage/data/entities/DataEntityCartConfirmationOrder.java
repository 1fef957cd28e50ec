/*
 * Wraps the order returned when a cart is confirmed in one nested DataEntityCartCreatedOrder;
 * hasExternalOrder is the null check to make before reading it.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCartConfirmationOrder extends DataEntityApiResponse {

    private DataEntityCartCreatedOrder externalOrder;

    public DataEntityCartCreatedOrder getExternalOrder() { return externalOrder; }

    public boolean hasExternalOrder() { return externalOrder != null; }

    public void setExternalOrder(DataEntityCartCreatedOrder externalOrder) { this.externalOrder = externalOrder; }
}
