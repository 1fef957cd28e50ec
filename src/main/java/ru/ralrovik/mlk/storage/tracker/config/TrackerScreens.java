/*
 * Builds a fixed table that turns a UI screen class, plus an optional level string, into the
 * screen id and display name reported for that screen. A static initializer fills a private
 * HashMap once, during class initialization, through two private registration overloads. After
 * that, the public screen(Class, String) only reads the map, and empty() supplies a placeholder
 * pair that is never stored. A class maps either to one pair under its bare simple name or to
 * several pairs, each picked by a level string appended to that name. Many keys share the same id
 * and name, so a reported pair does not by itself identify the class that produced it.
 */
package ru.ralrovik.mlk.storage.tracker.config;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.auth.ui.screens.ScreenAuthLogin;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtp;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;
import ru.quararo.components.ui.screens.common.ScreenCaptcha;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;
import ru.quararo.profile.ui.screens.ScreenProfile;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationDigitsignOnboarding;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationFillData;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationGos;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationMnp;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationProfile;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationSearchAddress;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationSignContract;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationStart;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationTariff;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationTariffs;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbers;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersConnect;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersDetails;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersSelection;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersType;
import ru.ralrovik.mlk.ui.screens.app_guide.ScreenAppGuide;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopayments;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsEdit;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsList;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenResultWithAutopayment;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceChangeLimit;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceLimit;
import ru.ralrovik.mlk.ui.screens.bonuses.ScreenBonuses;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCardEdit;
import ru.ralrovik.mlk.ui.screens.cards.ScreenCardLimits;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartConfirmation;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartDelivery;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartDetails;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartOrders;
import ru.ralrovik.mlk.ui.screens.chat.ScreenChat;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.common.ScreenPhotoManual;
import ru.ralrovik.mlk.ui.screens.common.ScreenRegion;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebView;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEvaPermissions;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveCallHistory;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveConfigure;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveTranscript;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamily;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyBenefit;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupCreate;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupDetails;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupListInvitations;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupListMembers;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupListMembersDelete;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupMemberCreate;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupMemberEdit;
import ru.ralrovik.mlk.ui.screens.family.ScreenFamilyGroupSettings;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationGosuslugi;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationImage;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationMain;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationPassport;
import ru.ralrovik.mlk.ui.screens.improvements.ScreenImprovements;
import ru.ralrovik.mlk.ui.screens.improvements.ScreenImprovementsMap;
import ru.ralrovik.mlk.ui.screens.improvements.ScreenImprovementsMeasure;
import ru.ralrovik.mlk.ui.screens.invitefriend.ScreenInviteFriend;
import ru.ralrovik.mlk.ui.screens.invitefriend.ScreenInviteFriendInfo;
import ru.ralrovik.mlk.ui.screens.invitefriend.ScreenInviteFriendSend;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashback;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashbackScan;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameArt;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameCenter;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameInsects;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameMaze;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameResult;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameWires;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyInterests;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferSurvey;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerGameMain;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerOffers;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySuperOfferResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpDeclaration;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpOrderPreview;
import ru.ralrovik.mlk.ui.screens.moneybox.ScreenMoneyBox;
import ru.ralrovik.mlk.ui.screens.moneybox.ScreenMoneyBoxOffer;
import ru.ralrovik.mlk.ui.screens.notifications.ScreenNotifyCenter;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategories;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategory;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentsForm;
import ru.ralrovik.mlk.ui.screens.payments.history.ScreenPaymentsHistory;
import ru.ralrovik.mlk.ui.screens.payments.templates.ScreenPaymentTemplates;
import ru.ralrovik.mlk.ui.screens.payments.templates.ScreenPaymentTemplatesCreate;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputDocument;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataUpdate;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataUpdateGosuslugi;
import ru.ralrovik.mlk.ui.screens.personalinfo.ScreenPersonalDataDetails;
import ru.ralrovik.mlk.ui.screens.privileges.ScreenPrivileges;
import ru.ralrovik.mlk.ui.screens.privileges.ScreenPrivilegesEmail;
import ru.ralrovik.mlk.ui.screens.promisedpayment.ScreenPromisedPayment;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersCategory;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersExpenses;
import ru.ralrovik.mlk.ui.screens.reminders.ScreenRemaindersLegacy;
import ru.ralrovik.mlk.ui.screens.reprice.ScreenRepriceDetails;
import ru.ralrovik.mlk.ui.screens.roaming.ScreenRoaming;
import ru.ralrovik.mlk.ui.screens.roaming.ScreenRoamingCountryDetailed;
import ru.ralrovik.mlk.ui.screens.roaming.ScreenRoamingOptionDetailed;
import ru.ralrovik.mlk.ui.screens.services.ScreenServiceIncluded;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesAvailable;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesCurrent;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetails;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetailsCurrent;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetailsMain;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesOfferDetails;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesOffers;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsAboutApp;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsBillDelivery;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCallForwarding;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCardAdd;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCards;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsChangePassword;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsClaimComment;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsClaimDetailed;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsClaims;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsOpinionInfo;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsOpinionQuestions;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincode;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincodeChange;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsRoamingSavings;
import ru.ralrovik.mlk.ui.screens.shops.ScreenNearestShops;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberFilter;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberInput;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberSelection;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumbers;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderDelivery;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderPreviewFinal;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimVerifyCode;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimVerifyNumber;
import ru.ralrovik.mlk.ui.screens.small_business.ScreenSmallBusinessInapp;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpending;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingCategory;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderBill;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderCode;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderForm;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderPrice;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingTransactions;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingTransactionsLegacy;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeCurrentPreConstructor;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetails;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetailsPreConstructor;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigB2bChangeConfirmation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChange;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChangeConfirmation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigRequested;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffControfferPreview;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConvergentForm;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffDetail;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternet;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternetCheckAddress;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowers;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffs;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeManual;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportConfirmCode;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportConfirmIdentity;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportDigitSignOnboarding;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportGosWebView;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportMnp;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportPersonalDataForm;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportSearchAddress;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportStart;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffDetailed;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffList;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportVerifyNumber;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpAutopayment;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpFromCard;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpGooglePay;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpSbp;
import ru.ralrovik.mlk.ui.screens.topup.sbp.ScreenTopUpSbpConfirmation;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCard;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardDetails;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueOtp;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueTariff;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardOtp;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardPincode;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardResult;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffChange;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffDetails;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTokenizeOtp;
import ru.ralrovik.mlk.ui.screens.widgetShelf.ScreenWidgetShelfAppsOrder;

/**
 * Every member is static, and callers only ever receive the nested Screen type from it. The class
 * is used purely as a lookup table of screen class and level mapped to an id and a name.
 */
public class TrackerScreens {

