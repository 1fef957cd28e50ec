/*
 * Key names for the stored payment template settings. SpPaymentsTemplates reads and writes both
 * keys.
 */
package ru.quararo.paymentsTemplates.storage.data.sp;

public class PaymentsTemplatesSpFields {

    public static final String PAYMENTS_TEMPLATES_CREATE_NAME = "payment_template_create_name";
    public static final String PAYMENTS_TEMPLATES_SHOW_TEMPLATES = "payment_show_templates";
}
