/*
 * Wraps a DataEntitySimDeliveryInfo through EntityWrapper and adds a price as EntityMoney. The
 * constructor leaves the price null until setPriceMoney is called, and hasPriceMoney reports
 * whether it has been set.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;

public class EntitySimDeliveryInfo extends EntityWrapper<DataEntitySimDeliveryInfo> {

    private EntityMoney priceMoney;

    public EntitySimDeliveryInfo(DataEntitySimDeliveryInfo entity) {
        super(entity);
    }

    public EntityMoney getPriceMoney() {
        return priceMoney;
    }

    public boolean hasPriceMoney() {
        return priceMoney != null;
    }

    public void setPriceMoney(EntityMoney priceMoney) {
        this.priceMoney = priceMoney;
    }
}
