/*
 * Groups the parts of an order around a wrapped data entity: contact, mnp, shipping and tariff
 * details plus a total price, each held as an independent reference. Every part starts null, and
 * each has method is a plain null check, so callers test it before reading the matching getter.
 * Nothing here fills the parts from the wrapped data; they are set from outside through the
 * setters.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpOrderInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOrderInfo;

public class EntityMnpOrderInfo extends EntityWrapper<DataEntityOrderInfo> {

    /**
     * The wrapper is typed on DataEntityOrderInfo while this constructor accepts
     * DataEntityMnpOrderInfo. That compiles only because the latter is a subtype of the former, so
     * the wrapped value is held under the broader type.
     */
    public EntityMnpOrderInfo(DataEntityMnpOrderInfo dataEntity) {
        super(dataEntity);
    }

    private EntitySimNumberContactInfo contactInfo;
    private EntityMnpInfo mnpInfo;
    private EntitySimDelivery shippingInfo;
    private EntitySimOrderTariffInfo tariffInfo;
    private EntityMoney totalPriceMoney;

    public EntitySimNumberContactInfo getContactInfo() {
        return contactInfo;
    }

    public EntityMnpInfo getMnpInfo() {
        return mnpInfo;
    }

    public EntitySimDelivery getShippingInfo() {
        return shippingInfo;
    }

    public EntitySimOrderTariffInfo getTariffInfo() {
        return tariffInfo;
    }

    public boolean hasContactInfo() {
        return contactInfo != null;
    }

    public boolean hasMnpInfo() {
        return mnpInfo != null;
    }

    public boolean hasShippingInfo() {
        return shippingInfo != null;
    }

    public boolean hasTariffInfo() {
        return tariffInfo != null;
    }

    public void setContactInfo(EntitySimNumberContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setMnpInfo(EntityMnpInfo mnpInfo) {
        this.mnpInfo = mnpInfo;
    }

    public void setShippingInfo(EntitySimDelivery shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    public void setTariffInfo(EntitySimOrderTariffInfo tariffInfo) {
        this.tariffInfo = tariffInfo;
    }

    public EntityMoney getTotalPriceMoney() {
        return totalPriceMoney;
    }

    public boolean hasTotalPriceMoney() {
        return totalPriceMoney != null;
    }

    public void setTotalPriceMoney(EntityMoney totalPriceMoney) {
        this.totalPriceMoney = totalPriceMoney;
    }
}
