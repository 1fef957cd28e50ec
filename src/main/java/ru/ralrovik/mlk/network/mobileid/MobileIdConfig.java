/*
 * Constants for the Mobile ID WebSocket: the URL templates that MobileIdApi fills in, one timeout
 * value shared by connect, read and reconnect, and a logging flag.
 */
package ru.ralrovik.mlk.network.mobileid;

public class MobileIdConfig {

    public static final class URL {
        static final String SOCKET = "%sauth/mobile-id/ws/?msisdn=%s";
        static final String PARAM_CAPTCHA = "&captchaCode=%s";
    }

    static final class Time {
        static final int CONNECT = 10;
        /**
         * READ and RECONNECT alias CONNECT, so changing CONNECT changes all three.
         */
        static final int READ = CONNECT;
        static final int RECONNECT = CONNECT;
    }

    static final boolean LOGGING = false;
}
