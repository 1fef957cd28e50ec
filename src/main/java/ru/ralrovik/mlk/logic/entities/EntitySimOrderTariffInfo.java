/*
 * Wraps tariff data for an order and holds only its price, set after construction. hasPriceMoney
 * checks only for null, so a price object with a zero amount still counts as present.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimOrderTariffInfo;

public class EntitySimOrderTariffInfo extends EntityWrapper<DataEntitySimOrderTariffInfo> {

    private EntityMoney priceMoney;

    public EntitySimOrderTariffInfo(DataEntitySimOrderTariffInfo dataEntity) {
        super(dataEntity);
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
