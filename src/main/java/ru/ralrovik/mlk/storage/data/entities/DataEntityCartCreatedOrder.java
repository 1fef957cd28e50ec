/*
 * Describes a created order: a common order id, a state string, the order items and the order's
 * total prices. The strings and lists are tested through the inherited hasStringValue and
 * hasListValue helpers, so callers check those before using them. Each
 * DataEntityCartCreatedOrderItem in turn holds its own entity, catalog item and price list.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityCartCreatedOrder extends DataEntityApiResponse {

    private String commonOrderId;
    private List<DataEntityCartCreatedOrderItem> orderItems;
    /**
     * Totals for the whole order, kept apart from the per-item prices that each order item
     * carries.
     */
    private List<DataEntityCartCreatedOrderPrice> orderTotalPrices;
    private String state;

    public String getCommonOrderId() { return commonOrderId; }

    public List<DataEntityCartCreatedOrderItem> getOrderItems() { return orderItems; }

    public List<DataEntityCartCreatedOrderPrice> getOrderTotalPrices() { return orderTotalPrices; }

    public String getState() { return state; }

    public boolean hasCommonOrderId() { return hasStringValue(commonOrderId); }

    public boolean hasOrderItems() { return hasListValue(orderItems); }

    public boolean hasOrderTotalPrices() { return hasListValue(orderTotalPrices); }

    public boolean hasState() { return hasStringValue(state); }

    public void setCommonOrderId(String commonOrderId) { this.commonOrderId = commonOrderId; }

    public void setOrderItems(List<DataEntityCartCreatedOrderItem> orderItems) { this.orderItems = orderItems; }

    public void setOrderTotalPrices(List<DataEntityCartCreatedOrderPrice> orderTotalPrices) { this.orderTotalPrices = orderTotalPrices; }

    public void setState(String state) { this.state = state; }
}
