package ru.ralrovik.mlk.ui.navigation.intents;

import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntentConfig {

    /**
     * Actions are compared by exact string. PHONE_STATE, SETTINGS and WIDGET_REFRESH reuse
     * platform-defined action strings, and the rest are app-defined values.
     */
    public static class Actions {

        public static final String ACCOUNT_LOCKED = "account_locked";
        public static final String ACCOUNT_TEMP_LOCKED = "account_temp_locked";
        public static final String APP_NOT_AVAILABLE = "app_not_available";
        public static final String DIALOG_MESSAGE = "dialog_message";
        public static final String MUST_UPDATE_FROM_LINK = "mlk_must_update_from_link";
        public static final String MUST_UPDATE_FROM_STORE = "mlk_must_update_from_store";
        public static final String NOTICE = "mlk_notice";
        public static final String ONDEMAND_REQUEST = "ondemand_request";
        public static final String ONDEMAND_RESPONSE = "ondemand_response";
        /**
         * The payment push actions are bare words with no prefix. They differ from each other and
         * from every other action in this holder.
         */
        public static final String PAYMENT_PUSH_PAY = "pay";
        public static final String PAYMENT_PUSH_CANCEL = "cancel";
        public static final String PAYMENT_PUSH_ERROR = "error";
        public static final String PAYMENT_PUSH_SUCCESS = "success";
        public static final String PAYMENT_PUSH_AMOUNT_CHANGE = "amount_change";
        public static final String PAYMENT_PUSH_CARD_SELECTED = "card_selected";
        public static final String PAYMENT_PUSH_CARD_CONFIRMED = "card_confirmed";
        /**
         * Same text as the platform's TelephonyManager.ACTION_PHONE_STATE_CHANGED broadcast
         * action, written out as a literal.
         */
        public static final String PHONE_STATE = "android.intent.action.PHONE_STATE";
        public static final String PROMISED_PAYMENT_PUSH_CONNECT = "promised_payment_push_connect";
        public static final String PROMISED_PAYMENT_PUSH_CONFIRM = "promised_payment_push_confirm";
        public static final String SBP_PAYMENT_PUSH_CHOOSE_AMOUNT = "sbp_payment_push_choose_amount";
        public static final String SBP_PAYMENT_PUSH_CHOOSE_BANK = "sbp_payment_push_choose_bank";
        /**
         * Read from the platform Settings class rather than typed as a literal. It is the action
         * that opens an app's notification settings screen.
         */
        public static final String SETTINGS = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
        /**
         * Same text as AppWidgetManager.ACTION_APPWIDGET_UPDATE, the broadcast the platform sends
         * to update home-screen widgets.
         */
        public static final String WIDGET_REFRESH = "android.appwidget.action.APPWIDGET_UPDATE";
    }

    /**
     * Keys for intent extras, with one exception: MUST_UPDATE_FROM_LINK_PTRN is a regular
     * expression rather than a key.
     */
    public static class Extras {

        public static final String APP_PACKAGE = "app_package";
        public static final String APP_UID = "app_uid";
        /**
         * Holds the value of the platform's Settings.EXTRA_APP_PACKAGE, declared next to the
         * literal app_package and app_uid keys above.
         */
        public static final String APP_PACKAGE_NEW_API = "android.provider.extra.APP_PACKAGE";
        public static final String DEBUG_TEST_HOST = "mlk_test_host";
        public static final String DEBUG_TEST_LOGIN = "mlk_test_login";
        public static final String DEBUG_TEST_PWD = "mlk_test_pwd";
        public static final String DEBUG_TEST_TOKEN = "mlk_test_rftoken";
        public static final String DEBUG_TEST_PIN = "mlk_test_pin";
        public static final String DEBUG_TEST_HEADERS = "mlk_test_headers";
        public static final String ERROR_CODE = "error_code";
        public static final String ERROR_TEXT = "error_text";
        public static final String MUST_UPDATE_FROM_LINK_PTRN = "http[^\\s]+";
        public static final String NOTICE_FALLBACK = "notice_fallback";
        public static final String NOTICE_ID = "notice_id";
        public static final String NOTICE_SIGNATURE = "notice_signature";
        public static final String NOTICE_URL = "notice_url";
        public static final String ONDEMAND_RESOURCE = "ondemand_resource";
        public static final String ONDEMAND_TYPE = "ondemand_type";
        public static final String PACKAGE = "package";
        public static final String PAYMENT_AMOUNT = "payment_amount";
        public static final String PAYMENT_DEEPLINK = "payment_deeplink";
        public static final String PAYMENT_DATA = "payment_data";
        public static final String PAYMENT_ERROR = "payment_error";
        /**
         * This key is just "url", the same text as Args.SHIFT_URL. Only the holder class tells the
         * two apart in code.
         */
        public static final String PAYMENT_URL = "url";
        public static final String PROMISED_PAYMENT_COMMISSION = "promised_payment_commission";
        public static final String PROMISED_PAYMENT_CONFIRMATION = "promised_payment_confirmation";
        public static final String PROMISED_PAYMENT_DURATION = "promised_payment_duration";
        /**
         * The four SBP_PAYMENT_* keys from AMOUNTS to SCHEMA_NAMES carry a notice_ prefix. The
         * three SELECTED_BANK, SELECTED_BANK_SCHEME and URL keys after them do not, so searching
         * by value needs both forms.
         */
        public static final String SBP_PAYMENT_AMOUNTS = "notice_sbp_payment_amounts";
        public static final String SBP_PAYMENT_BANK_NAMES = "notice_sbp_payment_bank_names";
        public static final String SBP_PAYMENT_ICON_URLS = "notice_sbp_payment_icon_urls";
        public static final String SBP_PAYMENT_SCHEMA_NAMES = "notice_sbp_payment_schema_names";
        public static final String SBP_PAYMENT_SELECTED_BANK = "sbp_payment_selected_bank";
        public static final String SBP_PAYMENT_SELECTED_BANK_SCHEME = "sbp_payment_selected_bank_scheme";
        public static final String SBP_PAYMENT_URL = "sbp_payment_url";
        public static final String URL_OPEN_EXTERNALLY = "openExternally";
        public static final String WEB_MODE = "web_mode";
        public static final String WIDGET_ACTION_MODE = "action_mode";
        public static final String WIDGET_ACTION_MODE_REFRESH_MANUAL = "refresh_manual";
        public static final String WIDGET_ACTION_MODE_REFRESH_SCHEDULE = "refresh_schedule";
        /**
         * Same strings as AppWidgetManager.EXTRA_APPWIDGET_ID and EXTRA_APPWIDGET_IDS, the keys
         * under which the platform passes widget ids.
         */
        public static final String WIDGET_ID = "appWidgetId";
        public static final String WIDGET_IDS = "appWidgetIds";
        public static final String WIDGET_TRACK_EVENT = "widget_track_event";
        public static final String WIDGET_TYPE = "widget_type";
    }

    /**
     * Argument names, several of which share a value. AUTO_PAYMENT_AMOUNT, GOOGLE_PAY_AMOUNT,
     * PROMISED_PAYMENT_AMOUNT_ALERT and TOPUP_AMOUNT are all "amount". MONEY_BOX_OFFER_ID and
     * OPTION_ID are both "optionId", and LOGIN_MSISDN and TELEPORT_MSISDN are both "msisdn".
     * Reading by one of these names also returns a value written under its twin, and changing one
     * constant's text separates them.
     */
    public static class Args {

        public static final String ACTIVATION_ICC_ID = "iccId";
        public static final String AGENT_EVE_CALLER_MSISDN = "callerMsisdn";
        public static final String AUTO_PAYMENT_AMOUNT = "amount";
        public static final String CART_ID = "shoppingCartId";
        public static final String GOOGLE_PAY_AMOUNT = "amount";
        public static final String GOOGLE_PAY_TRACKING_SOURCE = "trackingSource";
        public static final String LOGIN_MSISDN = "msisdn";
        public static final String LOGIN_PASS = "password";
        public static final String LOYALTY_PERSONAL_OFFER_ID = "offerId";
        public static final String MEGAPOWER_TARIFF_ID = "tariffId";
        public static final String MEGA_POWERS_SCREEN = "screen";
        public static final String MONEY_BOX_OFFER_ID = "optionId";
        public static final String ONDEMAND_REQUEST_CHECK = "ondemand_request_check";
        public static final String ONDEMAND_REQUEST_FETCH = "ondemand_request_fetch";
        public static final String ONDEMAND_RESPONSE_DOWNLOAD_ERROR = "ondemand_download_error";
        public static final String ONDEMAND_RESPONSE_INFO = "ondemand_info";
        public static final String OPTION_ID = "optionId";
        public static final String PROMISED_PAYMENT_AMOUNT = "offeringAmount";
        public static final String PROMISED_PAYMENT_AMOUNT_ALERT = "amount";
        public static final String PROMISED_PAYMENT_CHARGE_ALERT = "charge";
        public static final String PROMISED_PAYMENT_DURATION_ALERT = "duration";
        /**
         * PUSH_QUERY_REFILL below has the same text, "refill", as Deeplinks.TOP_UP.
         */
        public static final String PUSH_QUERY = "push";
        public static final String PUSH_QUERY_CARD = "card";
        public static final String PUSH_QUERY_GPAY = "gpay";
        public static final String PUSH_QUERY_PROMISED = "promised";
        public static final String PUSH_QUERY_REFILL = "refill";
        public static final String PUSH_QUERY_SBP = "sbp";
        public static final String SHIFT_URL = "url";
        public static final String SMALL_BUSINESS_PATH = "path";
        public static final String SUPERAPP_MINIAPP_LINK = "link";
        public static final String SUPERAPP_MINIAPP_TITLE = "title";
        public static final String SUPERAPP_MINIAPP_TYPE = "appType";
        public static final String TELEPORT_MSISDN = "msisdn";
        public static final String TOPUP_AMOUNT = "amount";
        public static final String WIDGET_SHELF_ADDITIONAL_NUMBERS_MSISDN = "num";
        public static final String WIDGET_SHELF_ADDITIONAL_NUMBERS_WIDGET = "widget_additional_numbers";
    }

    /**
     * In-app deeplink paths, turned into URLs by url(). ALL is assembled only from the lists at
     * the end of this holder, so a path declared here but placed in no list is absent from ALL.
     */
    public static class Deeplinks {

        public static final String ACTIVATION_CHECK = "activationCheck";
        public static final String ACTIVATION_ICC = "icc";
        public static final String ADD_CARD = "newcard";
        public static final String AGENT_EVE_CALL_HISTORY = "callhistory";
        public static final String AGENT_EVE_MAIN = "eve";
        public static final String AGENT_EVE_TRANSCRIPT = "transcript";
        public static final String APP_GUIDE = "appGuide";
        public static final String APP_SETTINGS_NOTIFICATION = "appsettings";
        public static final String AUTO_PAYMENT = "autopay";
        public static final String BALANCE_LIMIT = "bns";
        public static final String BILL_DELIVERY = "cashbox";
        public static final String CALLFORWARDING = "forwarding";
        public static final String CART_DETAILS = "dyna";
        public static final String CART_ORDERS = "dynaOrders";
        public static final String CHANGE_LIMITS_BNS = "changelimitsbns";
        public static final String CHAT = "chat";
        public static final String CLAIMS = "inquiries";
        public static final String CONTROL = "control";
        public static final String CURRENT = "current";
        public static final String FAMILY = "family";
        public static final String FAMILY_ADD_MEMBER = "addMember";
        public static final String FAMILY_DETAILS = "familyGroup";
        public static final String FAMILY_SETTINGS = "manageGroup";
        public static final String GOOGLE_PAY = "vendorpay";
        public static final String IDENTIFICATION_INFO = "personalinfo";
        public static final String IMPROVEMENTS = "rateconnect";
        public static final String INVITE_FRIEND = "invitefriend";
        public static final String LOYALTY_CASHBACK = "cashbackChecks";
        public static final String LOYALTY_OFFER_PERSONAL = "personalOffers";
        public static final String MAIN = "main";
        public static final String MAIN_FINANCES = "transfers";
        public static final String MAIN_LOYALTY = "engagement";
        public static final String MAIN_SETTINGS = "settings";
        public static final String MEGA_POWERS = "megapowers";
        public static final String MONEY_BOX = "moneybox";
        public static final String MY_OPINION = "myopinion";
        public static final String PERSONAL_ACCOUNT = "persactive";
        public static final String PROMISED_PAYMENT = "virtualPayments";
        public static final String PROMISED_PAYMENT_AUTO = "autoVirtualPayments";
        public static final String REPRICE = "shift";
        public static final String SETTINGS_CARDS = "bankcards";
        public static final String SETTINGS_PIN = "pin";
        public static final String SMALL_BUSINESS = "smallBusiness";
        public static final String SUPERAPP_MINIAPP = "miniapp";
        /**
         * The three SUPERAPP_MINIAPP_TYPE_* values are in none of the lists, so they do not appear
         * in ALL.
         */
        public static final String SUPERAPP_MINIAPP_TYPE_CORPORATE = "corporate";
        public static final String SUPERAPP_MINIAPP_TYPE_MFTV = "mftv";
        public static final String SUPERAPP_MINIAPP_TYPE_SHOP = "shop";
        public static final String SUPEROFFER_SUCCESS = "superoffer/success";
        public static final String SUPPORT = "support";
        public static final String TEST_ADDITIONAL_NUMBERS = "at_additionalNumbers";
        public static final String TEST_INQUIRIES = "at_inquiries";
        public static final String TOP_UP = "refill";
        public static final String TOP_UP_BY_CARD = "refillbycard";
        public static final String TOP_UP_BY_SBP = "expresspay";
        public static final String TRANSFER_TO_CARD = "transfersToCard";
        public static final String TRANSFER_TO_PHONE = "transfersToPhone";
        public static final String WIDGET_REMAINDERS_INTERNET = "internet";
        public static final String WIDGET_REMAINDERS_MINUTES = "calls";
        public static final String WIDGET_REMAINDERS_SMS = "leftmessages";
        public static final String WIDGET_SHELF_ADDITIONAL_NUMBERS = "additionalNumbers";
        public static final String WIDGET_SHELF_ADDITIONAL_NUMBERS_TYPES = "additionalNumbersTypes";
        public static final String WIDGET_SHELF_APPS_ORDER = "appsOrder";

        /**
         * Arrays.asList returns a fixed-size list: set works, but add or remove throws
         * UnsupportedOperationException. ROOTS and TESTS are package-private, so outside this
         * package their paths are reachable only through ALL.
         */
        static final List<String> ROOTS = Arrays.asList(CURRENT, MAIN);
        /**
         * ANY_AUTH and NO_AUTH_ONLY each hold a single path. ALL appends the lists in the order
         * ROOTS, NO_AUTH_ONLY, AUTH, ANY_AUTH, TESTS, which is not the order in which they are
         * declared here.
         */
        public static final List<String> ANY_AUTH = Arrays.asList(ACTIVATION_ICC);
        public static final List<String> NO_AUTH_ONLY = Arrays.asList(ACTIVATION_CHECK);
        /**
         * Holds 53 paths. Each value occurs once across ROOTS, NO_AUTH_ONLY, AUTH, ANY_AUTH and
         * TESTS, so ALL contains no duplicates and ends with 59 entries (2 + 1 + 53 + 1 + 2).
         */
        public static final List<String> AUTH = Arrays.asList(
                SMALL_BUSINESS,
                WIDGET_SHELF_ADDITIONAL_NUMBERS,
                WIDGET_SHELF_ADDITIONAL_NUMBERS_TYPES,
                WIDGET_SHELF_APPS_ORDER,
                CLAIMS,
                MONEY_BOX,
                REPRICE,
                PERSONAL_ACCOUNT,
                MAIN_LOYALTY,
                LOYALTY_OFFER_PERSONAL,
                LOYALTY_CASHBACK,
                SUPEROFFER_SUCCESS,
                MEGA_POWERS,
                TOP_UP,
                TOP_UP_BY_CARD,
                TOP_UP_BY_SBP,
                AUTO_PAYMENT,
                MAIN_FINANCES,
                TRANSFER_TO_CARD,
                TRANSFER_TO_PHONE,
                PROMISED_PAYMENT,
                PROMISED_PAYMENT_AUTO,
                CONTROL,
                SUPPORT,
                MAIN_SETTINGS,
                CALLFORWARDING,
                IDENTIFICATION_INFO,
                CHAT,
                WIDGET_REMAINDERS_SMS,
                WIDGET_REMAINDERS_INTERNET,
                WIDGET_REMAINDERS_MINUTES,
                SETTINGS_PIN,
                SETTINGS_CARDS,
                ADD_CARD,
                IMPROVEMENTS,
                MY_OPINION,
                BILL_DELIVERY,
                BALANCE_LIMIT,
                CHANGE_LIMITS_BNS,
                INVITE_FRIEND,
                GOOGLE_PAY,
                CART_DETAILS,
                CART_ORDERS,
                FAMILY,
                FAMILY_DETAILS,
                FAMILY_SETTINGS,
                FAMILY_ADD_MEMBER,
                APP_SETTINGS_NOTIFICATION,
                SUPERAPP_MINIAPP,
                AGENT_EVE_MAIN,
                AGENT_EVE_CALL_HISTORY,
                AGENT_EVE_TRANSCRIPT,
                APP_GUIDE);

        /**
         * The two at_-prefixed paths, kept out of AUTH but still appended to ALL, last of all.
         */
        static final List<String> TESTS = Arrays.asList(
                TEST_ADDITIONAL_NUMBERS,
                TEST_INQUIRIES);

        /**
         * Unlike the other lists, this is an ArrayList, so its size is not fixed; the static block
         * below fills it once when the class is initialised.
         */
        public static final List<String> ALL = new ArrayList<>();

        static {
            // Static initialisers run in textual order, so every list declared above is already
            // built when this runs. If this block were moved above them, addAll would receive null
            // and throw NullPointerException, reported as ExceptionInInitializerError when the
            // class loads.
            ALL.addAll(ROOTS);
            ALL.addAll(NO_AUTH_ONLY);
            ALL.addAll(AUTH);
            ALL.addAll(ANY_AUTH);
            ALL.addAll(TESTS);
        }

        public static String url(String rootPath) {
            return "inapp://" + rootPath;
        }
    }

    /**
     * Integer codes. All values in this holder differ (0, 1, 3 to 14, and 558 to 560), so a code
     * on its own identifies its constant.
     */
    public static class Codes {

        public static final int PAYMENT_PUSH_AMOUNT = 3;
        public static final int PAYMENT_PUSH_PAY = 4;
        public static final int PROMISED_PAYMENT_PUSH_CONNECT = 5;
        public static final int PROMISED_PAYMENT_PUSH_CONFIRM = 6;
        public static final int REQUEST_CODE_DEFAULT_APPS = 560;
        public static final int REQUEST_CODE_NOTIFICATIONS = 559;
        public static final int REQUEST_CODE_OVERLAY = 558;
        /**
         * The choose-amount buttons take 7, 8 and 9, and the choose-bank buttons take 10, 11 and
         * 12, in position order. The choose-bank push itself is 13 and the error case is 14.
         */
        public static final int SBP_PAYMENT_PUSH_CHOOSE_AMOUNT_BUTTON_POSITION_FIRST = 7;
        public static final int SBP_PAYMENT_PUSH_CHOOSE_AMOUNT_BUTTON_POSITION_SECOND = 8;
        public static final int SBP_PAYMENT_PUSH_CHOOSE_AMOUNT_BUTTON_POSITION_THIRD = 9;
        public static final int SBP_PAYMENT_PUSH_CHOOSE_BANK = 13;
        public static final int SBP_PAYMENT_PUSH_CHOOSE_BANK_BUTTON_POSITION_FIRST = 10;
        public static final int SBP_PAYMENT_PUSH_CHOOSE_BANK_BUTTON_POSITION_SECOND = 11;
        public static final int SBP_PAYMENT_PUSH_CHOOSE_BANK_BUTTON_POSITION_THIRD = 12;
        public static final int SBP_PAYMENT_PUSH_ON_ERROR = 14;
        /**
         * This WIDGET_REFRESH is an int, while Actions.WIDGET_REFRESH is a String with the same
         * name; only the holder class shows which one is meant.
         */
        public static final int WIDGET_REFRESH = 0;
        public static final int WIDGET_REFRESH_SCHEDULE = 1;
    }

    /**
     * Notification channel ids and display names. Only CHANNEL_ID is public; the other four are
     * package-private.
     */
    public static class Notifications {

        /**
         * Android stores a channel's user settings under its id, so changing an id string creates
         * a separate channel instead of renaming the existing one.
         */
        public static final String CHANNEL_ID = "MLK-Remote-Push-Channel-Id";
        /**
         * Names are the labels users see in system settings. Unlike ids, they can change without
         * losing the settings users chose.
         */
        static final String CHANNEL_NAME = "ТелекомПлюс Уведомления";
        static final String CHANNEL_RICH_ID = "MLK-Rich-Push-Channel-Id";
        static final String CHANNEL_RICH_NAME = "ТелекомПлюс высокоприоритетные уведомления";
        static final String CHANNEL_SERVICES_ID = "MLK-Service-Notifications-Channel-Id";
        static final String CHANNEL_SERVICES_NAME = "ТелекомПлюс сервисные уведомления";
    }
}
