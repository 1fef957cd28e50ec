/*
 * Gathers the parts of a SIM order around the wrapped order data: the chosen number with its
 * category details, contact info, tariff info, delivery and a total price. Each part is null until
 * its setter runs. Each has-method only checks for null, so a part that is set but holds nothing
 * still counts as present. No setter depends on another, so the parts can be filled in any order.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOrderInfo;

public class EntitySimOrderInfo extends EntityWrapper<DataEntityOrderInfo> {

    /**
     * Typed as the subclass, so the number arrives with its category name, price and type.
     */
    private EntitySimNumberInfo numberInfo;
    private EntitySimNumberContactInfo contactInfo;
    private EntitySimOrderTariffInfo tariffInfo;
    private EntitySimDelivery shippingInfo;
    /**
     * Stored as given; this class does not compute it from the tariff or number prices.
     */
    private EntityMoney totalPriceMoney;

    public EntitySimOrderInfo(DataEntityOrderInfo dataEntity) {
        super(dataEntity);
    }

    public EntitySimNumberContactInfo getContactInfo() {
        return contactInfo;
    }

    public EntitySimNumberInfo getNumberInfo() {
        return numberInfo;
    }

    public EntitySimDelivery getShippingInfo() {
        return shippingInfo;
    }

    public EntitySimOrderTariffInfo getTariffInfo() {
        return tariffInfo;
    }

    public EntityMoney getTotalPriceMoney() {
        return totalPriceMoney;
    }

    public boolean hasContactInfo() {
        return contactInfo != null;
    }

    public boolean hasNumberInfo() {
        return numberInfo != null;
    }

    public boolean hasShippingInfo() {
        return shippingInfo != null;
    }

    public boolean hasTariffInfo() {
        return tariffInfo != null;
    }

    public boolean hasTotalPriceMoney() {
        return totalPriceMoney != null;
    }

    public void setContactInfo(EntitySimNumberContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setNumberInfo(EntitySimNumberInfo numberInfo) {
        this.numberInfo = numberInfo;
    }

    public void setShippingInfo(EntitySimDelivery shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public void setTariffInfo(EntitySimOrderTariffInfo tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    public void setTotalPriceMoney(EntityMoney totalPriceMoney) {
        this.totalPriceMoney = totalPriceMoney;
    }
}
