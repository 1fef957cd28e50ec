/*
 * Holds string constants for the tariff API: relative endpoint paths, argument keys and path
 * tokens, named string values, and error codes, grouped into the nested Paths, Args, Values and
 * Errors classes. Several paths are built by joining other paths or by embedding an Args token.
 * All of these are compile-time constants, so each joined string is fixed when the class compiles.
 * The outer class also keeps a private list of two error codes, and isTariffChangeError tests a
 * code against that list.
 */
package ru.quararo.tariffs.storage.data.config;

import java.util.Arrays;
import java.util.List;

public class TariffApiConfig {

    /**
     * Relative paths that TariffDataConfig passes to setPath; every one starts with api/ and has
     * no leading slash. Several are derived from TARIFF_CHANGE, so editing that one string also
     * moves the check, counter-offer and configuration endpoints.
     */
    public static class Paths {
        /**
         * Textually identical to TARIFF_CURRENT below. In TariffDataConfig the two are kept apart
         * only by the data type each is registered under, and TARIFF_CHANGE is the one set to
         * POST.
         */
        public static final String TARIFF_CHANGE = "api/tariff/2019-3/current";
        /**
         * Resolves to api/tariff/2019-3/current/check by appending /check to TARIFF_CHANGE.
         */
        public static final String TARIFF_CHANGE_CHECK = TARIFF_CHANGE + "/check";
        /**
         * Written as a literal, though it equals TARIFF_CHANGE_OPTIONS plus /check, so editing
         * TARIFF_CHANGE_OPTIONS does not update it.
         */
        public static final String TARIFF_CHANGE_CHECK_CURRENT = "api/options/bulk/check";
        public static final String TARIFF_CHANGE_COUNTEROFFER_CHECK = TARIFF_CHANGE + "/counterOffer/check";
        public static final String TARIFF_CHANGE_OPTIONS = "api/options/bulk";
        public static final String TARIFF_CHANGE_PERSONAL_OFFER_CHECK = "api/personaloffer/check";
        public static final String TARIFF_CONFIG_CHANGE = TARIFF_CHANGE + "/configuration";
        public static final String TARIFF_CONFIG_CHANGE_CHECK = TARIFF_CONFIG_CHANGE + "/check";
        /**
         * Same text as TARIFF_CONFIG_CHANGE plus /requested, but built from TARIFF_CHANGE
         * directly. The cancel path on the next line sits beside it under /configuration.
         */
        public static final String TARIFF_CONFIG_REQUESTED = TARIFF_CHANGE + "/configuration/requested";
        public static final String TARIFF_CONFIG_REQUESTED_CANCEL = TARIFF_CHANGE + "/configuration/cancelRequest";
        public static final String TARIFF_CONVERGENT_REQUEST = "api/tariff/convergent/request";
        /**
         * Embeds Args.TARIFF_ID, giving api/tariff/2019-3/{tariffId} with the braced token left in
         * the string. The three detailed SIM, activation and teleport paths embed the same token,
         * so changing Args.TARIFF_ID changes all four.
         */
        public static final String TARIFF_DETAIL = "api/tariff/2019-3/" + Args.TARIFF_ID;
        public static final String TARIFF_CURRENT = "api/tariff/2019-3/current";
        public static final String TARIFF_HOME_INTERNET_CHECK_ADDRESS = "api/homeInternet/checkAddress";
        public static final String TARIFF_HOME_INTERNET_INFO = "api/homeInternet/info";
        public static final String TARIFF_HOME_INTERNET_OPTIONS = "api/homeInternet/options";
        public static final String TARIFF_HOME_INTERNET_SEARCH_ADDRESS = "api/homeInternet/searchAddress/oneLine";
        /**
         * The query string is part of the constant, so every request to this path carries
         * showConvergent=true and supportedConfigurationTypes=B2B_MANAGE_V2. That differs from the
         * Values string B2B_MANAGE_2_0.
         */
        public static final String TARIFF_LIST = "api/tariff/2019-3/list?showConvergent=true"
                + "&supportedConfigurationTypes=B2B_MANAGE_V2";
        public static final String TARIFF_DETAILED_SIM = "api/sim/tariffs/" + Args.TARIFF_ID;
        public static final String TARIFF_DETAILED_ACTIVATION = "api/sim/activation/tariff/" + Args.TARIFF_ID;
        public static final String TARIFF_DETAILED_TELEPORT = "api/teleport/tariff/" + Args.TARIFF_ID;
        public static final String TARIFFS_SIM = "api/sim/v2/tariff/list";
        public static final String TARIFFS_ACTIVATION = "api/sim/activation/tariff/list";
        /**
         * Embeds the {id} token from Args.TARIFF_ID_ACCEPT rather than {tariffId}, so it follows a
         * different token than the detail paths.
         */
        public static final String TARIFF_PERSONAL_OFFER = "api/personaloffer/v2/" + Args.TARIFF_ID_ACCEPT;
        public static final String TELEPORT_TARIFF_LIST = "api/teleport/tariff/list";
    }