    /**
     * Ids used by more than one registration are held in constants. Other ids are written as
     * literals at their point of use, yet some literals repeat these same texts, such as
     * screen_result, screen_tariffs and screen_tariff_detail. Editing a constant therefore leaves
     * the literal entries with the old text.
     */
    private static final String SCREEN_ID_RESULT = "screen_result";
    private static final String SCREEN_ID_INFO = "screen_info";
    private static final String SCREEN_ID_CARDS = "screen_cards";
    private static final String SCREEN_ID_GOSUSLUGI = "screen_gosuslugi";
    /**
     * Reported by both ScreenFaq and ScreenFaqCategory, so both classes produce the same id and
     * name.
     */
    private static final String SCREEN_ID_FAQ = "screen_faq_category";
    private static final String SCREEN_ID_TARIFFS = "screen_tariffs";
    private static final String SCREEN_ID_TARIFF_CHANGE_CONFIRM = "screen_tariff_change_confirm";
    private static final String SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER = "screen_tariff_change_confirm_offer";
    private static final String SCREEN_ID_TARIFF_CONFIG_CHANGE_CONFIRMATION = "screen_tariff_config_change_confirm";
    private static final String SCREEN_ID_TARIFF_CONFIG_CHANGE = "screen_tariff_config_change";
    private static final String SCREEN_ID_TARIFF_DETAIL = "screen_tariff_detail";
    /**
     * Shared by the income level of ScreenSpendingTransactions and by
     * ScreenSpendingTransactionsLegacy, which is registered without a level.
     */
    private static final String SCREEN_ID_SPENDINGS_INCOME = "screen_reports_topup";
    private static final String SCREEN_ID_SERVICES_OFFERS = "screen_category_offers";
    private static final String SCREEN_ID_SERVICES = "screen_services";
    /**
     * Reported by three classes: the virtual card issue OTP, card OTP and tokenize OTP screens all
     * map to this one id with the same name.
     */
    private static final String SCREEN_ID_VIRTUAL_CARD_OTP = "screen_verification_otp";

    /**
     * Used only by empty(). It carries the same text as SCREEN_NAME_EMPTY, so the placeholder has
     * an identical id and name.
     */
    private static final String SCREEN_ID_EMPTY = "(empty)";

    private static final String SCREEN_NAME_EMPTY = "(empty)";
    /**
     * Display names, each stored together with an id in one Screen. Two entries can share an id
     * and still differ by name, as the ScreenServicesOffers levels and the screen_activation_error
     * entries do.
     */
    private static final String SCREEN_NAME_RESULT = "результат";
    private static final String SCREEN_NAME_INFO = "информационный экран";
    private static final String SCREEN_NAME_CARDS = "привязанные карты";
    private static final String SCREEN_NAME_GOSUSLUGI = "госуслуги";
    private static final String SCREEN_NAME_FAQ = "faq категория";
    private static final String SCREEN_NAME_TARIFFS = "витрина тарифов";
    private static final String SCREEN_NAME_TARIFF_CHANGE_CONFIRM = "экран подтверждения смены тарифа";
    private static final String SCREEN_NAME_TARIFF_CHANGE_CONFIRM_OFFER = "экран подтверждения контроффера";
    private static final String SCREEN_NAME_TARIFF_CONFIG_CHANGE_CONFIRMATION = "подтверждение смены конфигурации";
    private static final String SCREEN_NAME_TARIFF_CONFIG_CHANGE = "экран изменения конфигурации";
    private static final String SCREEN_NAME_TARIFF_DETAIL = "детальный экран тарифа";
    private static final String SCREEN_NAME_SPENDINGS_INCOME = "экран пополнений";
    private static final String SCREEN_NAME_SERVICES = "услуги";
    private static final String SCREEN_NAME_PIN_SETUP = "придумайте пин";
    private static final String SCREEN_NAME_PIN_REPEAT = "повторить пин";
    private static final String SCREEN_NAME_PIN_CONFIRM = "подтвердите пин";
    private static final String SCREEN_NAME_VIRTUAL_CARD_OTP = "экран верификации";

    /**
     * Level strings that callers pass as the second argument of screen(Class, String). Setup and
     * repeat are reused by the auth, virtual card and settings pincode classes. The class name at
     * the front of each key keeps those entries apart. Only ScreenAuthPincode has an entry for
     * LEVEL_PIN_LOGIN.
     */
    public static final String LEVEL_PIN_SETUP = "setup";
    public static final String LEVEL_PIN_REPEAT = "repeat";
    public static final String LEVEL_PIN_LOGIN = "entry";

    /**
     * Levels that choose among the four ScreenActivationInfo entries.
     * LEVEL_ACTIVATION_INFO_DEFAULT leads to the shared result id and name.
     */
    public static final String LEVEL_ACTIVATION_INFO_DEFAULT = "activation_info_default";
    public static final String LEVEL_ACTIVATION_INFO_ANTI_THEFT = "activation_anti_theft";
    public static final String LEVEL_ACTIVATION_INFO_MNP_ERROR = "mnp_error";
    public static final String LEVEL_ACTIVATION_INFO_DISABLED = "disabled";

    /**
     * ScreenCaptcha is registered only with these two levels. A captcha lookup must pass one of
     * them, because no entry exists under the bare class name.
     */
    public static final String LEVEL_CAPTCHA_DEFAULT = "captcha_default";
    public static final String LEVEL_CAPTCHA_ACTIVATION = "captcha_activation";

    /**
     * Plain level words for ScreenActivationSearchAddress. The teleport address levels carry a
     * prefix, yet they lead to the same five address-search ids for a different class.
     */
    public static final String LEVEL_ACTIVATION_ADDRESS_SEARCH_CITY = "city";
    public static final String LEVEL_ACTIVATION_ADDRESS_SEARCH_STREET = "street";
    public static final String LEVEL_ACTIVATION_ADDRESS_SEARCH_HOUSE = "house";
    public static final String LEVEL_ACTIVATION_ADDRESS_SEARCH_FLAT = "flat";
    public static final String LEVEL_ACTIVATION_ADDRESS_SEARCH_ONELINE = "oneline";

    /**
     * Six levels for ScreenServicesOffers. All of them map to SCREEN_ID_SERVICES_OFFERS and differ
     * only in the display name.
     */
    public static final String LEVEL_OFFERS_CATEGORY_VIEW = "view";
    public static final String LEVEL_OFFERS_CATEGORY_LISTEN = "listen";
    public static final String LEVEL_OFFERS_CATEGORY_PLAY = "play";
    public static final String LEVEL_OFFERS_CATEGORY_USEFUL = "useful";
    public static final String LEVEL_OFFERS_CATEGORY_READ = "read";
    public static final String LEVEL_OFFERS_CATEGORY_ONLINE_SHOP = "online_shop";

    /**
     * Picks the available or the connected detail entry of ScreenRoamingOptionDetailed. Each maps
     * to its own id.
     */
    public static final String LEVEL_ROAMING_OPTION_CONNECTED = "connected";
    public static final String LEVEL_ROAMING_OPTION_AVAILABLE = "available";

    /**
     * Picks between the favourite-number and tail-number entries of ScreenSimNumberInput.
     */
    public static final String LEVEL_SIM_NUMBER_FAV = "fav";
    public static final String LEVEL_SIM_NUMBER_TAIL = "tail";

