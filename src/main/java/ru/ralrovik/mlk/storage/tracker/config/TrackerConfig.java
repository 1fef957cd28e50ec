/*
 * Compile-time constants for event tracking: SDK settings that Tracker.init applies, limits and a
 * date format for the in-app event log, event names, entrance type values, and the parameter keys
 * under which Tracker builds each event's map. Nothing here is computed at run time; every value
 * is a literal read by the tracker gateways.
 */
package ru.ralrovik.mlk.storage.tracker.config;

public class TrackerConfig {

    public static final boolean ENABLED = true;
    /**
     * Passed to the SDK config's setBufferingPeriod in Tracker.init, and only when
     * MyTracker.getTrackerConfig returns a non-null config.
     */
    public static final int BUFFERING_PERIOD = 5;
    public static final int SCROLL_TO_BOTTOM_PERCENT = 75;
    /**
     * Maximum length that Tracker.prepare keeps. An 80-character element name is cut to its first
     * 64 characters before it is lowercased.
     */
    public static final int VALUE_LENGTH = 64;
    public static final int REGION = 0;

    public static final class Log {
        /**
         * Pattern used by TrackerLog to stamp each emulated event with the time it was logged.
         */
        public static final String FORMAT_DATE = "dd.MM.yyyy HH:mm:ss";
        /**
         * TrackerLog keeps at most this many events. The 1001st insert drops the oldest entry, so
         * the list never grows past 1000.
         */
        public static final int MAX_CAPACITY = 1000;
    }

    public static final class Events {
        public static final String ENTRANCE = "auth_success";
        public static final String CLICK = "click";
        public static final String ENTITY = "screenparams";
        public static final String SCREEN = "screenview";
        public static final String CAPTCHA = "captcha";
        public static final String SCREEN_TIME = "screentime";
        public static final String ERROR = "error_custom";
        public static final String CONVERSION = "conversion";
        public static final String FLUSH = "flush";
        public static final String SCROLL_TO_BOTTOM = "scroll_to_end";
    }

    public static final class Sections {
        public static final String AUTH = "авторизация";
    }

    public static final class Values {
        /**
         * Placeholder for unknown ids and unset segments. TrackerMonitoring compares masterId
         * against this exact string and skips monitoring while it matches.
         */
        public static final String EMPTY_VALUE = "(empty)";

        public static final String ENTRANCE_PWD = "login";
        public static final String ENTRANCE_OTP = "otp";
        public static final String ENTRANCE_AUTO = "auto";
        public static final String ENTRANCE_BIOMETRY = "biometry";
        public static final String ENTRANCE_PIN = "pin";
        public static final String ENTRANCE_MULTIACCOUNT = "multiaccount";
        public static final String ENTRANCE_REFRESH = "refresh";
        public static final String ENTRANCE_RICH_PUSH = "push";
    }

    public static final class Params {
        public static final String ENTITY_NAME = "entity_name";
        public static final String ENTITY_ID = "entity_id";
        public static final String ENTITY_TYPE = "entity_type";

        public static final String CONVERSION_ID = "conversion_id";
        public static final String CONVERSION_NAME = "conversion_name";
        public static final String CONVERSION_TYPE = "type";
        public static final String CONVERSION_ACTION = "action";
        public static final String SCROLL_ELEMENT_ID = "scroll_element_id";
        public static final String SCROLL_ELEMENT_NAME = "scroll_element";

        /**
         * Key under which Tracker.entrance stores the entrance type it is given.
         */
        public static final String ENTRANCE = "entrance_type";
        public static final String SCREEN = "screen_name";
        public static final String SCREEN_NEW_NAME = "current_screen";
        public static final String SCREEN_NEW_ID = "current_screen_id";
        public static final String SCREEN_LAST_NAME = "previous_screen";
        public static final String SCREEN_LAST_ID = "previous_screen_id";
        public static final String ELEMENT = "element_name";
        public static final String ERROR = "error_text";
        public static final String TIME = "time";

        /**
         * Multiaccount and segment keys are added to every base map and every screen-time map, so
         * each event carries them even when their values are still "(empty)".
         */
        public static final String MULTIACC = "multiaccount";
        public static final String USER_ID = "customUserId";
        public static final String SLAVE_ID = "slaveid";
        public static final String SEGMENT_TYPE = "segment_type";
        public static final String SEGMENT_FF = "ff";
    }
}
