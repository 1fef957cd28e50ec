/*
 * Holds string constants for the payments API. Paths are the endpoint paths used by
 * PaymentsDataConfig, and Args are the argument names DataPayments attaches to requests. Values
 * are known ids, field keys, field type markers and display names for categories.
 * PAYMENTS_CATEGORY_ID is sent as "itemId", which differs from the constant's name.
 */
package ru.quararo.payments.storage.data.config;

public class PaymentApiConfig {
    public static class Paths {
        public static final String PAYMENTS_PAY = "api/payments/transfer/submit";
        public static final String PAYMENTS_FORM = "api/payments/transfer/form";
        public static final String PAYMENTS_CATEGORY = "api/payments/transfer/gateways";
        public static final String PAYMENTS_CATEGORIES = "api/payments/v3/transfer/catalog";
    }

    public static class Args {
        public static final String PAYMENTS_GATEWAY = "gatewayId";

        public static final String PAYMENTS_CATEGORY = "category";

        public static final String PAYMENTS_PARENT_CATEGORY_ID = "parentCategoryId";
        public static final String PAYMENTS_CATEGORY_ID = "itemId";
    }

    public static class Values {
        /**
         * TRANSFER_CATALOG_TRANSFERS_ID and PAYMENTS_CATEGORY_ID_TRANSFERS hold the same string,
         * which is also the literal SelectorPayments checks for.
         */
        public static final String TRANSFER_CATALOG_TRANSFERS_ID = "transfers";
        public static final String TRANSFER_CATALOG_PAYMENTS_ID = "payments";
        public static final String PAYMENTS_CATEGORY_ID_TRANSFERS = "transfers";

        /**
         * Field keys likely used in the map passed to DataPayments.pay.
         */
        public static final String PAYMENTS_FIELD_CARD = "to_card";
        public static final String PAYMENTS_FIELD_PHONE = "to_msisdn";
        public static final String PAYMENTS_FIELD_ACCOUNT = "account";
        public static final String PAYMENTS_FIELD_AMOUNT = "amount";
        public static final String PAYMENTS_FIELD_COMMISSION = "commission";

        /**
         * Field type markers; a popup field is identified by the value "enum", not "popup".
         */
        public static final String PAYMENTS_FIELD_TYPE_INFO = "info";
        public static final String PAYMENTS_FIELD_TYPE_POPUP = "enum";

        public static final String PAYMENTS_FIELD_FORMAT_NUMBER = "number";

        /**
         * Each category id below is paired with its display name, which is kept as literal text
         * instead of a string resource.
         */
        public static final String PAYMENTS_UTILITY_BILLS_ID = "utility-bills";
        public static final String PAYMENTS_UTILITY_BILLS_NAME = "Коммунальные платежи – 0%";

        public static final String PAYMENTS_PODOROZHNIK_ID = "mobidengi_podorozhnikspb";
        public static final String PAYMENTS_PODOROZHNIK_NAME = "Электронная карта «Подорожник»";

        public static final String PAYMENTS_TROIKA_ID = "mobidengi_troika_mos";
        public static final String PAYMENTS_TROIKA_NAME = "Карта Тройка";

        public static final String PAYMENTS_PARKING_ID = "parking";
        public static final String PAYMENTS_PARKING_NAME = "Парковки";

        public static final String PAYMENTS_GAMES_ID = "games";
        public static final String PAYMENTS_GAMES_NAME = "Онлайн-игры";

        /**
         * File extension for icon or logo URLs that point to vector images.
         */
        public static final String PAYMENTS_EXTENSION_SVG = ".svg";
    }
}
