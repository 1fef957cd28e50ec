/*
 * Sends a bill delivery setting using the "settings_bill_delivery_set" data type. It inherits
 * prepare() from LoaderBillDelivery to map the response back. setData converts the caller's choice
 * into a request body.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBillDelivery;

public class LoaderBillDeliverySet extends LoaderBillDelivery {

    /**
     * OWN_NUMBER and OTHER_NUMBER both become SMS with the number as the MSISDN. An unknown type
     * leaves the body empty, and a null type throws NullPointerException at the switch.
     */
    private DataEntityBillDelivery createEntity(String deliveryType, String value) {
        DataEntityBillDelivery entity = new DataEntityBillDelivery();
        switch (deliveryType) {
            case "EMAIL": {
                entity.setDeliveryType("EMAIL");
                entity.setEmailForDelivery(value);
                break;
            }
            case "OWN_NUMBER":
            case "OTHER_NUMBER": {
                entity.setDeliveryType("SMS");
                entity.setMsisdnForDelivery(value);
                break;
            }
        }
        return entity;
    }

    @Override
    protected String dataType() {
        return "settings_bill_delivery_set";
    }

    /**
     * Returning null here makes the inherited prepare() yield null unless the response carries a
     * matching type and value.
     */
    @Override
    protected EntityBillDelivery defaultResult() {
        return null;
    }

    public LoaderBillDeliverySet setData(String deliveryType, String value) {
        setBody(createEntity(deliveryType, value));
        return this;
    }
}
