/*
 * Holds build, server and network switches as static fields in nested classes; the non-final ones
 * can be reassigned at run time.
 */
package ru.ralrovik.mlk.settings;

public class MLKConfig {

    public static class BUILD {
        public static boolean IS_TEST = true;
        public static boolean USE_TEST_DATA = false;
        public static boolean SET_LAST_PHONE = true;
        public static boolean CANCELABLE_LOADING = true;
        public static boolean SHOW_DEBUG_INFO = true;
        public static int MAX_LOGIN_ATTEMPTS = 5;
    }

    public static class API {
        public static final String DEFAULT_PROD_URL = "https://test3.example";
        public static final String DEFAULT_TEST_URL = "https://test9.example";
        /**
         * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
         */
        public static int PING_PERIOD = 10 * 60 * 1000;
        /**
         * Starts at the test address; it is not final, so code can point it elsewhere at run time.
         */
        public static String SERVER_URL = DEFAULT_TEST_URL;
    }

    public static class NET {
        public static final boolean USE_GZIP = true;
        public static final boolean USE_PING_ALWAYS = false;
        /**
         * 200 * 1000 = 200000 ms, that is 200 seconds.
         */
        public static final int CONNECTION_TIMEOUT = 200 * 1000;
        public static final int SOCKET_TIMEOUT = 200 * 1000;
    }


}