    /**
     * Only TARIFF_ID and TARIFF_ID_ACCEPT carry braces and appear inside Paths. TARIFF_CHANGE_ID,
     * TARIFF_HOME_INTERNET_TARIFF_ID and TARIFF_INFO_ID are all the plain tariffId, so they cannot
     * be told apart by value.
     */
    public static class Args {
        public static final String HOME_INTERNET_HOUSE_FIAS_ID = "houseFiasId";
        public static final String HOME_INTERNET_ID = "optionId";
        public static final String HOME_INTERNET_SEARCH_ADDRESS = "searchAddressValue";
        public static final String HOME_INTERNET_STATUS = "status";
        public static final String TARIFF_ID = "{tariffId}";
        public static final String TARIFF_ID_ACCEPT = "{id}";
        public static final String TARIFF_CHANGE_ID = "tariffId";
        public static final String TARIFF_CONFIG_ID = "configurationId";
        public static final String TARIFF_CONFIGURABLE_OPTION_ID = "configurableOptionId";
        public static final String TARIFF_HOME_INTERNET_PARTNER_ID = "partnerId";
        public static final String TARIFF_HOME_INTERNET_TARIFF_ID = "tariffId";
        public static final String TARIFF_INCLUDE_OPTIONS = "includeOptions";
        public static final String TARIFF_INFO_ID = "tariffId";
        public static final String TARIFF_SHOW_DEVICES = "showDevices";
        public static final String TARIFF_SHOW_RELATED_OPTIONS = "showRelatedOptions";
    }

