/*
 * Holds the string constants the payments history feature shares with the server: relative
 * endpoint paths, request argument names, and the literal kind, status, field and transfer-type
 * values. The nested classes only group these constants, and nothing here is computed.
 */
package ru.quararo.paymentsHistory.storage.data.config;

public class PaymentsHistoryApiConfig {

    public static class Paths {
        /**
         * The bill endpoint sits one path segment below the history endpoint.
         */
        public static final String PAYMENTS_HISTORY =                     "api/payments/v2/transfer/history";
        public static final String PAYMENTS_HISTORY_BILL =                "api/payments/v2/transfer/history/order";
    }

    public static class Args {
        public static final String PAYMENTS_HISTORY_DATE_FROM =           "dateFrom";
        public static final String PAYMENTS_HISTORY_DATE_TO =             "dateTo";
        /**
         * Despite the constant's name, the argument key this sends is transferId, the same
         * identifier PaymentsHistoryBillRequest carries.
         */
        public static final String PAYMENTS_HISTORY_BILL =                "transferId";
        public static final String PAYMENTS_HISTORY_SHOW_HISTORY_BUTTON = "showHistoryButton";
    }

    public static class Values {
        /**
         * These are exact uppercase strings, so a comparison with String.equals will not match
         * other casings.
         */
        public static final String PAYMENTS_HISTORY_KIND_PHONE =          "PHONE";
        public static final String PAYMENTS_HISTORY_KIND_CARD =           "CARD";
        public static final String PAYMENTS_HISTORY_KIND_CUSTOM =         "CUSTOM";
        public static final String PAYMENTS_HISTORY_STATUS_IN_PROGRESS =  "IN_PROGRESS";
        public static final String PAYMENTS_HISTORY_STATUS_SUCCESS =      "SUCCESS";
        public static final String PAYMENTS_HISTORY_STATUS_ERROR =        "ERROR";
        /**
         * Field keys mix plain words and snake_case and must be used exactly as written.
         */
        public static final String PAYMENTS_HISTORY_FIELD_AMOUNT =        "amount";
        public static final String PAYMENTS_HISTORY_FIELD_ACCOUNT =       "account";
        public static final String PAYMENTS_HISTORY_FIELD_PHONE =         "to_msisdn";
        public static final String PAYMENTS_HISTORY_FIELD_CARD =          "to_card";
        public static final String PAYMENTS_HISTORY_TRANSFER_PHONE_TO_PHONE = "transfer_m2m";
        public static final String PAYMENTS_HISTORY_TRANSFER_PHONE_TO_CARD = "transfer_m2card";
    }
}
