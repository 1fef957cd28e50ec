/*
 * Holds the string keys that name each kind of data request, grouped by feature, as constants
 * declared inside an annotation type. Fields of an annotation interface are implicitly public,
 * static and final, and each initializer is a string literal, so every constant is a compile-time
 * constant that callers inline into their own class files. With SOURCE retention the annotation is
 * dropped after compilation, so marking a String with @DataType only documents that it holds one
 * of these keys, and nothing checks this at run time.
 */
package ru.ralrovik.mlk.storage.data.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DataType {

    /**
     * A key is identified by its string value, not by the constant's name. Renaming a constant
     * leaves the key unchanged, but editing a string changes it for every caller, and because the
     * values are inlined, callers compiled earlier keep the old string until they are rebuilt. Two
     * constants with equal strings would be one key, so a new value must not repeat an existing
     * one.
     */
    String EXAMPLE = "example";
    String BANNERS = "banners";
    String OPERATOR = "operator";
    String APP_CONFIG = "app_config";
    String APP_GUIDE = "app_guide";

    /**
     * Keys in this group start with sim_. The order of the constants carries no meaning; only the
     * strings matter.
     */
    String SIM_INIT = "sim_init";
    String SIM_CITIES = "sim_cities";
    String SIM_REGIONS = "sim_regions";
    String SIM_REGION_DETECT = "sim_region_detect";
    String SIM_REGION_SELECT = "sim_region_select";
    String SIM_NUMBER_FILTER = "sim_number_filter";
    String SIM_NUMBER_SET = "sim_number_set";
    String SIM_TARIFF_SET = "sim_tariff_set";
    String SIM_VERIFY_PHONE = "sim_verify_phone";
    String SIM_VERIFY_CODE = "sim_verify_code";

    String SIM_ORDER_INFO = "sim_order_info";
    String SIM_ORDER_SHOPS = "sim_order_shops";
    String SIM_ORDER_PICKUP = "sim_order_pickup";
    String SIM_ORDER_DELIVERY = "sim_order_delivery";
    String SIM_ORDER_SUBMIT = "sim_order_submit";
    String SIM_NUMBER_CATEGORIES = "sim_number_categories";

    String MNP_ORDER_INFO = "mnp_order_info";
    String MNP_ORDER_SUBMIT = "mnp_order_submit";
    String MNP_INFO_GET = "mnp_info_get";
    String MNP_INFO_SET = "mnp_info_set";

    String IMPROVEMENTS_GET = "improvements_get";
    String IMPROVEMENTS_SET = "improvements_set";

    /**
     * Several values here differ from their names: PAYMENT_TEMPLATES maps to payments_templates,
     * TRANSFER_COMMISSION to transfer_category and TOP_UP_SUGGESTED_SUMS to refill_sums. Code that
     * matches on the text must use these values.
     */
    String BALANCE = "balance";
    String PAYMENTS_CATEGORIES = "payments_categories";
    String PAYMENTS_CATEGORY = "payments_category";
    String PAYMENTS_FORM = "payments_form";
    String PAYMENTS_PAY = "payments_pay";
    String PAYMENT_TEMPLATES = "payments_templates";
    String PAYMENT_TEMPLATES_NEW = "payments_templates_new";
    String PAYMENT_TEMPLATES_REMOVE = "payments_templates_remove";
    String TRANSFER_COMMISSION = "transfer_category";
    String TRANSFER_PHONE_TO_CARD = "transfer_phone_to_card";
    String TRANSFER_PHONE_TO_PHONE = "transfer_phone_to_phone";
    String MOBILE_PACKAGES = "mobile_packages";
    String MOBILE_TV = "mobile_tv";
    String TOP_UP_SUGGESTED_SUMS = "refill_sums";

    String REMAINDERS_CATEGORY = "remainders_category";
    String REMAINDERS_LEGACY = "remainders_legacy";
    String REMAINDERS_EXPENSES = "remainders_expenses";
    /**
     * The value of TOPUP_NATIVE has no underscore between top and up, unlike the TOP_UP_ keys
     * further down, so a test for the top_up_ text does not match it.
     */
    String TOPUP_NATIVE = "topup_native";
    String PROMISED_PAYMENT_ADDED = "promised_payment_added";
    String PROMISED_PAYMENT_INFO = "promised_payment_info";
    String PROMISED_PAYMENT_OFFERINGS = "promised_payment_offerings";
    String PROMISED_PAYMENT_REQUEST = "promised_payment_request";
    String GOOGLE_PAY_KEY = "google_pay_key";
    String GOOGLE_PAY_PAYMENT = "google_pay_payment";
    String GOOGLE_PAY_PAYMENT_CHECK = "google_pay_payment_check";
    String GOOGLE_PAY_INFO = "google_pay_info";

    String AUTOPAYMENTS = "autopayments";
    String AUTOPAYMENTS_CREATE = "autopayments_create";
    String AUTOPAYMENTS_DELETE = "autopayments_delete";
    String AUTOPAYMENTS_CONFIRM = "autopayments_confirm";
    String AUTOPAYMENTS_EDIT = "autopayments_edit";
    String AUTOPAYMENTS_EDIT_CONFIRM = "autopayments_edit_confirm";
    String AUTOPAYMENTS_LIMITS = "autopayments_limits";

    String MENU_BADGES = "menu_badges";
    String MENU_BADGES_POST = "menu_badges_post";

    String PUSH_BATCH = "push_batch";
    String ALERTS_RECORD = "alerts_record";
    String ALERTS = "alerts";

    String PERSONAL_ACCOUNT_ACTIVATE = "personal_account_activate";

    /**
     * For activate, deactivation and member add, the _check key's value is the action key's value
     * followed by _check, so the two strings of each pair stay distinct keys.
     */
    String FAMILY_ACCEPT_INVITATION = "family_accept_invitation";
    String FAMILY_DECLINE_INVITATION = "family_decline_invitation";
    String FAMILY_REVOKE_INVITATION = "family_revoke_invitation";
    String FAMILY_GENERAL = "family_general";
    String FAMILY_PRODUCT_OFFERING = "family_product_offering";
    String FAMILY_STATUS = "family_status";

    String FAMILY_GROUPS_INFO = "family_groups_info";
    String FAMILY_GROUP_ACTIVATE_CHECK = "family_group_activate_check";
    String FAMILY_GROUP_ACTIVATE = "family_group_activate";
    String FAMILY_GROUP_DEACTIVATION_CHECK = "family_group_deactivation_check";
    String FAMILY_GROUP_DEACTIVATION = "family_group_deactivation";

    String FAMILY_GROUP_CREATE_CHECK = "family_group_create_check";
    String FAMILY_GROUP_LEAVE = "family_group_leave";

    String FAMILY_GROUP_MEMBER_ADD_CHECK = "family_group_member_add_check";
    String FAMILY_GROUP_MEMBER_ADD = "family_group_member_add";

    String FAMILY_GROUP_MEMBER_DELETE = "family_group_member_delete";
    /**
     * FAMILY_GROUP_MEMBER_CHANGE_NAME maps to family_group_member_change, without _name.
     */
    String FAMILY_GROUP_MEMBER_CHANGE_NAME = "family_group_member_change";

    String SEGMENT_PROFILE_B2B = "segment_profile_b2b";

    /**
     * TARIFF_WIDGET_DETAILS breaks the WIDGET_ naming order, but its value widget_tariff_details
     * begins with widget_tariff, the full value of WIDGET_TARIFF, so a prefix test on that string
     * matches both.
     */
    String WIDGET_SUMMARY = "widget_summary";
    String WIDGET_TARIFF = "widget_tariff";
    String TARIFF_WIDGET_DETAILS = "widget_tariff_details";
    String WIDGET_PACKAGES = "widget_packages";
    String WIDGET_BALANCE = "widget_balance";

    String CLAIMS = "claims";
    String CLAIM_CLOSE = "claim_close";
    String CLAIM_SEND_COMMENT = "claim_send_comment";
    String CLAIM_UPLOAD_FILE = "claim_upload_file";

    String ONBOARDING_CLOSED = "onboarding_closed";

    String ONBOARDING = "onboarding";

    String CARDS = "cards";
    String CARDS_NEW = "cards_new";
    String CARDS_INFO = "cards_info";
    String CARDS_DELETE = "cards_delete";
    String CARDS_EDIT_INFO = "cards_edit_info";
    String CARDS_EDIT_LIMITS = "cards_edit_limits";
    String TOP_UP_CARDS_CRYPTO_DATA = "top_up_cards_crypto_data";
    String TOP_UP_CARDS_CREATE = "top_up_cards_create";

    String BALANCE_LIMITS = "balance_limits";
    String BALANCE_EXPRESS_LIMITS_CHANGE = "balance_express_limits_change";
    String BALANCE_FREE_LIMITS_CHANGE = "balance_free_limits_change";
    String BALANCE_COMMERCIAL = "balance_commercial";

    String TARIFF_MEGA_POWERS = "tariff_mega_powers";
    String TARIFF_MEGA_POWERS_PERSONALOFFER = "tariff_mega_powers_personaloffer";

    String CORPORATE_REQUEST = "corporate_request";

    /**
     * TELEPORT_PREFIX is a bare prefix rather than a key of its own. Each TELEPORT_ value below,
     * including TELEPORT_UPDATE_PUSH_TOKEN, starts with teleport_, so a startsWith test on it
     * matches all of them, and it will also match any new key given that prefix.
     */
    String TELEPORT_PREFIX = "teleport_";
    /**
     * Several values are shorter than their names: TELEPORT_SEND_CONTACT_INFO is
     * teleport_contact_info and TELEPORT_SELECT_TARIFF is teleport_tariff, so the verb in the name
     * is not part of the key.
     */
    String TELEPORT_SEND_CONTACT_INFO = "teleport_contact_info";
    String TELEPORT_SELECT_TARIFF = "teleport_tariff";
    String TELEPORT_SEND_PERSONAL_DATA = "teleport_personal_data";
    String TELEPORT_SEND_ICC_INIT = "teleport_icc";
    String TELEPORT_PROCESS_STATE = "teleport_process_state";
    String TELEPORT_ACTIVATION_STATUS = "teleport_activation_status";
    String TELEPORT_ADDRESS = "teleport_address";
    /**
     * The value of TELEPORT_ADDRESS_ONELINE starts with the whole value of TELEPORT_ADDRESS, so
     * only exact comparison tells these two keys apart.
     */
    String TELEPORT_ADDRESS_ONELINE = "teleport_address_oneline";
    String TELEPORT_OTP_REQUEST = "teleport_otp_request";
    String TELEPORT_SUBMIT_PERSON = "teleport_submit_person";
    String TELEPORT_GOSUSLUGI_DATA = "teleport_gosuslugi_data";
    String TELEPORT_DELETE_PERSONAL_DATA = "teleport_delete_personal_data";
    String TELEPORT_SEND_MNP_DATA = "teleport_mnp_data";
    String TELEPORT_GOSUSLUGI_GENERATE_AUTH_URL = "teleport_gosuslugi_generate_auth_url";
    String TELEPORT_SEND_RESET = "teleport_reset";

    String TELEPORT_UPDATE_PUSH_TOKEN = "teleport_update_push_token";
    /**
     * RICH_PUSH_AUTH and PUSH_TOKEN lack the teleport_ prefix, so a test on TELEPORT_PREFIX leaves
     * them out, unlike TELEPORT_UPDATE_PUSH_TOKEN.
     */
    String RICH_PUSH_AUTH = "rich_push_auth";

    String PUSH_TOKEN = "push_token";

    String FORCED_WEB_MODE = "forced_web_mode";

    String LOYALTY_BADGE = "loyalty_badge";
    String LOYALTY_RESET_BADGE = "loyalty_reset_badge";

    /**
     * The agent_eve_ keys nest: agent_eve_call is a prefix of agent_eve_call_history, which is in
     * turn a prefix of agent_eve_call_history_events.
     */
    String AGENT_EVE_MAIN = "agent_eve_main";
    String AGENT_EVE_SAMPLE = "agent_eve_sample";
    String AGENT_EVE_CALL = "agent_eve_call";
    String AGENT_EVE_CALL_HISTORY = "agent_eve_call_history";
    String AGENT_EVE_TRANSCRIPT = "agent_eve_transcript";
    String AGENT_EVE_CALL_HISTORY_EVENTS = "agent_eve_call_history_events";
    /**
     * Every shelf value begins with widget_shelf, which is the value of WIDGET_SHELF itself.
     * WIDGET_SHELF_APPS_ORDER_UPDATE maps to widget_shelf_apps_order, without _update.
     */
    String WIDGET_SHELF = "widget_shelf";
    String WIDGET_SHELF_START = "widget_shelf_start";
    String WIDGET_SHELF_START_TOKEN = "widget_shelf_start_token";
    String WIDGET_SHELF_APPS_ORDER_UPDATE = "widget_shelf_apps_order";
    String WIDGET_SHELF_ONLINE_SHOP = "widget_shelf_online_shop";
    String WIDGET_SHELF_EVE = "widget_shelf_eve";
    String WIDGET_SHELF_ADDITIONAL_NUMBER = "widget_shelf_additional_number";


    String CART_DELIVERY_CITY_SEARCH = "cart_delivery_city_search";
    String CART_DELIVERY_CITY_VALIDATE = "cart_delivery_city_validate";
    String CART_DELIVERY_ADDRESS_SEARCH = "cart_delivery_address_search";
    String CART_DELIVERY_ADDRESS_ADD = "cart_delivery_address_add";
    String CART_COMPLETE_ORDER = "cart_complete_order";
    String CART_DELIVERY_PAYMENT_OPTION_ADD = "cart_delivery_payment_option_add";
    String CART_DETAILS = "cart_details";
    String CART_CONFIRMATION_ORDER_DATA = "cart_confirmation_order_data";
    String CART_CONFIRMATION_ORDER_SUBMIT = "cart_confirmation_order_submit";
    String CART_ORDERS = "cart_orders";
    String CART_PRESET_ORDER = "cart_preset_order";

    String TOP_UP_INFO = "top_up_info";
    String TOP_UP_CHECK = "top_up_check";
    String TOP_UP_URL = "top_up_url";
    String TOP_UP_FROM_CARD = "top_up_from_card";

    String TOP_UP_SBP_BANK_LIST = "top_up_sbp_bank_list";
    String TOP_UP_SBP_BANKS_AND_SUBSCRIPTIONS = "top_up_sbp_banks_and_subscriptions";
    String TOP_UP_SBP_QUICK_PAY = "top_up_sbp_quick_pay";
    String TOP_UP_SBP_QUICK_PAY_POST = "top_up_sbp_quick_pay_post";
    String TOP_UP_SBP_PAYMENT_CHECK = "top_up_sbp_payment_check";
    String TOP_UP_SBP_PAYMENT_URL = "top_up_sbp_payment_url";


    String TOP_UP_SBP_INFO = "top_up_sbp_info";
    /**
     * TOP_UP_SPB_GET_BANKS has SPB in its name, but its value uses sbp like the other top_up_sbp_
     * keys, so a search by value finds it with them.
     */
    String TOP_UP_SPB_GET_BANKS = "top_up_sbp_get_banks";

    String CHAT_URL = "chat_url";
    String CHAT_JWT = "chat_jwt";
    String FINANCE_LAUNCH = "finance_launch";
    String API_CHECK = "api_check";

    String INVITE_FRIEND_CREATE = "invite_friend_create";
    String INVITE_FRIEND_INVITATIONS = "invite_friend_invitations";
    String INVITE_FRIEND_INFO = "invite_friend_info";
    String INVITE_FRIEND_STATUS = "invite_friend_status";

    /**
     * FED_SSO_TOKEN maps to feed_sso_token, with a double e, while ZKZ_FED_SSO_TOKEN near the end
     * maps to zkz_fed_sso_token, so the two values do not share a fed_sso_token ending.
     */
    String FED_SSO_TOKEN = "feed_sso_token";
    String LOYALTY_CONTENT_AVAILABLE = "loyalty_content_available";
    String LOYALTY_OFFER_REJECT = "loyalty_offer_reject";
    String LOYALTY_OFFER_ACCEPT = "loyalty_offer_accept";
    String LOYALTY_OFFER_SURVEY = "loyalty_offer_survey";
    String LOYALTY_OFFER_SURVEY_ANSWER = "loyalty_offer_survey_answer";
    String LOYALTY_OFFER_DETAILS = "loyalty_offer_details";
    String LOYALTY_OFFER_SEND_EMAIL = "loyalty_offer_send_email";
    String LOYALTY_OFFER_PROMOCODE_COPY = "loyalty_promocode_copy";
    String LOYALTY_OFFER_PROMOCODE_VIEW = "loyalty_promocode_view";

    String LOYALTY_SUPER_OFFER = "loyalty_super_offer";
    String LOYALTY_SUPER_OFFER_SUCCESS = "loyalty_super_offer_success";


    String LOYALTY_CASHBACK_INFO = "loyalty_cashback_info";
    String LOYALTY_CASHBACK_BALANCE = "loyalty_cashback_balance";
    String LOYALTY_CASHBACK_LINK = "loyalty_cashback_link";
    String LOYALTY_CASHBACK_BANNER = "loyalty_cashback_banner";

    String MONEY_BOX_CONVERTATION_OFFERS = "money_box_convertation_offers";
    String MONEY_BOX_CONVERTATION_OFFER_ACCEPT = "money_box_convertation_offer_accept";

    /**
     * IDENTIFICATION_GOSUSLUGI_URL maps to identification_gosuslugi_link, ending in link rather
     * than url.
     */
    String IDENTIFICATION_ENSURE = "identification_ensure";
    String IDENTIFICATION_GOSUSLUGI_DATA = "identification_gosuslugi_data";
    String IDENTIFICATION_GOSUSLUGI_URL = "identification_gosuslugi_link";
    String IDENTIFICATION_DOCUMENT = "identification_document";
    String IDENTIFICATION_BLOCK_DATE = "identification_block_date";
    String IDENTIFICATION_IMAGE_UPLOAD = "identification_image_upload";

    /**
     * Settings keys mostly come as _get and _set pairs. Call forwarding adds a _reset key and uses
     * the plural forwardings in its values, though its names are singular.
     */
    String SETTINGS_BILL_DELIVERY_GET = "settings_bill_delivery_get";
    String SETTINGS_BILL_DELIVERY_SET = "settings_bill_delivery_set";

    String SETTINGS_NOTIFICATION_GET = "settings_notification_get";
    String SETTINGS_NOTIFICATION_SET = "settings_notification_set";

    String SETTINGS_CALL_FORWARDING_GET = "settings_call_forwardings_get";
    String SETTINGS_CALL_FORWARDING_SET = "settings_call_forwardings_set";
    String SETTINGS_CALL_FORWARDING_RESET = "settings_call_forwardings_reset";

    String SETTINGS_AUTO_LOGIN_GET = "settings_auto_login_get";
    String SETTINGS_AUTO_LOGIN_SET = "settings_auto_login_set";

    /**
     * SETTINGS_BIOMETRY_GET maps to settings_biometry_status, not settings_biometry_get, while the
     * on and off keys follow their names.
     */
    String SETTINGS_BIOMETRY_GET = "settings_biometry_status";
    String SETTINGS_BIOMETRY_ON = "settings_biometry_on";
    String SETTINGS_BIOMETRY_OFF = "settings_biometry_off";
    String SETTINGS_PIN_CHANGE = "settings_pin_change";
    String SETTINGS_PASSWORD_CHANGE = "settings_password_change";

    /**
     * SETTINGS_SUPPORT_PHONES and SETTINGS_SUPPORT_FEEDBACK have no settings_ prefix in their
     * values, unlike the opinion keys between them, so a settings_ prefix test excludes them.
     */
    String SETTINGS_SUPPORT_PHONES = "support_phones";
    String SETTINGS_OPINION_QUESTIONS = "settings_opinion_questions";
    String SETTINGS_OPINION_ANSWERS = "settings_opinion_answers";
    String SETTINGS_SUPPORT_FEEDBACK = "support_feedback";

    String RATING_SEND = "rating_send";
    String RATING_CHECK = "rating_check";

    String ZKZ_FED_SSO_TOKEN = "zkz_fed_sso_token";
    String MFO_CREDITS_INFO = "mfo_credits_info";
    String MFO_DOCUMENTS = "mfo_documents";
    String MFO_ASSENT_FORM = "mfo_assent_form";
    String MFO_ASSENT_SIGN = "mfo_assent_sign";
}
