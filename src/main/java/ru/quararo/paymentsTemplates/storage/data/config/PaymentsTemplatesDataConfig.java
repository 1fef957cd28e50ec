/*
 * Builds the fixed table of API data entries for payment templates. Each entry binds a data type
 * key to its endpoint path, plus either a response class or an HTTP method. Only the list entry
 * declares a response type; the create, remove and edit entries set a method instead.
 */
package ru.quararo.paymentsTemplates.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplates;
import ru.zenbeno.data.config.DataConfigItem;

public class PaymentsTemplatesDataConfig {

    /**
     * Built once when the class loads; getItems returns this same array instance on every call.
     */
    private static final DataConfigItem[] items = new DataConfigItem[] {
            new DataConfigApi().setDataType(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES).setPath(PaymentsTemplatesApiConfig.Paths.PAYMENTS_TEMPLATES).setValueType(DataEntityPaymentTemplates.class),
            new DataConfigApi().setDataType(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES_NEW).setPath(PaymentsTemplatesApiConfig.Paths.PAYMENTS_TEMPLATES_NEW).setMethod("POST"),
            new DataConfigApi().setDataType(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES_REMOVE).setPath(PaymentsTemplatesApiConfig.Paths.PAYMENTS_TEMPLATES_REMOVE).setMethod("DELETE"),
            new DataConfigApi().setDataType(PaymentsTemplatesDataType.PAYMENTS_TEMPLATES_EDIT).setPath(PaymentsTemplatesApiConfig.Paths.PAYMENTS_TEMPLATES_EDIT).setMethod("POST"),
    };

    public static DataConfigItem[] getItems() {
        return items;
    }
}
