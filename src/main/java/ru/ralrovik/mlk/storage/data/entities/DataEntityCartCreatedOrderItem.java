/*
 * Represents one line of a created order: its id, the ordered entity with its characteristics, the
 * matching catalog item and its own price list. The two nested objects get plain null checks,
 * while the id and the price list go through the inherited hasStringValue and hasListValue
 * helpers. To walk an order, a caller goes from DataEntityCartCreatedOrder.getOrderItems to each
 * item, then to getEntity and getCharacteristics.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityCartCreatedOrderItem extends BaseEntity {

    private DataEntityCartCreatedOrderEntity entity;
    private DataEntityCartCreatedOrderCatalog entityCatalogItem;
    private List<DataEntityCartCreatedOrderPrice> itemPrices;
    private String orderItemId;

    public DataEntityCartCreatedOrderEntity getEntity() { return entity; }

    public DataEntityCartCreatedOrderCatalog getEntityCatalogItem() { return entityCatalogItem; }

    public List<DataEntityCartCreatedOrderPrice> getItemPrices() { return itemPrices; }

    public String getOrderItemId() { return orderItemId; }

    public boolean hasEntity() { return entity != null; }

    public boolean hasEntityCatalogItem() { return entityCatalogItem != null; }

    public boolean hasItemPrices() { return hasListValue(itemPrices); }

    public boolean hasOrderItemId() { return hasStringValue(orderItemId); }

    public void setEntity(DataEntityCartCreatedOrderEntity entity) { this.entity = entity; }

    public void setEntityCatalogItem(DataEntityCartCreatedOrderCatalog entityCatalogItem) { this.entityCatalogItem = entityCatalogItem; }

    public void setItemPrices(List<DataEntityCartCreatedOrderPrice> itemPrices) { this.itemPrices = itemPrices; }

    public void setOrderItemId(String orderItemId) { this.orderItemId = orderItemId; }
}
