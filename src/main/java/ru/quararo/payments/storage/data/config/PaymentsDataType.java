/*
 * Defines the keys that link DataPayments requests to their PaymentsDataConfig entries. Each key
 * is built by the inherited create() from the shared prefix and a short name, so the four names
 * must stay distinct to keep the keys apart.
 */
package ru.quararo.payments.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class PaymentsDataType extends DataTypeBase {
    private static final String PREFIX = "PaymentsDataType";

    public static final String PAYMENTS_PAY = create(PREFIX, "payments_pay");
    public static final String PAYMENTS_CATEGORIES = create(PREFIX, "payments_categories");
    public static final String PAYMENTS_CATEGORY = create(PREFIX, "payments_category");
    public static final String PAYMENTS_FORM = create(PREFIX, "payments_form");
}
