/*
 * Compile-time constants for the app: build flags, support contacts, web and deep-link addresses,
 * map and calendar defaults, top-up limits and timing values. Each is a static final primitive or
 * String with a constant initializer, so javac inlines it into every reading class, and those
 * classes must be recompiled to see a new value. App reads several flags and values directly, and
 * AppConfigProviderImpl hands a subset to code that depends on the AppConfigProvider interface.
 */
package ru.ralrovik.mlk.application;

public class AppConfig {

    /**
     * Enables Log and KitUtilLog in App.initLogs, is returned by AppConfigProviderImpl.isDebug,
     * and with ENABLE_DEBUG_PANEL forms setupLeakCanary's first argument, which is true if either
     * flag is true.
     */
    public final static boolean DEBUG                                       = false;

    public final static boolean ENABLE_WEB_MODE_TEST                        = false;
    public final static boolean ENABLE_DEBUG_PANEL                          = false;

    /**
     * Appended to the version by App.getAppVersionWithDate; BUILD_DATE_FORMAT is the
     * day.month.year pattern describing its layout.
     */
    public final static String BUILD_DATE                                   = "17.10.2024";
    public final static String BUILD_DATE_FORMAT                            = "dd.MM.yyyy";
    /**
     * Passed to TrackerConfigImpl when App.onCreate initialises the Tracker.
     */
    public final static String INSTALLATION_INFO                            = "gms_portal";

    public final static String SUPPORT_PHONE                                = "+70000000000";
    public final static String SUPPORT_PHONE_DYNA                           = "8 (800) 000 0000";
    /**
     * Three phone forms in different layouts; only the short one is exposed, through
     * AppConfigProviderImpl.getSupportPhoneShort.
     */
    public final static String SUPPORT_PHONE_SHORT                          = "0000";
    public final static String SUPPORT_MAIL                                 = "support@operator.example";

    public final static String URL_AGREEMENT_LINK                           = "http://www.operator.example/go/mlk_pp";
    public final static String URL_ACTIVATION_FILL_DATA_CONTRACT_TEMPLATE   = "https://moscow.operator.example/ai/document/12137/file/dogovor_ob_okazanii_uslug.pdf";
    public final static String URL_BALANCE_LIMIT                            = "http://www.operator.example/go/l_bns/";
    public final static String URL_CALL_FORWARDING_INFO                     = "https://www.operator.example/go/l_p_v";
    public final static String URL_IMPROVEMENT_VOLTE                        = "www.operator.example/go/l_volte_mlk";
    public final static String URL_IMPROVEMENT_VOWIFI                       = "www.operator.example/go/l_vowifi_mlk";
    public final static String URL_IMPROVEMENT_PRE5G                        = "www.operator.example/go/l_pre5g_mlk";
    /**
     * Uses the same scheme prefix as URL_DEEP_LINKS_INTERNAL, so it names an in-app screen rather
     * than a web page.
     */
    public final static String URL_TARIFF_MEGAPOWER_INAPP_MAIN              = "inapp://megapowers/?screen=MAIN";
    public final static String URL_TV_INFO                                  = "https://www.operator.example/ad/l_stok";
    public final static String URL_VPN_INFO                                 = "https://www.operator.example/go/s_vn";
    public final static String URL_VACANCIES                                = "https://job.operator.example/vacancy/all?utm_source=mlk";
    public final static String URL_ESIA_GOSUSLUGI                           = "https://esia.gosuslugi.ru/";
    /**
     * URL_GOS_REDIRECT and URL_FORCED_WEB_MODE_DEFAULT hold the same string but are separate
     * constants, so changing one does not change the other.
     */
    public final static String URL_GOS_REDIRECT                             = "https://lk.operator.example";
    public final static String URL_FORCED_WEB_MODE_DEFAULT                  = "https://lk.operator.example";

    /**
     * Deep-link prefixes; the internal, external HTTP and external HTTPS ones are also served by
     * AppConfigProviderImpl.
     */
    public final static String URL_DEEP_LINKS_INTERNAL                      = "inapp://";
    public final static String URL_DEEP_LINK_TEST                           = "mlktest://";
    public final static String URL_DEEP_LINK_EXTERNAL_LOGIN                 = "operatormlk://";
    public final static String URL_DEEP_LINKS_EXTERNAL_HTTP                 = "http://lk.operator.example/inapp/";
    public final static String URL_DEEP_LINKS_EXTERNAL_HTTPS                = "https://lk.operator.example/inapp/";
    public final static String URL_DEEP_LINKS_EXTERNAL_RALROVIK              = "www.operator.example/";
    public final static String URL_DEEP_LINKS_EXTERNAL_RALROVIK_HTTP         = "http://www.operator.example/";
    public final static String URL_DEEP_LINKS_EXTERNAL_RALROVIK_HTTPS        = "https://www.operator.example/";
    /**
     * Java-escaped regex anchored at the start: http or https, then zero or more word-character
     * labels each followed by a dot, then the operator host and a slash; so one label such as lk.
     * or no label at all matches, while another domain does not.
     */
    public final static String URL_DEEP_LINKS_EXTERNAL_RALROVIK_ANY_SUBDOMAIN = "^https?:\\/\\/(?:\\w+\\.)*operator\\.example/";
    public final static String URL_DEEP_LINKS_EXTERNAL_MAIL                 = "https://trk.mail.ru/";

