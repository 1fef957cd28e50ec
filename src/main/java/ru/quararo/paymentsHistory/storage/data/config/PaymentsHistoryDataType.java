/*
 * Defines the two payments history data type keys, each built by create from the shared prefix and
 * a distinct suffix.
 */
package ru.quararo.paymentsHistory.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class PaymentsHistoryDataType extends DataTypeBase {

    private static final String PREFIX = "PaymentsHistoryDataType";

    public static final String PAYMENTS_HISTORY = create(PREFIX, "payments_history");
    public static final String PAYMENT_HISTORY_BILL = create(PREFIX, "payment_history_bill");
}
