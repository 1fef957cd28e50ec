/*
 * Fetches the "settings_bill_delivery_get" data type and maps the response to an
 * EntityBillDelivery with one of three types: EMAIL, OWN_NUMBER or OTHER_NUMBER. An SMS target is
 * classified as OWN_NUMBER when it matches the active phone's cleanBase() value. Any incomplete or
 * unknown response falls back to defaultResult(), which subclasses may override.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityBillDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBillDelivery;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderBillDelivery extends BaseLoaderDataApiSingle<DataEntityBillDelivery, EntityBillDelivery> {

    public LoaderBillDelivery() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "settings_bill_delivery_get";
    }

    /**
     * The fallback is delivery to the user's own number, taken from the active phone.
     */
    protected EntityBillDelivery defaultResult() {
        return new EntityBillDelivery("OWN_NUMBER", ControllerProfile.getPhoneActive().cleanBase());
    }

    /**
     * For example, type SMS with a number equal to the active phone gives OWN_NUMBER, and a
     * different number gives OTHER_NUMBER. EMAIL without an address, or any other type, keeps the
     * default.
     */
    @Override
    protected EntityBillDelivery prepare(DataEntityBillDelivery entity) {
        EntityBillDelivery result = defaultResult();
        if (entity.hasDeliveryType()) {
            if ("EMAIL".equals(entity.getDeliveryType()) && entity.hasEmailForDelivery()) {
                result = new EntityBillDelivery("EMAIL", entity.getEmailForDelivery());
            } else if ("SMS".equals(entity.getDeliveryType()) && entity.hasMsisdnForDelivery()) {
                result = entity.getMsisdnForDelivery().equals(ControllerProfile.getPhoneActive().cleanBase()) ?
                            new EntityBillDelivery("OWN_NUMBER", entity.getMsisdnForDelivery()) :
                                new EntityBillDelivery("OTHER_NUMBER", entity.getMsisdnForDelivery());
            }
        }
        return result;
    }
}