    /**
     * String.equals is case-sensitive, and that matters here. Some constants differ only by case,
     * and several names share one string, so a value matches every constant that holds the same
     * text.
     */
    public static class Values {
        public static final String MEGA_POWERS_SCREEN_AVAILABLE_TARIFF = "AVAILABLE_TARIFF";
        public static final String MEGA_POWERS_SCREEN_PERSONAL_TARIFF = "PERSONAL_TARIFF";
        public static final String TARIFF_ACTION_CONTROL_TYPE_BUTTON = "BUTTON";
        public static final String TARIFF_ACTION_CONTROL_TYPE_SECTION = "SECTION";
        public static final String TARIFF_ACTION_TYPE_BACK = "BACK";
        public static final String TARIFF_ACTION_TYPE_IN_APP = "IN_APP";
        public static final String TARIFF_ACTION_TYPE_POST = "POST";
        public static final String TARIFF_ACTION_TYPE_STORIES = "STORIES";
        public static final String TARIFF_ACTION_TYPE_WEB_VIEW = "WEB_VIEW";
        public static final String TARIFF_ADDITIONAL_CHARGE_CHANGE_OPTIONS = "CHANGE_OPTIONS";
        public static final String TARIFF_ADDITIONAL_CHARGE_CHANGE_TARIFF = "CHANGE_TARIFF";
        public static final String TARIFF_ADDITIONAL_CHARGE_OPTIONS = "OPTIONS";
        public static final String TARIFF_ADDITIONAL_CHARGE_TARIFF = "TARIFF";
        public static final String TARIFF_BADGE_COLOR_ACTION = "action";
        public static final String TARIFF_BADGE_COLOR_BLUE = "blue";
        public static final String TARIFF_BADGE_COLOR_LIGHT_PURPLE = "lightPurple";
        public static final String TARIFF_BADGE_COLOR_LIGHT_SOFT = "lightSoft";
        public static final String TARIFF_BADGE_COLOR_ORANGE = "orange";
        public static final String TARIFF_BADGE_COLOR_PURPLE = "purple";
        public static final String TARIFF_BADGE_COLOR_RECOMMENDATION = "recommendation";
        public static final String TARIFF_BADGE_COLOR_RED = "red";
        public static final String TARIFF_BADGE_COLOR_REFLEX_BLUE = "Reflex Blue";
        /**
         * Same text as TARIFF_BADGE_COLOR_ACTION but declared as its own literal, so changing one
         * leaves the other as it is.
         */
        public static final String TARIFF_BADGE_CURRENT_COLOR = "action";
        public static final String TARIFF_BADGE_LOCATION_LEFT = "left";
        public static final String TARIFF_BADGE_LOCATION_RIGHT = "right";
        /**
         * This value, TARIFF_GROUP_MAIN and TARIFF_PRICE_TITLE are Cyrillic literals. The source
         * must be compiled as UTF-8, or the characters are read wrongly and no longer equal the
         * same text from elsewhere.
         */
        public static final String TARIFF_BADGE_SUBSCRIPTION = "Абонемент";
        /**
         * Same text as TARIFF_BADGE_COLOR_BLUE, held as a separate literal rather than a
         * reference.
         */
        public static final String TARIFF_BADGE_SUBSCRIPTION_COLOR = "blue";
        public static final String TARIFF_BADGE_TITLE = "for_showcase_title";
        public static final String TARIFF_BADGE_TYPE_EXPANDERS = "countExpanders";
        public static final String TARIFF_BADGE_TYPE_MEGAPOWERS = "countMegapowers";
        public static final String TARIFF_CAROUSEL_PARAM_TYPE_MEGA_POWER = "MEGA_POWER";
        public static final String TARIFF_CAROUSEL_STYLE_AGGREGATED_BENEFITS = "AGGREGATED_BENEFITS";
        public static final String TARIFF_CAROUSEL_TYPE_ADDITIONAL = "ADDITIONAL";
        public static final String TARIFF_CAROUSEL_TYPE_CONVERGENT = "CONVERGENT";
        public static final String TARIFF_CAROUSEL_TYPE_MAIN = "MAIN";
        public static final String TARIFF_CAROUSEL_TYPE_OTHER = "OTHER";
        public static final String TARIFF_CAROUSEL_TYPE_PERSONAL = "PERSONAL_OFFER";
        public static final String TARIFF_CAROUSEL_TYPE_RECOMMENDATION = "RECOMMENDATION";
        public static final String TARIFF_CAROUSEL_TYPE_SECONDARY = "SECONDARY";
        public static final String TARIFF_CHANGE_OPTION_MEGAPOWER = "megapower";
        public static final String TARIFF_CHILD_STYLE_COLLAPSED = "collapsed";
        public static final String TARIFF_CHILD_STYLE_LIST = "list";
        public static final String TARIFF_CHILD_STYLE_NONE = "none";
        public static final String TARIFF_CHILD_STYLE_PACKS = "packs";
        public static final String TARIFF_CHILD_STYLE_TABBED_VERTICAL_TILE = "tabbed_vertical_tile";
        public static final String TARIFF_CHILD_STYLE_TILE = "tile";
        public static final String TARIFF_CHILD_STYLE_VERTICAL_TILE = "vertical_tile";
        public static final String TARIFF_COLOR_C311_20 = "311C 20";
        public static final String TARIFF_CONFIG_B2B_MANAGE = "B2B_MANAGE_2_0";
        public static final String TARIFF_CONFIG_B2C_3_0_CONSTRUCTOR = "B2C_TURN_ON_3_0_CONSTRUCTOR";
        public static final String TARIFF_CONFIG_MODE_DOWN = "DOWN";
        public static final String TARIFF_CONFIG_MODE_NONE = "NONE";
        public static final String TARIFF_CONFIG_MODE_UP = "UP";
        public static final String TARIFF_DETAIL_SECTION_ID_MAIN = "BASE_PARAMS_GROUP";
        public static final String TARIFF_DETAIL_VERSION_GROUP = "GROUP";
        public static final String TARIFF_DETAILS_MEGAPOWER = "megapower";
        public static final String TARIFF_DETAILS_SECTION_ADDITIONAL = "additional_";
        /**
         * Section ids below are formed by prefixing this string. For example,
         * TARIFF_DETAILS_SECTION_ID_BASE_BENEFITS is base_ + benefits, which gives base_benefits.
         */
        public static final String TARIFF_DETAILS_SECTION_BASE = "base_";
        public static final String TARIFF_DETAILS_SECTION_ID_BASE_BENEFITS = TARIFF_DETAILS_SECTION_BASE + "benefits";
        /**
         * Joins the base_ prefix with TARIFF_DETAILS_MEGAPOWER, giving base_megapower, so renaming
         * that value also renames this section id.
         */
        public static final String TARIFF_DETAILS_SECTION_ID_BASE_MEGAPOWER = TARIFF_DETAILS_SECTION_BASE + TARIFF_DETAILS_MEGAPOWER;
        public static final String TARIFF_DETAILS_SECTION_ID_BASE_SETTINGS = TARIFF_DETAILS_SECTION_BASE + "settings";
        public static final String TARIFF_GROUP_MAIN = "#БезПереплат";
        /**
         * The home-internet status strings use the digits 0 to 3: AVAILABLE is 0, ACTIVATED is 1,
         * ACCEPTED is 2 and ADDED is 3. ADDRESS_FORBIDDEN and ADDRESS_AVAILABLE reuse 0 and 1. A
         * given string therefore means something only when compared with the set its field belongs
         * to.
         */
        public static final String TARIFF_HOME_INTERNET_ACCEPTED = "2";
        public static final String TARIFF_HOME_INTERNET_ACTION_TYPE_CALL = "CALL";
        public static final String TARIFF_HOME_INTERNET_ACTION_TYPE_CHECK_ADDRESS = "CHECK_ADDRESS";
        public static final String TARIFF_HOME_INTERNET_ACTION_TYPE_DELETE = "DELETE";
        public static final String TARIFF_HOME_INTERNET_ACTIVATED = "1";
        public static final String TARIFF_HOME_INTERNET_ADDED = "3";
        public static final String TARIFF_HOME_INTERNET_ADDRESS_ALERTS = "HOME_INTERNET_ADDRESS";
        public static final String TARIFF_HOME_INTERNET_ADDRESS_AVAILABLE = "1";
        public static final String TARIFF_HOME_INTERNET_ADDRESS_FORBIDDEN = "0";
        public static final String TARIFF_HOME_INTERNET_AVAILABLE = "0";
        /**
         * The standard tel: URI scheme prefix, which precedes a phone number in a dialable URI.
         */
        public static final String TARIFF_HOME_INTERNET_TEL_SCHEME = "tel:";
        /**
         * These two and the one below are the only int constants in Values; they are 0 and 1
         * rather than strings.
         */
        public static final int TARIFF_HOME_INTERNET_TYPE_CURRENT = 0;
        public static final int TARIFF_HOME_INTERNET_TYPE_DETAIL = 1;
        public static final String TARIFF_ID_PRE_5G = "pre_5g";
        /**
         * TARIFF_OPTION_OPERATION_TYPE_DELETE and TARIFF_HOME_INTERNET_ACTION_TYPE_DELETE hold the
         * same DELETE text.
         */
        public static final String TARIFF_OPTION_ACTION_TYPE_DELETE = "DELETE";
        public static final String TARIFF_OPTION_OPERATION_TYPE_ADD = "ADD";
        public static final String TARIFF_OPTION_OPERATION_TYPE_DELETE = "DELETE";
        public static final String TARIFF_OPTION_STATUS_ENABLED = "1";
        public static final String TARIFF_PARAM_TYPE_HOME_INTERNET = "home";
        /**
         * References TARIFF_DETAILS_MEGAPOWER, whereas TARIFF_CHANGE_OPTION_MEGAPOWER holds the
         * same megapower text as its own literal.
         */
        public static final String TARIFF_PARAM_TYPE_MEGA_POWER = TARIFF_DETAILS_MEGAPOWER;
        public static final String TARIFF_PARAM_TYPE_PROMO = "promo";
        public static final String TARIFF_PERSONAL_3_0 = "PERSONAL_3.0";
        public static final String TARIFF_PERSONAL_OFFER_CONTROFFER = "LK-CO";
        public static final String TARIFF_PERSONAL_OFFERS = "PERSONAL_OFFERS";
        /**
         * TARIFF_SCREEN_BANNER, TARIFF_TOPUP_NATIVE_TYPE and TARIFF_ADDITIONAL_CHARGE_TARIFF are
         * also the string TARIFF.
         */
        public static final String TARIFF_SCREEN_ALERT = "TARIFF";
        public static final String TARIFF_SCREEN_BANNER = "TARIFF";
        public static final String TARIFF_PRICE_TITLE = "Абонентская плата";
        public static final String TARIFF_SECTION_ADDITIONAL = "additional_params";
        public static final String TARIFF_SECTION_FIRST = "first_param";
        public static final String TARIFF_SECTION_PERSONAL_CALLS = "personal_calls";
        public static final String TARIFF_SECTION_PERSONAL_INTERNET = "personal_internet";
        public static final String TARIFF_SECTION_PERSONAL_SMS = "personal_sms";
        public static final String TARIFF_SECTION_SECOND = "second_param";
        public static final String TARIFF_STATUS_CURRENT = "current";
        public static final String TARIFF_TOPUP_NATIVE_TYPE = "TARIFF";
        public static final String TARIFF_TYPE_CONVERGENT = "convergent";
        public static final String TARIFF_TYPE_DEVICES_SLAVE = "DEVICES_SLAVE";
        public static final String TARIFF_TYPE_GENERAL = "general";
        public static final String TARIFF_TYPE_HIGHLIGHTED = "highlighted";
        public static final String TARIFF_TYPE_HIT = "hit";
        public static final String TARIFF_TYPE_OTHER = "OTHER";
        /**
         * Uppercase CONVERGENT, the same text as TARIFF_CAROUSEL_TYPE_CONVERGENT. It does not
         * equal TARIFF_TYPE_CONVERGENT, which is lowercase convergent.
         */
        public static final String TARIFF_TYPE_HOME = "CONVERGENT";
        public static final String TARIFF_TYPE_INDIVIDUAL = "individual";
        public static final String TARIFF_TYPE_PREMIUM = "premium";
        public static final String TARIFF_TYPE_VIP = "vip";
    }

    /**
     * Holds only the two devices codes; the insufficient-balance codes 506 and 510 are not in it.
     * Referring to Errors before its declaration is fine because the constants are compile-time
     * constants inlined here.
     */
    private static final List<String> TARIFF_CHANGE_ERRORS = Arrays.asList(
            Errors.TARIFF_CHANGE_ERROR_002,
            Errors.TARIFF_CHANGE_ERROR_003
    );

    /**
     * Uses List.contains, so the match is exact and case-sensitive. For example, devices.002 gives
     * true, DEVICES.002 gives false and 506 gives false. A null code gives false because the list
     * holds no null.
     */
    public static boolean isTariffChangeError(String errorCode) {
        return TARIFF_CHANGE_ERRORS.contains(errorCode);
    }

    public static class Errors {

        public static final String TARIFF_CHANGE_ERROR_002 = "devices.002";
        public static final String TARIFF_CHANGE_ERROR_003 = "devices.003";
        public static final String INSUFFICIENT_BALANCE_TARIFF_CHANGE_1 = "506";
        public static final String INSUFFICIENT_BALANCE_TARIFF_CHANGE_2 = "510";
    }
}
