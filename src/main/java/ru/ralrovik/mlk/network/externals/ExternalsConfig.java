/*
 * Constants for external requests. The timeouts and logging flag are read by Externals when it
 * builds its client. It also holds two fixed URLs, user-facing error texts with their status
 * codes, fixed request values, and a check that sorts network exception classes into offline or
 * not. Several nested holders are empty.
 */
package ru.ralrovik.mlk.network.externals;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ExternalsConfig {

    static final boolean LOGGING = false;

    public static class Timeouts {
        /**
         * Passed to HttpClientOptions.timeoutConnect, and READ to timeoutRead. The unit is
         * whatever those options expect.
         */
        static final int CONNECT = 10;
        static final int READ = 10;
    }

    public static class Urls {
        public static final String TOP_UP_SBP_BANKS = "https://qr.nspk.ru/proxyapp/c2bmembers.json";
        public static final String PARTICIPANTS_BANKS_URL = "https://sbp.nspk.ru/participants/";
    }

    public static class Headers {

    }

    public static class Args {

    }

    public static class Fields {

    }

    public static class Errors {
        /**
         * Format pattern with one %s slot for the error code.
         */
        public static final String CODE = "Код ошибки: %s";
        public static final String NETWORK_MSG = "Не удалось загрузить данные";
        /**
         * Status codes are kept as strings. RETRY pairs with RETRY_MSG and INTERNAL pairs with
         * INTERNAL_MSG.
         */
        public static final String RETRY = "502";
        public static final String RETRY_MSG = "Повторите попытку позже";
        public static final String INTERNAL = "500";
        public static final String INTERNAL_MSG = "Внутренняя ошибка сервера";
        public static final String OFFLINE_MSG = "Отсутствует интернет-соединение";
        public static final String UNKNOWN = "Неизвестная ошибка";
        /**
         * Same text as NETWORK_MSG, so a timeout and a general load failure show the same message.
         */
        public static final String TIMEOUT_MSG = "Не удалось загрузить данные";
        /**
         * Exception class that marks a timeout, kept apart from the offline set below.
         */
        public static final Class TIMEOUT = SocketTimeoutException.class;

        /**
         * The three exception classes treated as a lost connection.
         */
        private final static Set<Class> OFFLINE = new HashSet<>(Arrays.asList(
                UnknownHostException.class,
                ConnectException.class,
                NoRouteToHostException.class
        ));

        /**
         * Matches the exact class through HashSet.contains, so a subclass of one of the three
         * exceptions is not reported as offline. A null argument returns false.
         */
        public static boolean isOfflineError(Class error) {
            return OFFLINE.contains(error);
        }
    }

    public static class Formats {

    }

    public static class Values {
        /**
         * Fixed values with the INPLAT prefix: two pay type strings, a case string and a
         * cardholder string. Scenario types are 4, or 5 with an account, and the success code is
         * 0.
         */
        public static final String INPLAT_PAY_TYPE_CARD = "card";
        public static final String INPLAT_PAY_TYPE_BS = "bs";
        public static final String INPLAT_CASE_LINK = "link";
        public static final String INPLAT_CARDHOLDER_NAME = "paycard";
        public static final int INPLAT_SCENARIO_TYPE = 4;
        public static final int INPLAT_SCENARIO_TYPE_WITH_ACCOUNT = 5;
        public static final int INPLAT_SUCCESS_CODE = 0;
    }
}