    /**
     * Ten of these select ScreenTeleportInfo entries, and the five address constants select
     * ScreenTeleportSearchAddress entries. The error and anti-theft levels report the same id,
     * screen_activation_error, with different names.
     */
    public static final String LEVEL_TELEPORT_PROCESS_STATE_ERROR = "teleport_processstate_error";
    public static final String LEVEL_TELEPORT_WAITING = "teleport_waiting";
    public static final String LEVEL_TELEPORT_ERROR = "teleport_error";
    public static final String LEVEL_TELEPORT_FAILED = "teleport_failed";
    public static final String LEVEL_TELEPORT_MNP_ERROR = "teleport_failed_mnp";
    public static final String LEVEL_TELEPORT_UNEP_UNAVAILABLE = "teleport_unep_unavailable";
    public static final String LEVEL_TELEPORT_ANTI_THEFT = "teleport_anti_theft";
    public static final String LEVEL_TELEPORT_DISABLED = "teleport_disabled";
    public static final String LEVEL_TELEPORT_INFO_DEFAULT = "teleport_info_default";
    public static final String LEVEL_TELEPORT_ADDRESS_SEARCH_CITY = "teleport_city";
    public static final String LEVEL_TELEPORT_ADDRESS_SEARCH_STREET = "teleport_street";
    public static final String LEVEL_TELEPORT_ADDRESS_SEARCH_HOUSE = "teleport_house";
    public static final String LEVEL_TELEPORT_ADDRESS_SEARCH_FLAT = "teleport_flat";
    public static final String LEVEL_TELEPORT_ADDRESS_SEARCH_ONELINE = "teleport_oneline";
    public static final String LEVEL_TELEPORT_SUCCESS = "teleport_success";

    /**
     * LEVEL_INFO and LEVEL_INVITE_FRIEND_RESULT choose between the two ScreenInfo entries: the
     * info pair or the shared result pair. The two spendings levels choose between the
     * ScreenSpendingTransactions entries.
     */
    public static final String LEVEL_INFO = "info";
    public static final String LEVEL_INVITE_FRIEND_RESULT = "invite_friend_result";
    public static final String LEVEL_SPENDINGS = "spendings";
    public static final String LEVEL_SPENDINGS_INCOME = "income";

    /**
     * Levels for ScreenTariffChangeDetailsPreConstructor. The keys
     * ScreenTariffChangeDetailsPreConstructorconfirm and
     * ScreenTariffChangeDetailsPreConstructorconfirm_offer stay distinct even though one is a
     * prefix of the other, because HashMap compares whole strings.
     */
    public static final String LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM = "confirm";
    public static final String LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER = "confirm_offer";

    /**
     * Each loyalty game class has a video level and a mechanics level, and each of those has its
     * own id. There is no bare entry for these game classes.
     */
    public static final String LEVEL_LOYALTY_GAME_ART_VIDEO = "loyalty_game_art_video";
    public static final String LEVEL_LOYALTY_GAME_ART_MECHANICS = "loyalty_game_art_mechanics";

    public static final String LEVEL_LOYALTY_GAME_WIRES_VIDEO = "loyalty_game_wires_video";
    public static final String LEVEL_LOYALTY_GAME_WIRES_MECHANICS = "loyalty_game_wires_mechanics";

    public static final String LEVEL_LOYALTY_GAME_INSECTS_VIDEO = "loyalty_game_insects_video";
    public static final String LEVEL_LOYALTY_GAME_INSECTS_MECHANICS = "loyalty_game_insects_mechanics";

    public static final String LEVEL_LOYALTY_GAME_MAZE_VIDEO = "loyalty_game_maze_video";
    public static final String LEVEL_LOYALTY_GAME_MAZE_MECHANICS = "loyalty_game_maze_mechanics";

    /**
     * Its initializer appears before the static block, and static initializers run in text order,
     * so the map already exists when registration starts. If this declaration were moved below the
     * block, the first put would hit a null field and class initialization would fail. Only the
     * private registration methods write to the map, and only the static block calls them, so
     * after initialization it is only read.
     */
    private static Map<String, Screen> screens = new HashMap<>();

    /**
     * Immutable pair of a reported id and display name. Map entries are created once, so every
     * lookup of the same key returns the same Screen object.
     */
    public static class Screen {

        public final String id;
        public final String name;

