/*
 * Registers one entry per payments data type, tying each PaymentsDataType key to its API path and
 * to how the response is read and cached. DataPayments only passes these keys, so a request for an
 * unregistered type has no entry here. The gateway list is parsed as an array and cached with
 * value 3600. The catalog is cached with the shorter value 60, and both use the "profile" cache
 * type. The submit and form entries set no cache.
 */
package ru.quararo.payments.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.payments.storage.data.entities.DataEntityFinancesCatalog;
import ru.quararo.payments.storage.data.entities.DataEntityPayment;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentForm;
import ru.zenbeno.data.config.DataConfigItem;

public class PaymentsDataConfig {
    /**
     * The submit entry sets a POST_FORM method and no value type, while the other three leave the
     * method unset.
     */
    private static final DataConfigItem[] items = {
            new DataConfigApi()
                    .setDataType(PaymentsDataType.PAYMENTS_PAY)
                    .setPath(PaymentApiConfig.Paths.PAYMENTS_PAY)
                    .setMethod("POST_FORM"),
            new DataConfigApi()
                    .setDataType(PaymentsDataType.PAYMENTS_FORM)
                    .setPath(PaymentApiConfig.Paths.PAYMENTS_FORM)
                    .setValueType(DataEntityPaymentForm.class),
            new DataConfigApi()
                    .setDataType(PaymentsDataType.PAYMENTS_CATEGORY)
                    .setPath(PaymentApiConfig.Paths.PAYMENTS_CATEGORY)
                    .setValueTypeArray(DataEntityPayment.class)
                    .setCacheEnabled(3600)
                    .setCacheType("profile"),
            new DataConfigApi()
                    .setDataType(PaymentsDataType.PAYMENTS_CATEGORIES)
                    .setPath(PaymentApiConfig.Paths.PAYMENTS_CATEGORIES)
                    .setValueType(DataEntityFinancesCatalog.class)
                    .setCacheEnabled(60)
                    .setCacheType("profile")
    };

    /**
     * Returns the array itself, not a copy, so a caller that changes an element changes the
     * configuration seen by every later caller.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
