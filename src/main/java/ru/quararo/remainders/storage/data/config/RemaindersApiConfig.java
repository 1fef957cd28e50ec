/*
 * Holds the string constants for the remainders API: endpoint paths, request argument names and
 * the values those arguments take. RemaindersDataConfig reads the paths. DataRemainders uses the
 * legacy type argument and BASE. SelectorRemainders switches on the three category values.
 */
package ru.quararo.remainders.storage.data.config;

public class RemaindersApiConfig {

    /**
     * Legacy uses the options endpoint without a version segment, while category and expenses sit
     * under the v2 prefix, with expenses nested below category.
     */
    public static class Paths {

        public static final String REMAINDERS_LEGACY = "api/options/remainders";
        public static final String REMAINDERS_CATEGORY = "api/options/v2/remainders";
        public static final String REMAINDERS_EXPENSES = "api/options/v2/remainders/expenses";
    }

    /**
     * Names of request arguments; DataRemainders passes either a pack tab or BASE under
     * REMAINDERS_LEGACY_TYPE.
     */
    public static class Args {

        public static final String REMAINDERS_LEGACY_TYPE = "typePacks";
        public static final String REMAINDERS_CATEGORY = "remainderType";
        public static final String CALL_TYPE = "callType";
        public static final String REMAINDERS_ACCOUNT_TYPE = "accountType";
        public static final String CHARGE = "charge";
        public static final String DATE_FROM = "dateFrom";
        public static final String DATE_TO = "dateTo";
    }

    public static class Values {

        public static final String REMAINDERS_LEGACY_TYPE_BASE = "BASE";

        /**
         * These three must stay compile-time constant literals, because SelectorRemainders uses
         * them as switch case labels and a non-constant value would stop it compiling.
         */
        public static final String REMAINDERS_CATEGORY_VOICE = "VOICE";
        public static final String REMAINDERS_CATEGORY_MESSAGE = "MESSAGE";
        public static final String REMAINDERS_CATEGORY_INTERNET = "INTERNET";

        public static final String REMAINDERS_CALL_TYPE_IN = "IN";
        public static final String REMAINDERS_CALL_TYPE_OUT = "OUT";
        public static final String REMAINDERS_ACCOUNT_TYPE_PERSONAL = "PERSONAL";
        public static final String REMAINDERS_CHARGE_PAID = "PAID";
        public static final String REMAINDERS_CHARGE_FREE = "FREE";

        public static final String REMAINDERS_EXPENSES_TOTAL_SPENT_TYPE_COST = "cost";
        public static final String REMAINDERS_EXPENSES_TOTAL_SPENT_TYPE_SUM = "sum";
        public static final String REMAINDERS_EXPENSES_INFO_TYPE_COSTCALL = "COSTCALL";
        public static final String REMAINDERS_EXPENSES_INFO_TYPE_LENGTHCALL = "LENGTHCALL";
        public static final String REMAINDERS_EXPENSES_DIRECTION_TYPE_LOGIC = "LOGIC";
        public static final String REMAINDERS_EXPENSES_DIRECTION_TYPE_GEO = "GEO";
        public static final String REMAINDERS_MONEY_BOX = "MONEY_BOX";
        public static final String REMAINDERS_IN_RATE_PLAN = "IN_RATE_PLAN";
    }
}