        /**
         * Performs no checks, so either field may hold whatever the caller passes, including null.
         */
        public Screen(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Creates a new placeholder on each call, with id and name both set to "(empty)", and never
     * stores it in the map. screen(Class, String) does not fall back to this: a missed lookup
     * returns null instead.
     */
    public static Screen empty() {
        return new Screen(SCREEN_ID_EMPTY, SCREEN_NAME_EMPTY);
    }

    /**
     * Builds the key with screenIndex and reads it with HashMap.get, which returns null when
     * nothing is registered. For example, ScreenAuthPincode with LEVEL_PIN_REPEAT gives the key
     * ScreenAuthPincoderepeat, which yields screen_auth_pin_repeat. The same class with a level it
     * lacks, such as ScreenVirtualCardPincode with LEVEL_PIN_LOGIN, gives null. A call with two
     * arguments reads, while calls with three or four arguments register.
     */
    public static Screen screen(Class screenClass, String level) {
        return screens.get(screenIndex(screenClass, level));
    }

    /**
     * Stores the entry under the bare simple name, with no level. A lookup finds it only when the
     * level adds no characters to the key. A null class throws here, because getSimpleName is
     * called on it directly. A put under an existing key replaces the earlier pair.
     */
    private static void screen(Class screenClass, String screenId, String screenName) {
        screens.put(screenClass.getSimpleName(), new Screen(screenId, screenName));
    }

    /**
     * Uses the same screenIndex as the lookup, so passing the same class and level to
     * screen(Class, String) reaches this entry. With four arguments, the second is the level; with
     * three, the second is the id. One string too many or too few shifts the meaning of every
     * argument.
     */
    private static void screen(Class screenClass, String level, String screenId, String screenName) {
        screens.put(screenIndex(screenClass, level), new Screen(screenId, screenName));
    }

    // Key is the class simple name followed by the optional level
    private static String screenIndex(Class screenClass, String level) {
        // No separator is inserted, so ScreenCaptcha with captcha_default becomes
        // ScreenCaptchacaptcha_default. Only the whole joined string must be unique: two different
        // class and level pairs that spell the same text would share one entry. getSimpleName
        // drops the package, so equal simple names from different packages would also collide. A
        // null class adds nothing to the key rather than throwing.
        return (screenClass != null ? screenClass.getSimpleName() : "") + KitUtilText.valueOrEmpty(level);
    }

    static {
        // Runs once during class initialization and puts entries in text order, so if two calls
        // build the same key, the later one wins. ScreenResult and ScreenResultNewDesign are
        // registered with the identical result pair.
        screen(ScreenResult.class, SCREEN_ID_RESULT, SCREEN_NAME_RESULT);
        screen(ScreenResultNewDesign.class, SCREEN_ID_RESULT, SCREEN_NAME_RESULT);

        // The two captcha entries give different ids and names for one class. The level passed at
        // lookup time alone decides which one is reported.
        screen(ScreenCaptcha.class, LEVEL_CAPTCHA_DEFAULT, "screen_captcha", "капча");
        screen(ScreenCaptcha.class, LEVEL_CAPTCHA_ACTIVATION, "screen_activation_captcha", "экран капчи");
        // ScreenInfo is registered twice, both times with levels: here with LEVEL_INFO for the
        // info pair, and further down with LEVEL_INVITE_FRIEND_RESULT for the result pair.
        screen(ScreenInfo.class, LEVEL_INFO, SCREEN_ID_INFO, SCREEN_NAME_INFO);
        screen(ScreenWebView.class, "screen_webview", "встроенный браузер");
        screen(ScreenRegion.class, "screen_region", "выбор региона");
        // Reports the same info id and name as ScreenInfo, but without a level, so a lookup for it
        // needs a level that contributes no characters.
        screen(ScreenPhotoManual.class, SCREEN_ID_INFO, SCREEN_NAME_INFO);

        // ScreenMainServices reports screen_services with the same name text as SCREEN_ID_SERVICES
        // and SCREEN_NAME_SERVICES. As a result it produces the same pair as
        // ScreenServicesAvailable.
        screen(ScreenMainMobile.class, "screen_main", "связь");
        screen(ScreenMainFinances.class, "screen_finances", "финансы");
        screen(ScreenMainServices.class, "screen_services", "услуги");
        screen(ScreenMainLoyalty.class, "screen_bonuses", "для меня");
        screen(ScreenMainSettings.class, "screen_settings", "еще");

        // The reported id follows this table, not the class name: ScreenAuthPwd reports
        // screen_auth_login, and ScreenAuthLogin reports screen_auth_otp_request.
        screen(ScreenAuthMain.class, "screen_auth_main", "стартовый экран авторизации");
        screen(ScreenAuthOtp.class, "screen_auth_otp", "авторизация по отп");
        screen(ScreenAuthPwd.class, "screen_auth_login", "авторизация по паролю");
        screen(ScreenAuthLogin.class, "screen_auth_otp_request", "запрос отп");
        // Three level entries and no bare one. ScreenAuthPincode with entry gives the key
        // ScreenAuthPincodeentry and reports screen_auth_pin_login. Any other level string gives
        // null.
        screen(ScreenAuthPincode.class, LEVEL_PIN_SETUP, "screen_auth_pin_setup", "придумайте пин");
        screen(ScreenAuthPincode.class, LEVEL_PIN_REPEAT, "screen_auth_pin_repeat", "повторить пин");
        screen(ScreenAuthPincode.class, LEVEL_PIN_LOGIN, "screen_auth_pin_login", "повторный вход");

        // These literals repeat the text of SCREEN_ID_TARIFFS and SCREEN_ID_TARIFF_DETAIL. The
        // sim, activation and teleport tariff screens therefore report the same ids as
        // ScreenTariffs and ScreenTariffDetail.
        screen(ScreenSimTariffs.class, "screen_tariffs", "витрина тарифов");
        screen(ScreenSimTariff.class, "screen_tariff_detail", "детальный экран тарифа");
        screen(ScreenSimVerifyNumber.class, "screen_sim_contact_number", "контактный номер");
        screen(ScreenSimVerifyCode.class, "screen_sim_verify_phone", "подтверждение номера");
        screen(ScreenSimNumberSelection.class, "screen_sim_choose_number", "подбор номера");
        // ScreenSimNumberInput with fav gives the key ScreenSimNumberInputfav, which yields
        // screen_sim_favorite_number. With tail it gives ScreenSimNumberInputtail, which yields
        // screen_sim_tail_number.
        screen(ScreenSimNumberInput.class, LEVEL_SIM_NUMBER_FAV, "screen_sim_favorite_number", "любимое число");
        screen(ScreenSimNumberInput.class, LEVEL_SIM_NUMBER_TAIL, "screen_sim_tail_number", "красивый хвост");
        screen(ScreenSimNumberFilter.class, "screen_sim_number_category", "выбор категории номера");
        screen(ScreenSimNumbers.class, "screen_sim_numbers", "выбор номера");
        screen(ScreenSimOrderDelivery.class, "screen_sim_order_delivery", "оформление доставки");
        screen(ScreenSimOrderPreviewFinal.class, "screen_sim_order_summary", "ваш заказ");

        // ScreenMnpOrderPreview shares its display name with ScreenSimOrderPreviewFinal but
        // reports a different id.
        screen(ScreenMnpNumber.class, "screen_mnp_number", "переход в мегафон");
        screen(ScreenMnpDeclaration.class, "screen_mnp_confirm", "заявление на перенос");
        screen(ScreenMnpOrderPreview.class, "screen_mnp_order_summary", "ваш заказ");

        screen(ScreenNearestShops.class, "screen_shops", "ближайшие салоны");

        //faq
        screen(ScreenFaq.class, SCREEN_ID_FAQ, SCREEN_NAME_FAQ);
        // Repeats the pair used for ScreenFaq, so the FAQ list and category screens report the
        // same id and name.
        screen(ScreenFaqCategory.class, SCREEN_ID_FAQ, SCREEN_NAME_FAQ);
        screen(ScreenFaqDetailed.class, "screen_faq_answer", "faq ответ на вопрос");

        //идентификация
        screen(ScreenIdentificationMain.class, "screen_identification_main", "проверка данных");
        // The gosuslugi pair is also reported by ScreenActivationGos, ScreenTeleportGosWebView and
        // ScreenPersonalDataUpdateGosuslugi. A change to SCREEN_ID_GOSUSLUGI affects all four.
        screen(ScreenIdentificationGosuslugi.class, SCREEN_ID_GOSUSLUGI, SCREEN_NAME_GOSUSLUGI);
        screen(ScreenIdentificationPassport.class, "screen_identification_passport", "заполнение паспортных данных");
        screen(ScreenIdentificationImage.class, "screen_identification_image", "загрузка фотографии");

        // The activation entries and the teleport entries below are separate classes. Many of them
        // report the same ids and names, including the start, mnp, passport form, onboarding and
        // address-search screens.
        screen(ScreenActivationStart.class, "screen_activation_start", "стартовый экран активации");
        screen(ScreenActivationTariffs.class, "screen_tariffs", "витрина тарифов");
        screen(ScreenActivationTariff.class, "screen_tariff_detail", "детальный экран тарифа");
        screen(ScreenActivationGos.class, SCREEN_ID_GOSUSLUGI, SCREEN_NAME_GOSUSLUGI);
        screen(ScreenActivationProfile.class, "screen_activation_subscriber_form", "анкета абонента");
        screen(ScreenActivationFillData.class, "screen_activation_passport_form", "паспортные данные");
        // ScreenActivationSearchAddress with city gives the key ScreenActivationSearchAddresscity,
        // which yields screen_activation_address_search_city. Each of the five steps has its own
        // level.
        screen(ScreenActivationSearchAddress.class, LEVEL_ACTIVATION_ADDRESS_SEARCH_CITY, "screen_activation_address_search_city", "поиск населенного пункта");
        screen(ScreenActivationSearchAddress.class, LEVEL_ACTIVATION_ADDRESS_SEARCH_STREET, "screen_activation_address_search_street", "поиск улицы");
        screen(ScreenActivationSearchAddress.class, LEVEL_ACTIVATION_ADDRESS_SEARCH_HOUSE, "screen_activation_address_search_house", "поиск дома");
        screen(ScreenActivationSearchAddress.class, LEVEL_ACTIVATION_ADDRESS_SEARCH_FLAT, "screen_activation_address_search_flat", "поиск квартиры");
        screen(ScreenActivationSearchAddress.class, LEVEL_ACTIVATION_ADDRESS_SEARCH_ONELINE, "screen_activation_address_search_oneline", "поиск адреса");
        screen(ScreenActivationSignContract.class, "screen_activation_sign", "подпись договора");
        screen(ScreenActivationMnp.class, "screen_activation_mnp", "заявление");

        // The default level reports the shared result pair. The anti-theft level reports
        // screen_activation_error, the same id as two ScreenTeleportInfo entries.
        screen(ScreenActivationInfo.class, LEVEL_ACTIVATION_INFO_DEFAULT, SCREEN_ID_RESULT, SCREEN_NAME_RESULT);
        screen(ScreenActivationInfo.class, LEVEL_ACTIVATION_INFO_MNP_ERROR, "screen_activation_mnp_failed", "ошибка переноса");
        screen(ScreenActivationInfo.class, LEVEL_ACTIVATION_INFO_ANTI_THEFT, "screen_activation_error", "ошибка антикражи");
        screen(ScreenActivationInfo.class, LEVEL_ACTIVATION_INFO_DISABLED, "screen_activation_disabled", "активация недоступна");

        screen(ScreenActivationDigitsignOnboarding.class, "screen_activation_digitsign_onboarding", "онбординг");

        // Teleport flow entries. These classes are distinct from the activation ones, and several
        // of their ids and names are copies of the activation pairs above.
        screen(ScreenTeleportBarcodeManual.class, "screen_activation_icc", "сканирование штрихкода");
        screen(ScreenTeleportStart.class, "screen_activation_start", "стартовый экран активации");
        screen(ScreenTeleportMnp.class, "screen_activation_mnp", "заявление");
        screen(ScreenTeleportTariffList.class, "screen_tariffs", "витрина тарифов");
        screen(ScreenTeleportTariffDetailed.class, "screen_tariff_detail", "детальный экран тарифа");
        screen(ScreenTeleportConfirmIdentity.class, "screen_activation_ensure_person", "подтверждение личности");
        screen(ScreenTeleportVerifyNumber.class, "screen_activation_existing_phone", "подтверждение номера");
        screen(ScreenTeleportConfirmCode.class, "screen_activation_existing_otp", "подтверждение otp");
        screen(ScreenTeleportGosWebView.class, SCREEN_ID_GOSUSLUGI, SCREEN_NAME_GOSUSLUGI);
        screen(ScreenTeleportPersonalDataForm.class, "screen_activation_passport_form", "паспортные данные");
        screen(ScreenTeleportDigitSignOnboarding.class, "screen_activation_digitsign_onboarding", "онбординг");
        // These levels carry a teleport_ prefix. For example, the key
        // ScreenTeleportSearchAddressteleport_city still reports
        // screen_activation_address_search_city, the same id as the activation city step.
        screen(ScreenTeleportSearchAddress.class, LEVEL_TELEPORT_ADDRESS_SEARCH_CITY, "screen_activation_address_search_city", "поиск населенного пункта");
        screen(ScreenTeleportSearchAddress.class, LEVEL_TELEPORT_ADDRESS_SEARCH_STREET, "screen_activation_address_search_street", "поиск улицы");
        screen(ScreenTeleportSearchAddress.class, LEVEL_TELEPORT_ADDRESS_SEARCH_HOUSE, "screen_activation_address_search_house", "поиск дома");
        screen(ScreenTeleportSearchAddress.class, LEVEL_TELEPORT_ADDRESS_SEARCH_FLAT, "screen_activation_address_search_flat", "поиск квартиры");
        screen(ScreenTeleportSearchAddress.class, LEVEL_TELEPORT_ADDRESS_SEARCH_ONELINE, "screen_activation_address_search_oneline", "поиск адреса");

        // ScreenTeleportInfo has ten level entries and no bare one. The error and anti-theft
        // levels both report screen_activation_error with different names, so only the name
        // separates them.
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_INFO_DEFAULT, SCREEN_ID_RESULT, SCREEN_NAME_RESULT);
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_WAITING, "screen_activation_waiting", "экран ожидания");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_FAILED, "screen_activation_failed", "экран ошибки");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_ERROR, "screen_activation_error", "экран ошибки проверки");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_MNP_ERROR, "screen_activation_mnp_failed", "ошибка переноса");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_UNEP_UNAVAILABLE, "screen_activation_anavailable", "способы активации недоступны");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_ANTI_THEFT, "screen_activation_error", "ошибка антикражи");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_DISABLED, "screen_activation_disabled", "активация недоступна");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_PROCESS_STATE_ERROR, "screen_activation_processstate_error", "ошибка");
        screen(ScreenTeleportInfo.class, LEVEL_TELEPORT_SUCCESS, "screen_activation_success", "экран успеха");

        // Услуги
        screen(ScreenServicesAvailable.class, SCREEN_ID_SERVICES, SCREEN_NAME_SERVICES);
        // Service screens. ScreenServicesAvailable above uses the shared services constants, while
        // the others use their own literal ids.
        screen(ScreenServicesCurrent.class, "screen_services_connected", "подключенные");
        screen(ScreenServicesOfferDetails.class, "screen_services_offer_details", "детальный экран оффера");
        screen(ScreenServicesDetailsCurrent.class, "screen_services_connected_detail", "детальный экран подключенной услуги");
        screen(ScreenServiceIncluded.class, "screen_services_connected_detail_bundle_products",
                "детальный экран состав услуги");
        // All six category levels report SCREEN_ID_SERVICES_OFFERS, and only the name tells the
        // categories apart. A lookup with any other level, or with none, returns null.
        screen(ScreenServicesOffers.class, LEVEL_OFFERS_CATEGORY_VIEW, SCREEN_ID_SERVICES_OFFERS, "экран посмотреть");
        screen(ScreenServicesOffers.class, LEVEL_OFFERS_CATEGORY_LISTEN, SCREEN_ID_SERVICES_OFFERS, "экран послушать");
        screen(ScreenServicesOffers.class, LEVEL_OFFERS_CATEGORY_PLAY, SCREEN_ID_SERVICES_OFFERS, "экран поиграть");
        screen(ScreenServicesOffers.class, LEVEL_OFFERS_CATEGORY_USEFUL, SCREEN_ID_SERVICES_OFFERS, "экран полезное");
        screen(ScreenServicesOffers.class, LEVEL_OFFERS_CATEGORY_READ, SCREEN_ID_SERVICES_OFFERS, "экран почитать");
        screen(ScreenServicesOffers.class, LEVEL_OFFERS_CATEGORY_ONLINE_SHOP, SCREEN_ID_SERVICES_OFFERS, "экран онлайн-шоппинг");
        screen(ScreenServicesDetails.class, "screen_services_detail", "детальный экран услуги");
        screen(ScreenServicesDetailsMain.class, "screen_interlayer", "прослойка для диплинка");

        screen(ScreenWidgetShelfAppsOrder.class, "screen_superapp_apporder", "порядок сервисов");

        // Траты
        screen(ScreenSpending.class, "screen_reports", "экран с круговой диаграммой");
        // Spending report screens. Each is registered without a level and reports its own id.
        screen(ScreenSpendingCategory.class, "screen_reports_category", "экран детализации по категории");
        screen(ScreenSpendingOrderForm.class, "screen_reports_detailization", "стартовый экран заказа детализации");
        screen(ScreenSpendingOrderPrice.class, "screen_reports_detailconfirm", "экран подтверждения детализации");
        screen(ScreenSpendingOrderCode.class, "screen_reports_detailotp", "экран подтверждения otp");
        // ScreenSpendingTransactions with spendings reports screen_reports_cashflow. With income
        // it reports the shared income pair, which the legacy class on the next line also uses
        // without a level.
        screen(ScreenSpendingTransactions.class, LEVEL_SPENDINGS, "screen_reports_cashflow", "экран списаний");
        screen(ScreenSpendingTransactions.class, LEVEL_SPENDINGS_INCOME, SCREEN_ID_SPENDINGS_INCOME, SCREEN_NAME_SPENDINGS_INCOME);
        screen(ScreenSpendingTransactionsLegacy.class, SCREEN_ID_SPENDINGS_INCOME, SCREEN_NAME_SPENDINGS_INCOME);

        // Счет
        screen(ScreenSpendingOrderBill.class, "screen_bill", "экран заказ счета");

        // Остатки
        screen(ScreenRemaindersLegacy.class, "screen_remainders", "остатки по пакетам");
        // Remainder screens, each with its own id and no level.
        screen(ScreenRemaindersCategory.class, "screen_remainders_category", "остатки по категориям");
        screen(ScreenRemaindersExpenses.class, "screen_remainders_category_reports", "расход категории остатков");

        // Пополнение
        screen(ScreenMainTopUps.class, "screen_topup_start", "стартовый экран пополнения счета");
        // Top-up screens, each with its own literal id. ScreenPromisedPayment reports
        // screen_topup, which matches no other entry here because ids are plain whole strings.
        screen(ScreenTopUpFromCard.class, "screen_topup_bycard", "экран пополнения счета с карты");
        screen(ScreenTopUpGooglePay.class, "screen_topup_gp", "экран пополнения счета с google pay");
        screen(ScreenPromisedPayment.class, "screen_topup", "экран обещанный платеж");
        screen(ScreenTopUpAutopayment.class, "screen_result_paybycard", "результат пополнения с карты");
        screen(ScreenTopUpSbp.class, "screen_topup_sbp", "данные для оплаты сбп");
        screen(ScreenTopUpSbpConfirmation.class, "screen_confirm_sbp", "подтверждение реквизитов");

        // Автоплатежи
        screen(ScreenAutopayments.class, "screen_topup_autopayments", "экран ввода номера");
        screen(ScreenAutopaymentsEdit.class, "screen_topup_autopayments_detail", "экран детализации автоплатежа");
        // This literal id and name repeat the text of SCREEN_ID_RESULT and SCREEN_NAME_RESULT. The
        // screen therefore reports the same pair as the other result entries but would not follow
        // a change to those constants.
        screen(ScreenResultWithAutopayment.class, "screen_result", "результат");
        screen(ScreenAutopaymentsList.class, "screen_topup_autopayments_list", "экран список автоплатежей");

        // Бонусы
        screen(ScreenPrivileges.class, "screen_privilege_program", "программа привилегий");
        // Loyalty and bonus screens, each with a single pair and no level.
        screen(ScreenPrivilegesEmail.class, "screen_privilege_add_email", "ваш email");
        screen(ScreenLoyaltyOfferInfo.class, "screen_offer_details", "информация о предложении");
        screen(ScreenBonuses.class, "screen_bonus_score", "бонусный счет");
        screen(ScreenLoyaltyPartnerOffers.class, "screen_smartshopping", "смартшоппинг");
        screen(ScreenLoyaltyOfferSurvey.class, "screen_personal_offer_interview", "опрос мне не интересно");
        screen(ScreenLoyaltyGameResult.class, "screen_game_result", "результат игры");
        screen(ScreenLoyaltySuperOfferResult.class, "screen_superoffer_result", "результат супероффер");
        screen(ScreenLoyaltyInterests.class, "screen_interests", "интересы");

        screen(ScreenLoyaltyPartnerGameMain.class, "gamecenter_inapp", "игра gamecenter (inapp)");
        // Each of the four game classes has a video and a mechanics entry. For example,
        // ScreenLoyaltyGameMaze with loyalty_game_maze_video gives the key
        // ScreenLoyaltyGameMazeloyalty_game_maze_video, which yields screen_interactive_maze.
        screen(ScreenLoyaltyGameArt.class, LEVEL_LOYALTY_GAME_ART_VIDEO, "screen_interactive_artist", "интерактивная игра (художники)");
        screen(ScreenLoyaltyGameArt.class, LEVEL_LOYALTY_GAME_ART_MECHANICS, "screen_interactive_artist_choose", "выбор художника");
        screen(ScreenLoyaltyGameWires.class, LEVEL_LOYALTY_GAME_WIRES_VIDEO, "screen_interactive_wires", "интерактивная игра (провода)");
        screen(ScreenLoyaltyGameWires.class, LEVEL_LOYALTY_GAME_WIRES_MECHANICS, "screen_interactive_wires_mechanics", "механика провода");
        screen(ScreenLoyaltyGameInsects.class, LEVEL_LOYALTY_GAME_INSECTS_VIDEO, "screen_interactive_bugs", "интерактивная игра (жуки)");
        screen(ScreenLoyaltyGameInsects.class, LEVEL_LOYALTY_GAME_INSECTS_MECHANICS, "screen_interactive_bugs_mechanics", "механика жуки");
        screen(ScreenLoyaltyGameMaze.class, LEVEL_LOYALTY_GAME_MAZE_VIDEO, "screen_interactive_maze", "интерактивная игра (лабиринт)");
        screen(ScreenLoyaltyGameMaze.class, LEVEL_LOYALTY_GAME_MAZE_MECHANICS, "screen_interactive_maze_mechanics", "механика лабиринт");

        screen(ScreenLoyaltyGameCenter.class, "screen_gamecenter", "гейм центр");

        // Кешбэк
        screen(ScreenLoyaltyCashback.class, "screen_cashback", "кешбэк");
        // Cashback screens, each registered without a level.
        screen(ScreenLoyaltyCashbackScan.class, "webview_cashback", "вебвью кешбэк");

        // Платежи
        screen(ScreenPaymentCategories.class, "screen_category_payments", "экран платежей по категориям");
        // Payment screens, each with its own literal id and no level.
        screen(ScreenPaymentCategory.class, "screen_category", "экран со списком контрагентов");
        screen(ScreenPaymentsForm.class, "screen_category_form", "экран заполнения формы платежа");
        screen(ScreenPaymentsHistory.class, "screen_finhistory", "история финансовых операций");
        screen(ScreenPaymentTemplates.class, "screen_templates", "избранное");
        screen(ScreenPaymentTemplatesCreate.class, "screen_newtemplate", "новый шаблон");

        // Цифровая карта
        screen(ScreenVirtualCardIssueTariff.class, SCREEN_ID_TARIFFS, "витрина тарифов");
        // This OTP pair is reported by three virtual card classes. ScreenVirtualCardIssueTariff
        // and ScreenVirtualCardTariffChange report SCREEN_ID_TARIFFS, the same id as the main
        // tariff list.
        screen(ScreenVirtualCardIssueOtp.class, SCREEN_ID_VIRTUAL_CARD_OTP, SCREEN_NAME_VIRTUAL_CARD_OTP);
        screen(ScreenVirtualCard.class, "screen_virtual", "экран цифровой карты");
        screen(ScreenVirtualCardOtp.class, SCREEN_ID_VIRTUAL_CARD_OTP, SCREEN_NAME_VIRTUAL_CARD_OTP);
        screen(ScreenVirtualCardTariffDetails.class, "screen_virtual_tariff", "экран действующий тариф");
        screen(ScreenVirtualCardTariffChange.class, SCREEN_ID_TARIFFS, "витрина тарифов");
        screen(ScreenVirtualCardDetails.class, "screen_virtual_details", "реквизиты цифровой карты");
        // Only setup and repeat are registered here. ScreenVirtualCardPincode with LEVEL_PIN_LOGIN
        // has no entry, so its lookup returns null.
        screen(ScreenVirtualCardPincode.class, LEVEL_PIN_SETUP, "screen_virtual_pin_setup", "придумайте пин");
        screen(ScreenVirtualCardPincode.class, LEVEL_PIN_REPEAT, "screen_virtual_pin_repeat", "подтвердите пин");
        screen(ScreenVirtualCardTokenizeOtp.class, SCREEN_ID_VIRTUAL_CARD_OTP, SCREEN_NAME_VIRTUAL_CARD_OTP);

        // Роуминг
        screen(ScreenRoaming.class, "screen_roaming", "роуминг");
        screen(ScreenRoamingCountryDetailed.class, "screen_roaming_detail", "детальный экран страны");
        // ScreenRoamingOptionDetailed with available reports screen_roaming_service_detail. With
        // connected it reports screen_roaming_service_connected_detail.
        screen(ScreenRoamingOptionDetailed.class, LEVEL_ROAMING_OPTION_AVAILABLE, "screen_roaming_service_detail", "детальный экран роуминговой опции");
        screen(ScreenRoamingOptionDetailed.class, LEVEL_ROAMING_OPTION_CONNECTED, "screen_roaming_service_connected_detail", "детальный экран подключенной роуминговой опции");

        // Тарифы
        screen(ScreenTariffCurrent.class, "screen_tariff_current", "экран мой тариф");
        // The regular and B2b confirmation classes report the same config-change confirmation
        // pair.
        screen(ScreenTariffConfigChange.class, SCREEN_ID_TARIFF_CONFIG_CHANGE, SCREEN_NAME_TARIFF_CONFIG_CHANGE);
        screen(ScreenTariffConfigChangeConfirmation.class, SCREEN_ID_TARIFF_CONFIG_CHANGE_CONFIRMATION, SCREEN_NAME_TARIFF_CONFIG_CHANGE_CONFIRMATION);
        screen(ScreenTariffConfigB2bChangeConfirmation.class, SCREEN_ID_TARIFF_CONFIG_CHANGE_CONFIRMATION, SCREEN_NAME_TARIFF_CONFIG_CHANGE_CONFIRMATION);
        screen(ScreenTariffConfigRequested.class, "screen_tariff_config_requested", "экран просмотра новой конфигурации");
        screen(ScreenTariffs.class, SCREEN_ID_TARIFFS, SCREEN_NAME_TARIFFS);
        screen(ScreenTariffDetail.class, SCREEN_ID_TARIFF_DETAIL, SCREEN_NAME_TARIFF_DETAIL);
        screen(ScreenTariffConvergentForm.class, "screen_tariff_convergent", "экран заявки на конвергентный тариф");
        screen(ScreenTariffControfferPreview.class, "screen_tariff_offer", "контроффер при смене тарифа");

        // The bare ScreenTariffChangeDetails entry and ScreenTariffChangeDetailsPreConstructor at
        // the confirm level report the same pair. The confirm_offer level reports the offer pair
        // instead.
        screen(ScreenTariffChangeDetails.class, SCREEN_ID_TARIFF_CHANGE_CONFIRM, SCREEN_NAME_TARIFF_CHANGE_CONFIRM);
        screen(ScreenTariffChangeDetailsPreConstructor.class, LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM,
                SCREEN_ID_TARIFF_CHANGE_CONFIRM, SCREEN_NAME_TARIFF_CHANGE_CONFIRM);
        screen(ScreenTariffChangeDetailsPreConstructor.class, LEVEL_SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER,
                SCREEN_ID_TARIFF_CHANGE_CONFIRM_OFFER, SCREEN_NAME_TARIFF_CHANGE_CONFIRM_OFFER);
        screen(ScreenTariffChangeCurrentPreConstructor.class, "screen_tariff_current_change_confirm",
                "экран подтверждения изменения опций тарифа");

        // Home internet screens, each with its own id.
        screen(ScreenTariffHomeInternet.class, "screen_homeinternet", "экран домашний интернет");
        screen(ScreenTariffHomeInternetCheckAddress.class, "screen_homeinternet_addresscheck", "экран проверки адреса домашний интернет");
        screen(ScreenTariffHomeInternetCheckAddressResult.class, "screen_homeinternet_addresscheck_result", "результат проверки адреса домашний интернет");

        // Результат
        screen(ScreenVirtualCardResult.class, SCREEN_ID_RESULT, SCREEN_NAME_RESULT);

        // Остальное
        screen(ScreenTariffMegaPowers.class, "screen_megapower", "экран МегаСил");

        // Settings screens. ScreenSettingsPincode uses the setup and repeat levels but reports
        // settings-specific ids, not the auth or virtual card pin ids.
        screen(ScreenSettingsAboutApp.class, "screen_settings_about", "о приложении");
        screen(ScreenSettingsCards.class, "screen_settings_cards_list", "список карт");
        screen(ScreenCardEdit.class, "screen_settings_card_edit", "редактирование карты");
        screen(ScreenCardLimits.class, "screen_settings_limits", "управление лимитами");
        screen(ScreenSettingsChangePassword.class, "screen_settings_change_password", "смена пароля");
        screen(ScreenSettingsPincodeChange.class, "screen_settings_change_pin", "ввести текущий пин");
        screen(ScreenSettingsPincode.class, LEVEL_PIN_SETUP, "screen_settings_create_pin", "задать пин");
        screen(ScreenSettingsPincode.class, LEVEL_PIN_REPEAT, "screen_settings_repeat_pin", "повторить пин");
        screen(ScreenSettingsCallForwarding.class, "screen_redirect", "переадресация вызовов");
        screen(ScreenSettingsCardAdd.class, "screen_settings_newcard", "добавить карту");
        screen(ScreenSettingsBillDelivery.class, "screen_settings_cards_bill", "способ получения чеков");
        screen(ScreenSettingsRoamingSavings.class, "screen_settings_internetrouming", "экономия в поездках");
        screen(ScreenProfile.class, "screen_settings_profile", "профиль");
        screen(ScreenImprovements.class, "screen_settings_improve_check", "что нужно улучшить");
        screen(ScreenImprovementsMeasure.class, "screen_settings_bralatro", "замер скорости");
        screen(ScreenImprovementsMap.class, "screen_settings_choose_location", "выбор геолокации");
        // Reports the same info pair as ScreenInfo at LEVEL_INFO and ScreenPhotoManual.
        screen(ScreenSettingsOpinionInfo.class, SCREEN_ID_INFO, SCREEN_NAME_INFO);
        screen(ScreenSettingsOpinionQuestions.class, "screen_settings_opinion_question", "поделиться мнением");
        screen(ScreenChat.class, "screen_settings_support_chat", "чат с поддержкой");

        // Registered under the simple names exactly as the imported classes spell them.
        screen(ScreenMultiaccNumbers.class, "screen_multiaccount_list", "привязанные номера");
        screen(ScreenMiltiaccAdd.class, "screen_multiaccount_add", "привязка номера");
        screen(ScreenMultiaccAddConfirm.class, "screen_multiaccount_otp", "подтверждение номера");

        // Инвайт
        screen(ScreenInviteFriend.class, "screen_invitefriend", "приведи друга");
        // Invite-friend screens, each registered without a level.
        screen(ScreenInviteFriendInfo.class, "screen_invitedetail", "детальная карточка приглашения");
        screen(ScreenInviteFriendSend.class, "screen_inviteform", "приглашение друга");
        // This second ScreenInfo entry uses a different level from the one at the top of the
        // block, so it adds a separate key rather than replacing the first. It reports the shared
        // result pair.
        screen(ScreenInfo.class, LEVEL_INVITE_FRIEND_RESULT, SCREEN_ID_RESULT, SCREEN_NAME_RESULT);
        // Лимит баланса
        screen(ScreenBalanceLimit.class, "screen_bns", "будь на связи");
        screen(ScreenBalanceChangeLimit.class, "screen_bnslim", "изменение лимита");

        // Магазин
        screen(ScreenCartDetails.class, "screen_dyna_offer", "выбор характеристик");
        // Cart screens, each with its own id.
        screen(ScreenCartDelivery.class, "screen_dyna_order_form", "оформление заказа");
        screen(ScreenCartConfirmation.class, "screen_dyna_order_summary", "проверьте заказ");
        screen(ScreenCartOrders.class, "screen_dyna_my_orders", "Мои заказы");

        screen(ScreenPersonalAccountOnboarding.class, "screen_persactive", "слайдер активации пс");

        // Доп. номера
        screen(ScreenAdditionalNumbersType.class, "screen_typenumber", "тип номера");
        // Additional number screens, each with its own literal id.
        screen(ScreenAdditionalNumbersSelection.class, "screen_numbers", "выбор номера");
        screen(ScreenAdditionalNumbersConnect.class, "screen_numberdetail", "подключение");
        screen(ScreenAdditionalNumbers.class, "screen_mynumbers", "дополнительные номера");
        screen(ScreenAdditionalNumbersDetails.class, "screen_mydetails", "детальный экран номера");

        screen(ScreenRepriceDetails.class, "screen_repriceinfo", "экран информации об изменениях");
        screen(ScreenMoneyBox.class, "screen_services_moneybox", "копилка");
        // Shares its display name with ScreenServicesOfferDetails but reports a different id.
        screen(ScreenMoneyBoxOffer.class, "screen_services_moneybox_offerdetail", "детальный экран оффера");

        // Claim screens, each with its own id.
        screen(ScreenSettingsClaims.class, "screen_inquiries", "мои заявки");
        screen(ScreenSettingsClaimDetailed.class, "screen_inquiries_detail", "детальный_экран");
        screen(ScreenSettingsClaimComment.class, "screen_inquiries_add", "дополнить");

        // message center
        screen(ScreenNotifyCenter.class, "screen_notify_center", "центр уведомлений");

        // Семья
        screen(ScreenFamily.class, "screen_family", "стартовый экран раздела семья");
        // Family group screens, each registered once without a level.
        screen(ScreenFamilyBenefit.class, "screen_family_benefit", "экран преимущества семьи");
        screen(ScreenFamilyGroupDetails.class, "screen_family_detail", "экран детальной информации о группе");
        screen(ScreenFamilyGroupSettings.class, "screen_family_settings", "управление группой");
        screen(ScreenFamilyGroupListInvitations.class, "screen_family_invitation", "просмотр приглашений");
        screen(ScreenFamilyGroupListMembers.class, "screen_family_members", "управление участниками");
        screen(ScreenFamilyGroupMemberEdit.class, "screen_family_memberdetail", "экран детальной информации об участнике");
        screen(ScreenFamilyGroupMemberCreate.class, "screen_family_addmember", "экран добавления участника");
        screen(ScreenFamilyGroupListMembersDelete.class, "screen_family_deletemember", "экран удаления участника");
        screen(ScreenFamilyGroupCreate.class, "screen_family_create", "экран создания группы");

        // Персональные данные
        screen(ScreenPersonalDataDetails.class, "personal_data", "персональные данные");
        // Ids here do not all begin with screen_, such as personal_data. Nothing in the table
        // enforces a format, and ids are reported exactly as written.
        screen(ScreenPersonalDataUpdate.class, "screen_settings_profile_update", "изменение данных");
        screen(ScreenPersonalDataUpdateGosuslugi.class, SCREEN_ID_GOSUSLUGI, SCREEN_NAME_GOSUSLUGI);
        screen(ScreenPersonalDataInputDocument.class, "personal_data_input", "внесение персональных данных");

        // Агент Ева
        screen(ScreenAgentEveMain.class, "screen_eve", "агент ева");
        // Ids keep the mixed case they are written with, such as screen_eve_callHistory. The
        // remaining entries up to the end of the block each register one class without a level.
        screen(ScreenAgentEvaPermissions.class, "screen_eve_permissions", "настройка разрешений агент Ева");
        screen(ScreenAgentEveCallHistory.class, "screen_eve_callHistory", "история входящих");
        screen(ScreenAgentEveConfigure.class, "screen_eve_settings", "настройки агента  Ева");
        screen(ScreenAgentEveTranscript.class, "screen_eve_callTranscript", "экран транскрибации");

        //guide
        screen(ScreenAppGuide.class, "screen_settings_appguide", "гид по приложению");

        //small business
        screen(ScreenSmallBusinessInapp.class, "small_business_inapp", "Малый бизнес (inapp)");

        // МФО
        screen(ScreenMfoInfo.class, "screen_credit_info", "дополнительная информация по кредиту");
    }
}
