/*
 * Groups the string constants for the payment templates API: relative endpoint paths, the
 * placeholder token used inside them, and literal values for template kinds, field keys and
 * transfer types.
 */
package ru.quararo.paymentsTemplates.storage.data.config;

public class PaymentsTemplatesApiConfig {

    public static class Paths {
        public static final String PAYMENTS_TEMPLATES = "api/payments/templates";
        /**
         * REMOVE and EDIT use the same path string, and the data config tells them apart by HTTP
         * method (DELETE versus POST).
         */
        public static final String PAYMENTS_TEMPLATES_REMOVE = "api/payments/templates/{templateId}";
        public static final String PAYMENTS_TEMPLATES_NEW = "api/payments/templates/new";
        public static final String PAYMENTS_TEMPLATES_EDIT = "api/payments/templates/{templateId}";
    }

    public static class Args {
        /**
         * Matches the placeholder in the paths character for character, braces included.
         */
        public static final String PAYMENTS_TEMPLATES_ID = "{templateId}";
    }

    public static class Values {
        public static final String PAYMENTS_TEMPLATES_KIND_CARD = "CARD";
        public static final String PAYMENTS_TEMPLATES_KIND_PHONE = "PHONE";
        public static final String PAYMENTS_TEMPLATES_KIND_CUSTOM = "CUSTOM";

        public static final String PAYMENTS_TEMPLATES_FIELD_ACCOUNT = "account";
        public static final String PAYMENTS_TEMPLATES_FIELD_ACCOUNT_FULLNAME = "fullname";

        public static final String PAYMENTS_TEMPLATES_TRANSFER_PHONE_TO_PHONE = "transfer_m2m";
        public static final String PAYMENTS_TEMPLATES_TRANSFER_PHONE_TO_CARD = "transfer_m2card";
    }
}
