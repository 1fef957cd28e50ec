/*
 * Constants for the chat: socket timing and URL templates, the numeric codes of the "type" field
 * for each message kind, direction codes, delivery status strings and interactive element values.
 */
package ru.ralrovik.mlk.network.chat;

public class ChatConfig {

    static final boolean LOGGING = false;

    /**
     * Passed unchanged into WebSocketOptions by ChatApi.init, in whatever units that class
     * expects.
     */
    static final class Time {
        static int REQUEST = 10;
        static final int READ = 10;
        static final int CONNECT = 10;
        static final int RECONNECT = 5;
        static final int[] RECONNECT_TIMES = new int[]{1, 3};
    }

    public static final class URL {
        /**
         * The placeholders, in order, are host, numeric server id, session id and token.
         */
        static final String SOCKET = "wss://%s/ws/v2/chat/%d/%s/websocket?jwt=%s";
        public static final String AVATAR = "https://%s/api/avatar/operator/%s?jwt=%s";
    }

    public static final class Type {
        public static final int MESSAGE = 2;
        /**
         * Shared by history requests and history pages.
         */
        public static final int HISTORY = 4;
        public static final int DELIVERY = 6;
        public static final int TYPING_START = 3;
        public static final int TYPING_STOP = 5;
    }

    public static final class Field {
        public static final String TYPE = "type";
    }

    public static final class Dir {
        /**
         * Boxed so ChatMessage can compare them with equals against a dir that may be null.
         */
        public static final Integer OUTGOING = 0;
        public static final Integer INCOMING = 1;

    }

    public static final class Delivery {
        /**
         * Written as decimal integer text because SelectorChat matches them against
         * Integer.toString of the status.
         */
        public static final String FAIL = "0";
        public static final String SUCCESS = "1";
        public static final String SENT = "-1";
        public static final String POSTED = "-2";
    }

    public static final class Values {
        public static final String ELEMENT_TYPE_BUTTON = "button";
        public static final String BUTTON_TYPE_EQUAL_OPTIONS = "equalOptions";
        public static final String BUTTON_TYPE_LIST = "list";
    }
}
