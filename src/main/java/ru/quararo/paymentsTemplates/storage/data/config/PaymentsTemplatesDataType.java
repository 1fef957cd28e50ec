/*
 * Declares the data type keys for the payment template API entries. Each key is built by the base
 * class create helper from a shared prefix and a per-entry suffix.
 */
package ru.quararo.paymentsTemplates.storage.data.config;

import ru.quararo.components.storage.data.config.DataTypeBase;

public class PaymentsTemplatesDataType extends DataTypeBase {

    private static final String PREFIX = "PaymentsTemplatesDataType";

    public static final String PAYMENTS_TEMPLATES = create(PREFIX, "payments_templates");
    public static final String PAYMENTS_TEMPLATES_REMOVE = create(PREFIX, "payments_templates_remove");
    public static final String PAYMENTS_TEMPLATES_NEW = create(PREFIX, "payments_templates_new");
    public static final String PAYMENTS_TEMPLATES_EDIT = create(PREFIX, "payments_templates_edit");
}