    /**
     * Latitude and longitude in decimal degrees, returned by locationDefaultLat and
     * locationDefaultLon.
     */
    public final static double LOCATION_DEFAULT_LAT                         = 55.755727;
    public final static double LOCATION_DEFAULT_LON                         = 37.615012;

    /**
     * Higher map zoom means closer, so 16 shows streets and 10 a whole city.
     */
    public final static float MAP_ZOOM_DEFAULT                              = 16.0F;
    public final static float MAP_ZOOM_CITY                                 = 10.0F;

    /**
     * Region codes kept as strings, not numbers.
     */
    public final static String REGION_MSK                                   = "196";
    public final static String REGION_SPB                                   = "260";

    /**
     * CALENDAR_DEFAULT_MIN_YEAR is a year, while the other three are counts; AppConfigProviderImpl
     * returns that year from getCalendarMinYears.
     */
    public final static int CALENDAR_DAY_WHEEL_RANGE                        = 30;
    public final static int CALENDAR_MAX_YEARS                              = 100;
    public final static int CALENDAR_DEFAULT_MIN_YEAR                       = 1900;
    public final static int CALENDAR_DEFAULT_AGE                            = 14;

    /**
     * Holds a word rather than digits; returned unchanged by authOtpPhoneNumber.
     */
    public final static String AUTH_OTP_PHONE_NUMBER                        = "Operator";

    /**
     * Returned by AppConfigProviderImpl.loginHistoryLimit.
     */
    public final static int LOGIN_HISTORY_LIMIT                             = 3;
    public final static int OPINION_RATE_DEFAULT                            = 9;

    /**
     * The default of 500 lies inside the 100 to 30000 range, and TOPUP_MAX_DEBT is the negative of
     * TOPUP_MAX_LIMIT.
     */
    public final static int TOPUP_MIN_LIMIT                                 = 100;
    public final static int TOPUP_MAX_LIMIT                                 = 30000;
    public final static int TOPUP_DEFAULT_AMOUNT                            = 500;
    public final static int TOPUP_MAX_DEBT                                  = -30000;
    public final static int TOPUP_COMMISSION                                = 0;

    /**
     * Units are not stated for most of these values and types mix int and long, so check each
     * reader before changing one.
     */
    public final static int TIME_WIDGET_ALERT                               = 5;
    public final static int TIME_WIDGET_REFRESH                             = 180;
    public final static int TIME_WIDGET_LOAD_MIN                            = 1400;
    public final static int TIME_PERSONAL_ACCOUNT_ACTIVATING_DELAY          = 1200;
    public final static int TIME_NETWORK                                    = 10;
    public final static int TIME_NETWORK_DEBUG                              = 60;
    public final static int TIME_PULL_TO_REFRESH                            = 10;
    public final static int TIME_BALANCE_INSUFFICIENT_ACTION                = 1;
    public final static int TIME_DOC_SCAN                                   = 5;
    public final static int TIME_GOOGLE_PAYMENT_CHECK                       = 15;
    public final static long TIME_PUSH_STATUS_CHECK                         = 1440L;
    /**
     * The only time value naming its unit: 180000 ms is 180 seconds, three minutes.
     */
    public final static long TIME_ADDITIONAL_NUMBERS_REFRESH_DELAY_MS       = 180000L;
    public final static int TIME_ADDITIONAL_NUMBERS_ALWAYS_CALL_DELAY       = 15;
    public final static long TIME_WEB_MODE_WAIT                             = 2000L;
    public final static int TIME_OFFERS_UPDATE_DELAY                        = 2000;
    /**
     * Passed by App.init as the thresholdSeconds argument of setupLeakCanary.
     */
    public final static int TIME_LEAK_CANARY_THRESHOLD                      = 30;

    public final static int TIME_GAME_ALPHA                                 = 500;
    public final static int TIME_GAME_RULES                                 = 3000;
    public final static int TIME_GAME_VIBRATION                             = 400;

}
