/*
 * Builds the app's full catalogue of screen-tracking entries, where each entry ties a screen class
 * to a screen id and a Russian display name, and some entries add a level string between the class
 * and the id. getScreens creates a new list on every call and first adds a few common screens. It
 * then appends what each of 24 feature modules returns when handed one shared
 * TrackerConfigProviderImpl, and finally adds the app's own screens grouped by section. The class
 * keeps no instance state; the static constants supply the repeated level, id and name arguments.
 * Several ids and classes are registered more than once, so the returned list can hold several
 * entries per id and per class.
 */
package ru.ralrovik.mlk.storage.tracker;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.additionalNumbers.storage.tracker.AdditionalNumbersTrackerScreen;
import ru.quararo.auth.storage.tracker.AuthTrackerScreens;
import ru.quararo.components.ui.screens.common.ScreenCaptcha;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.faq.storage.tracker.FaqTrackerScreens;
import ru.quararo.gamecenter.storage.tracker.GameCenterTrackerScreens;
import ru.quararo.games.storage.tracker.GamesTrackerScreens;
import ru.quararo.interests.storage.tracker.InterestsTrackerScreens;
import ru.quararo.megafamily.storage.tracker.MegaFamilyTrackerScreens;
import ru.quararo.multiacc.storage.tracker.MultiaccTrackerScreens;
import ru.quararo.notificationCenter.storage.tracker.NotificationCenterTrackerScreens;
import ru.quararo.otp.storage.tracker.OtpTrackerScreens;
import ru.quararo.payments.storage.tracker.PaymentsTrackerScreens;
import ru.quararo.paymentsHistory.storage.tracker.PaymentsHistoryTrackerScreens;
import ru.quararo.paymentsTemplates.storage.tracker.PaymentsTemplatesTrackerScreens;
import ru.quararo.personalData.storage.tracker.PersonalDataTrackerScreens;
import ru.quararo.privileges.storage.tracker.PrivilegesTrackerScreens;
import ru.quararo.profile.storage.tracker.ProfileTrackerScreens;
import ru.quararo.remainders.storage.tracker.RemaindersTrackerScreens;
import ru.quararo.reprice.storage.tracker.RepriceTrackerScreens;
import ru.quararo.roaming.storage.tracker.RoamingTrackerScreens;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.services.storage.tracker.ServicesTrackerScreens;
import ru.quararo.shops.storage.tracker.ShopsTrackerScreens;
import ru.quararo.spending.storage.tracker.SpendingTrackerScreens;
import ru.quararo.stories.storage.tracker.StoriesTrackerScreens;
import ru.quararo.tariffs.storage.tracker.TariffTrackerScreens;
import ru.quararo.tracker.api.config.TrackerConfigProvider;
import ru.quararo.tracker.api.entities.TrackerScreenParams;
import ru.quararo.tracker.api.screens.AppTrackerScreens;
import ru.ralrovik.mlk.storage.tracker.config.TrackerConfigProviderImpl;
import ru.ralrovik.mlk.ui.screens.app_guide.ScreenAppGuide;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopayments;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsEdit;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsList;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenResultWithAutopayment;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsCreateNewDesign;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsEditNewDesign;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsListNewDesign;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsNewDesign;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceChangeLimit;
import ru.ralrovik.mlk.ui.screens.balance.ScreenBalanceLimit;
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
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferInfo;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyOfferSurvey;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySuperOfferResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinancesNewDesign;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowers;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpDeclaration;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpError;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpOrderPreview;
import ru.ralrovik.mlk.ui.screens.moneybox.ScreenMoneyBox;
import ru.ralrovik.mlk.ui.screens.moneybox.ScreenMoneyBoxOffer;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding;
import ru.ralrovik.mlk.ui.screens.promisedpayment.ScreenPromisedPayment;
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
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimCards;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberFilter;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberInput;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumberSelection;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimNumbers;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderDelivery;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderPreviewFinal;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimVerifyNumber;
import ru.ralrovik.mlk.ui.screens.small_business.ScreenSmallBusinessInapp;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportAboutBarcode;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportConfirmIdentity;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportDigitSignOnboarding;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportGosWebView;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportIccManualInput;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportMnp;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportPersonalDataForm;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportStart;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffDetailed;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffList;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportVerifyNumber;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpAutopayment;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpFromCard;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpGooglePay;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpSbp;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardNewDesign;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpWithAutopaymentResult;
import ru.ralrovik.mlk.ui.screens.topup.sbp.ScreenTopUpSbpConfirmation;
import ru.ralrovik.mlk.ui.screens.widgetShelf.ScreenWidgetShelfAppsOrder;

/**
 * Implements AppTrackerScreens by returning registrations rather than tracking anything itself.
 * Every field is a compile-time String constant, so instances carry no state and the entries this
 * class adds directly are identical on every call to getScreens.
 */
public class AppTrackerScreensImpl implements AppTrackerScreens {

    /**
     * Level values for ScreenSimNumberInput, which is registered twice: "fav" selects the
     * screen_sim_favorite_number entry and "tail" selects the screen_sim_tail_number entry, with
     * the class being the same in both.
     */
    public static final String LEVEL_SIM_NUMBER_FAV = "fav";
    public static final String LEVEL_SIM_NUMBER_TAIL = "tail";
    /**
     * Level for the second ScreenResultNewDesign registration. It maps that class to the
     * screen_sim_error_expired id instead of the shared result id it gets with
     * LEVEL_RESULT_DEFAULT.
     */
    public static final String LEVEL_SIM_TIME_EXPIRED = "sim_mnp_time_expired";
    /**
     * Two levels for ScreenCaptcha, so one class reports under either screen_captcha or
     * screen_activation_captcha depending on which level accompanies it.
     */
    public static final String LEVEL_CAPTCHA_DEFAULT = "captcha_default";
    public static final String LEVEL_CAPTCHA_ACTIVATION = "captcha_activation";


    /**
     * Levels for ScreenMainServices: the plain level maps to screen_services and the search level
     * to screen_services_search, each with its own display name.
     */
    public static final String LEVEL_SERVICES_MAIN = "services_main";
    public static final String LEVEL_SERVICES_MAIN_SEARCH = "services_main_search";
    /**
     * Levels that each pick one of the eleven ScreenTeleportInfo registrations. The level values
     * do not mirror the ids they map to: LEVEL_TELEPORT_MNP_ERROR is "teleport_failed_mnp" yet
     * maps to screen_activation_mnp_failed, and LEVEL_TELEPORT_INFO_DEFAULT maps to the shared
     * screen_result id.
     */
    public static final String LEVEL_TELEPORT_INFO_DEFAULT = "teleport_info_default";
    public static final String LEVEL_TELEPORT_WAITING = "teleport_waiting";
    public static final String LEVEL_TELEPORT_FAILED = "teleport_failed";
    public static final String LEVEL_TELEPORT_ERROR = "teleport_error";
    public static final String LEVEL_TELEPORT_MNP_ERROR = "teleport_failed_mnp";
    public static final String LEVEL_TELEPORT_UNEP_UNAVAILABLE = "teleport_unep_unavailable";
    public static final String LEVEL_TELEPORT_ANTI_THEFT = "teleport_anti_theft";
    public static final String LEVEL_TELEPORT_DISABLED = "teleport_disabled";
    public static final String LEVEL_TELEPORT_PROCESS_STATE_ERROR = "teleport_processstate_error";
    public static final String LEVEL_TELEPORT_GOSUSLUGI_ERROR = "teleport_gosuslugi_error";
    public static final String LEVEL_TELEPORT_SUCCESS = "teleport_success";
    /**
     * Default level for ScreenResultNewDesign, giving it the shared result id and name. Its only
     * other registration in getScreens uses LEVEL_SIM_TIME_EXPIRED.
     */
    public static final String LEVEL_RESULT_DEFAULT = "result_default";
    /**
     * Level that makes ScreenInfo report as the shared result screen. With LEVEL_INFO the same
     * class reports as screen_info instead.
     */
    public static final String LEVEL_INVITE_FRIEND_RESULT = "invite_friend_result";
    /**
     * LEVEL_PIN_SETUP and LEVEL_PIN_REPEAT pick between the create-pin and repeat-pin entries of
     * ScreenSettingsPincode. The stored strings are short words, and the login constant holds
     * "entry" rather than anything matching its own name.
     */
    public static final String LEVEL_PIN_SETUP = "setup";
    public static final String LEVEL_PIN_REPEAT = "repeat";
    public static final String LEVEL_PIN_LOGIN = "entry";
    /**
     * Level for the first ScreenInfo registration. Its value "info" is a different string from the
     * id SCREEN_ID_INFO that it maps to.
     */
    public static final String LEVEL_INFO = "info";
    public static final String DS_TYPE_MLK_3_0 = "mlk_3_0";
    public static final String SCREEN_NAME_PIN_CONFIRM = "подтвердите пин";
    public static final String SCREEN_NAME_PIN_SETUP = "придумайте пин";
    public static final String SCREEN_NAME_PIN_REPEAT = "повторить пин";
    /**
     * Private id and name pair for the info screen, reused by ScreenInfo and
     * ScreenSettingsOpinionInfo so both report as one screen. ScreenPhotoManual spells the same
     * two strings as literals instead of using these constants.
     */
    private static final String SCREEN_NAME_INFO = "информационный экран";
    private static final String SCREEN_ID_INFO = "screen_info";
    /**
     * Result pair shared by ScreenResult, ScreenResultNewDesign, ScreenTeleportInfo,
     * ScreenResultWithAutopayment and ScreenInfo. ScreenTopUpWithAutopaymentResult borrows only
     * the name, so it differs from these by id alone.
     */
    private static final String SCREEN_NAME_RESULT = "результат";
    private static final String SCREEN_ID_RESULT = "screen_result";
    /**
     * Gosuslugi pair shared by ScreenIdentificationGosuslugi and ScreenTeleportGosWebView, so the
     * identification and activation web views report under one id and name.
     */
    private static final String SCREEN_NAME_GOSUSLUGI = "госуслуги";
    private static final String SCREEN_ID_GOSUSLUGI = "screen_gosuslugi";

    /**
     * Assembles the list in a fixed order: common screens, then module screens, then the app's own
     * screens by section. Nothing is removed or deduplicated, so when a class or id appears twice
     * both entries remain in insertion order. Three constructor shapes are used: (class, id,
     * name), (class, level, id, name), and once (provider value, class, id, name).
     */
    @Override
    public List<TrackerScreenParams> getScreens() {

        // The list is local to this call and returned without a copy being kept, so each caller
        // gets its own mutable ArrayList and changes to it cannot affect later calls.
        List<TrackerScreenParams> screens = new ArrayList<>();

        // ScreenResult has no level, while ScreenResultNewDesign passes LEVEL_RESULT_DEFAULT. Both
        // end up with screen_result and the same name, so consumers see one screen for either
        // design.
        screens.add(new TrackerScreenParams(ScreenResult.class, SCREEN_ID_RESULT, SCREEN_NAME_RESULT));
        screens.add(new TrackerScreenParams(ScreenResultNewDesign.class, LEVEL_RESULT_DEFAULT, SCREEN_ID_RESULT, SCREEN_NAME_RESULT));
        // ScreenCaptcha is registered twice with the same class. Only the level string separates
        // the plain captcha entry from the activation-captcha entry.
        screens.add(new TrackerScreenParams(ScreenCaptcha.class, LEVEL_CAPTCHA_DEFAULT, "screen_captcha", "капча"));
        screens.add(new TrackerScreenParams(ScreenCaptcha.class, LEVEL_CAPTCHA_ACTIVATION, "screen_activation_captcha", "экран капчи"));
        // First of two ScreenInfo entries. Here LEVEL_INFO maps it to the info pair; the
        // invite-friend result level further down maps it to the result pair.
        screens.add(new TrackerScreenParams(ScreenInfo.class, LEVEL_INFO, SCREEN_ID_INFO, SCREEN_NAME_INFO));
        screens.add(new TrackerScreenParams(ScreenWebView.class, "screen_webview", "встроенный браузер"));
        screens.add(new TrackerScreenParams(ScreenRegion.class, "screen_region", "выбор региона"));
        // ScreenPhotoManual repeats the info id and name as string literals with no level. It
        // therefore reports exactly what the ScreenInfo entry above reports. A change to
        // SCREEN_ID_INFO or SCREEN_NAME_INFO would not carry over to this line.
        screens.add(new TrackerScreenParams(ScreenPhotoManual.class, "screen_info", "информационный экран"));
        // Uses its own id but the shared result name, so this card top-up result is told apart
        // from the other result screens by id only.
        screens.add(new TrackerScreenParams(ScreenTopUpWithAutopaymentResult.class, "screen_topup_bycard_two_result", SCREEN_NAME_RESULT));

        // One provider instance is created per call. The 24 module calls below and the
        // password-change entry later all receive this same instance, so this line must stay
        // before any of them.
        TrackerConfigProvider configProvider = new TrackerConfigProviderImpl();
        // Each feature module builds its own entries from the provider, and addAll appends them as
        // returned. A module's entries keep their relative order and land after the common screens
        // and before the app's own screens. Registering another module means importing it and
        // adding one such line.
        screens.addAll(new AuthTrackerScreens().getScreens(configProvider));
        screens.addAll(new MultiaccTrackerScreens().getScreens(configProvider));
        screens.addAll(new FaqTrackerScreens().getScreens(configProvider));
        screens.addAll(new ProfileTrackerScreens().getScreens(configProvider));
        screens.addAll(new MegaFamilyTrackerScreens().getScreens(configProvider));
        screens.addAll(new OtpTrackerScreens().getScreens(configProvider));
        screens.addAll(new ShopsTrackerScreens().getScreens(configProvider));
        screens.addAll(new TariffTrackerScreens().getScreens(configProvider));
        screens.addAll(new NotificationCenterTrackerScreens().getScreens(configProvider));
        screens.addAll(new SpendingTrackerScreens().getScreens(configProvider));
        screens.addAll(new RemaindersTrackerScreens().getScreens(configProvider));
        screens.addAll(new PaymentsTrackerScreens().getScreens(configProvider));
        screens.addAll(new PersonalDataTrackerScreens().getScreens(configProvider));
        screens.addAll(new PrivilegesTrackerScreens().getScreens(configProvider));
        screens.addAll(new RepriceTrackerScreens().getScreens(configProvider));
        screens.addAll(new StoriesTrackerScreens().getScreens(configProvider));
        screens.addAll(new AdditionalNumbersTrackerScreen().getScreens(configProvider));
        screens.addAll(new GamesTrackerScreens().getScreens(configProvider));
        screens.addAll(new GameCenterTrackerScreens().getScreens(configProvider));
        screens.addAll(new InterestsTrackerScreens().getScreens(configProvider));
        screens.addAll(new PaymentsHistoryTrackerScreens().getScreens(configProvider));
        screens.addAll(new ServicesTrackerScreens().getScreens(configProvider));
        screens.addAll(new PaymentsTemplatesTrackerScreens().getScreens(configProvider));
        // Roaming screens from the roaming module's own ui package also get direct entries further
        // down, in addition to whatever this module call contributes.
        screens.addAll(new RoamingTrackerScreens().getScreens(configProvider));

        // Main tab screens, one entry per tab class. ScreenMainServices is the exception: it gets
        // a plain entry and a search entry, separated by level.
        screens.add(new TrackerScreenParams(ScreenMainMobile.class, "screen_main", "связь"));
        screens.add(new TrackerScreenParams(ScreenMainFinances.class, "screen_finances", "финансы"));
        // The old and new finance designs share both id and name, so switching design does not
        // change what this screen reports.
        screens.add(new TrackerScreenParams(ScreenMainFinancesNewDesign.class, "screen_finances", "финансы"));
        screens.add(new TrackerScreenParams(ScreenMainServices.class, LEVEL_SERVICES_MAIN, "screen_services", "услуги"));
        screens.add(new TrackerScreenParams(ScreenMainServices.class, LEVEL_SERVICES_MAIN_SEARCH, "screen_services_search", "поиск по услугам"));
        screens.add(new TrackerScreenParams(ScreenMainLoyalty.class, "screen_bonuses", "для меня"));
        screens.add(new TrackerScreenParams(ScreenMainSettings.class, "screen_settings", "еще"));

        // SIM order flow, from the SIM list through tariff choice, number choice and delivery to
        // the order summary.
        screens.add(new TrackerScreenParams(ScreenSimCards.class, "screen_sim_cards", "sim-карты"));
        // screen_tariffs and screen_tariff_detail are reused by the teleport tariff list and
        // detail screens below. SIM and activation tariff views therefore report under the same
        // ids and names.
        screens.add(new TrackerScreenParams(ScreenSimTariffs.class, "screen_tariffs", "витрина тарифов"));
        screens.add(new TrackerScreenParams(ScreenSimTariff.class, "screen_tariff_detail", "детальный экран тарифа"));
        screens.add(new TrackerScreenParams(ScreenSimVerifyNumber.class, "screen_sim_contact_number", "контактный номер"));
        screens.add(new TrackerScreenParams(ScreenSimNumberSelection.class, "screen_sim_choose_number", "подбор номера"));
        // Same class twice: LEVEL_SIM_NUMBER_FAV yields screen_sim_favorite_number, and
        // LEVEL_SIM_NUMBER_TAIL yields screen_sim_tail_number.
        screens.add(new TrackerScreenParams(ScreenSimNumberInput.class, LEVEL_SIM_NUMBER_FAV, "screen_sim_favorite_number", "любимое число"));
        screens.add(new TrackerScreenParams(ScreenSimNumberInput.class, LEVEL_SIM_NUMBER_TAIL, "screen_sim_tail_number", "красивый хвост"));
        screens.add(new TrackerScreenParams(ScreenSimNumberFilter.class, "screen_sim_number_category", "выбор категории номера"));
        screens.add(new TrackerScreenParams(ScreenSimNumbers.class, "screen_sim_numbers", "выбор номера"));
        screens.add(new TrackerScreenParams(ScreenSimOrderDelivery.class, "screen_sim_order_delivery", "оформление доставки"));
        screens.add(new TrackerScreenParams(ScreenSimOrderPreviewFinal.class, "screen_sim_order_summary", "ваш заказ"));
        // Second ScreenResultNewDesign entry. With LEVEL_SIM_TIME_EXPIRED it reports as the SIM
        // order error instead of screen_result.
        screens.add(new TrackerScreenParams(ScreenResultNewDesign.class, LEVEL_SIM_TIME_EXPIRED, "screen_sim_error_expired","ошибка оформления заказа"));

        // Number-porting flow. Its order summary uses screen_mnp_order_summary and the same
        // display name as the SIM order summary, so the two summaries differ by id only.
        screens.add(new TrackerScreenParams(ScreenMnpNumber.class, "screen_mnp_number", "переход в мегафон"));
        screens.add(new TrackerScreenParams(ScreenMnpDeclaration.class, "screen_mnp_confirm", "заявление на перенос"));
        screens.add(new TrackerScreenParams(ScreenMnpOrderPreview.class, "screen_mnp_order_summary", "ваш заказ"));
        // This id and name also belong to the LEVEL_TELEPORT_MNP_ERROR entry of
        // ScreenTeleportInfo, so both porting error screens report identically.
        screens.add(new TrackerScreenParams(ScreenMnpError.class, "screen_activation_mnp_failed", "ошибка переноса"));

        // Identification flow: main check, gosuslugi web view, passport form and photo upload.
        screens.add(new TrackerScreenParams(ScreenIdentificationMain.class, "screen_identification_main", "проверка данных"));
        screens.add(new TrackerScreenParams(ScreenIdentificationGosuslugi.class, SCREEN_ID_GOSUSLUGI, SCREEN_NAME_GOSUSLUGI));
        screens.add(new TrackerScreenParams(ScreenIdentificationPassport.class, "screen_identification_passport", "заполнение паспортных данных"));
        screens.add(new TrackerScreenParams(ScreenIdentificationImage.class, "screen_identification_image", "загрузка фотографии"));

        // Activation flow screens. Barcode scanning and manual number input lead to the start
        // screen, followed by porting, tariff, identity and personal-data steps.
        screens.add(new TrackerScreenParams(ScreenTeleportAboutBarcode.class, "screen_activation_icc", "сканирование штрихкода"));
        screens.add(new TrackerScreenParams(ScreenTeleportIccManualInput.class, "screen_activation_number", "номер активации"));
        screens.add(new TrackerScreenParams(ScreenTeleportStart.class, "screen_activation_start", "стартовый экран активации"));
        screens.add(new TrackerScreenParams(ScreenTeleportMnp.class, "screen_activation_mnp", "заявление на перенос"));
        screens.add(new TrackerScreenParams(ScreenTeleportTariffList.class, "screen_tariffs", "витрина тарифов"));
        screens.add(new TrackerScreenParams(ScreenTeleportTariffDetailed.class, "screen_tariff_detail", "детальный экран тарифа"));
        screens.add(new TrackerScreenParams(ScreenTeleportConfirmIdentity.class, "screen_activation_ensure_person", "подтверждение личности"));
        screens.add(new TrackerScreenParams(ScreenTeleportVerifyNumber.class, "screen_activation_existing_phone", "подтверждение номера"));
        // Shares the gosuslugi pair with ScreenIdentificationGosuslugi above.
        screens.add(new TrackerScreenParams(ScreenTeleportGosWebView.class, SCREEN_ID_GOSUSLUGI, SCREEN_NAME_GOSUSLUGI));
        screens.add(new TrackerScreenParams(ScreenTeleportPersonalDataForm.class, "screen_activation_passport_form", "паспортные данные"));
        screens.add(new TrackerScreenParams(ScreenTeleportDigitSignOnboarding.class, "screen_activation_digitsign_onboarding", "онбординг"));
        // ScreenTeleportInfo gets eleven registrations, each keyed by its own LEVEL_TELEPORT_
        // constant. For example, level "teleport_waiting" matches screen_activation_waiting, and
        // "teleport_info_default" falls back to screen_result. The level is the only field unique
        // to every one of these entries, because screen_activation_error appears twice.
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_INFO_DEFAULT, SCREEN_ID_RESULT, SCREEN_NAME_RESULT));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_WAITING, "screen_activation_waiting", "экран ожидания"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_FAILED, "screen_activation_failed", "экран ошибки"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_ERROR, "screen_activation_error", "экран ошибки проверки"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_MNP_ERROR, "screen_activation_mnp_failed", "ошибка переноса"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_UNEP_UNAVAILABLE, "screen_activation_anavailable", "способы активации недоступны"));
        // Same id as the LEVEL_TELEPORT_ERROR entry but with a different name. The anti-theft case
        // and the check-error case therefore differ in name only.
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_ANTI_THEFT, "screen_activation_error", "ошибка антикражи"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_DISABLED, "screen_activation_disabled", "активация недоступна"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_PROCESS_STATE_ERROR, "screen_activation_processstate_error", "ошибка"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_GOSUSLUGI_ERROR, "screen_gosuslugi_error", "ошибка загрузки госуслуг"));
        screens.add(new TrackerScreenParams(ScreenTeleportInfo.class, LEVEL_TELEPORT_SUCCESS, "screen_activation_success", "экран успеха"));

        // Widget shelf ordering screen, reported under the superapp app-order id.
        screens.add(new TrackerScreenParams(ScreenWidgetShelfAppsOrder.class, "screen_superapp_apporder", "порядок сервисов"));

        // Top-up start and per-method top-up screens. ScreenPromisedPayment uses the bare
        // screen_topup id, which is distinct from screen_topup_start.
        screens.add(new TrackerScreenParams(ScreenMainTopUps.class, "screen_topup_start", "стартовый экран пополнения счета"));
        screens.add(new TrackerScreenParams(ScreenTopUpFromCard.class, "screen_topup_bycard", "экран пополнения счета с карты"));
        screens.add(new TrackerScreenParams(ScreenTopUpGooglePay.class, "screen_topup_gp", "экран пополнения счета с google pay"));
        screens.add(new TrackerScreenParams(ScreenPromisedPayment.class, "screen_topup", "отсрочка платежа"));

        screens.add(new TrackerScreenParams(ScreenTopUpAutopayment.class, "screen_result_paybycard", "результат пополнения с карты"));
        // Faster-payments top-up: the payment data screen, then the details confirmation, each
        // with its own id.
        screens.add(new TrackerScreenParams(ScreenTopUpSbp.class, "screen_topup_sbp", "данные для оплаты сбп"));
        screens.add(new TrackerScreenParams(ScreenTopUpSbpConfirmation.class, "screen_confirm_sbp", "подтверждение реквизитов"));

        // ScreenTopUpFromCardNewDesign reuses ScreenTopUpFromCard's id and name. Likewise,
        // ScreenAutopayments and ScreenAutopaymentsCreateNewDesign share
        // screen_topup_autopayments, and the two edit screens share
        // screen_topup_autopayments_detail.
        screens.add(new TrackerScreenParams(ScreenTopUpFromCardNewDesign.class, "screen_topup_bycard", "экран пополнения счета с карты"));
        screens.add(new TrackerScreenParams(ScreenAutopayments.class, "screen_topup_autopayments", "экран ввода номера"));
        screens.add(new TrackerScreenParams(ScreenAutopaymentsEdit.class, "screen_topup_autopayments_detail", "экран детализации автоплатежа"));
        // This result screen shares the result pair and has no level.
        screens.add(new TrackerScreenParams(ScreenResultWithAutopayment.class, SCREEN_ID_RESULT, SCREEN_NAME_RESULT));

        screens.add(new TrackerScreenParams(ScreenAutopaymentsList.class, "screen_topup_autopayments_list", "экран список автоплатежей"));

        // Across designs, ids and names do not move together. ScreenAutopaymentsNewDesign takes
        // the old list id with a new name, while ScreenAutopaymentsListNewDesign takes the new id
        // screen_topup_autopayments_list_detail with the old list name.
        screens.add(new TrackerScreenParams(ScreenAutopaymentsNewDesign.class,"screen_topup_autopayments_list","экран список и создание автоплатежей"));
        screens.add(new TrackerScreenParams(ScreenAutopaymentsEditNewDesign.class, "screen_topup_autopayments_detail", "экран детализации автоплатежа"));
        screens.add(new TrackerScreenParams(ScreenAutopaymentsListNewDesign.class, "screen_topup_autopayments_list_detail", "экран список автоплатежей"));
        screens.add(new TrackerScreenParams(ScreenAutopaymentsCreateNewDesign.class, "screen_topup_autopayments", "экран ввода номера"));

        // Loyalty offer, survey, super-offer result and cashback screens. The cashback scan
        // reports with a webview_ prefix rather than screen_.
        screens.add(new TrackerScreenParams(ScreenLoyaltyOfferInfo.class, "screen_offer_details", "информация о предложении"));
        screens.add(new TrackerScreenParams(ScreenLoyaltyOfferSurvey.class, "screen_personal_offer_interview", "опрос мне не интересно"));
        screens.add(new TrackerScreenParams(ScreenLoyaltySuperOfferResult.class, "screen_superoffer_result", "результат супероффер"));
        screens.add(new TrackerScreenParams(ScreenLoyaltyCashback.class, "screen_cashback", "кешбэк"));
        screens.add(new TrackerScreenParams(ScreenLoyaltyCashbackScan.class, "webview_cashback", "вебвью кешбэк"));

        // Direct roaming entries for classes imported from the roaming module, added here
        // alongside the RoamingTrackerScreens call above.
        screens.add(new TrackerScreenParams(ScreenRoaming.class, "screen_roaming", "роуминг"));
        screens.add(new TrackerScreenParams(ScreenRoamingCountryDetailed.class, "screen_roaming_detail", "детальный экран страны"));
        // ScreenRoamingOptionDetailed uses inline level literals instead of constants. "available"
        // gives screen_roaming_service_detail, and "connected" gives
        // screen_roaming_service_connected_detail.
        screens.add(new TrackerScreenParams(ScreenRoamingOptionDetailed.class, "available", "screen_roaming_service_detail", "детальный экран роуминговой опции"));
        screens.add(new TrackerScreenParams(ScreenRoamingOptionDetailed.class, "connected", "screen_roaming_service_connected_detail", "детальный экран подключенной роуминговой опции"));
        // Tariff power screens, then settings screens for the app, cards and limits.
        screens.add(new TrackerScreenParams(ScreenTariffMegaPowers.class, "screen_megapower", "экран МегаСил"));
        screens.add(new TrackerScreenParams(ScreenTariffMegaPowersPersonalOffer.class, "screen_personal_megapower", "экран МегаСил для Персонального"));
        screens.add(new TrackerScreenParams(ScreenSettingsAboutApp.class, "screen_settings_about", "о приложении"));
        screens.add(new TrackerScreenParams(ScreenSettingsCards.class, "screen_settings_cards_list", "список карт"));
        screens.add(new TrackerScreenParams(ScreenCardEdit.class, "screen_settings_card_edit", "редактирование карты"));
        screens.add(new TrackerScreenParams(ScreenCardLimits.class, "screen_settings_limits", "управление лимитами"));

        // The only entry built with a leading value ahead of the class, taken from the provider's
        // dsTypeNewDesign(). It depends on configProvider, which is created above.
        screens.add(new TrackerScreenParams(configProvider.dsTypeNewDesign(),ScreenSettingsChangePassword.class, "screen_settings_change_password", "смена пароля"));

        // ScreenSettingsPincodeChange has one entry. ScreenSettingsPincode has two, separated by
        // the setup and repeat levels into create-pin and repeat-pin ids.
        screens.add(new TrackerScreenParams(ScreenSettingsPincodeChange.class, "screen_settings_change_pin", "ввести текущий пин"));
        screens.add(new TrackerScreenParams(ScreenSettingsPincode.class, LEVEL_PIN_SETUP, "screen_settings_create_pin", "задать пин"));
        screens.add(new TrackerScreenParams(ScreenSettingsPincode.class, LEVEL_PIN_REPEAT, "screen_settings_repeat_pin", "повторить пин"));
        // Call forwarding, adding a card and choosing how receipts are delivered.
        screens.add(new TrackerScreenParams(ScreenSettingsCallForwarding.class, "screen_redirect", "переадресация вызовов"));
        screens.add(new TrackerScreenParams(ScreenSettingsCardAdd.class, "screen_settings_newcard", "добавить карту"));
        screens.add(new TrackerScreenParams(ScreenSettingsBillDelivery.class, "screen_settings_cards_bill", "способ получения чеков"));
        // Improvement feedback flow: what to improve, speed measurement and location choice.
        screens.add(new TrackerScreenParams(ScreenImprovements.class, "screen_settings_improve_check", "что нужно улучшить"));
        screens.add(new TrackerScreenParams(ScreenImprovementsMeasure.class, "screen_settings_bralatro", "замер скорости"));
        screens.add(new TrackerScreenParams(ScreenImprovementsMap.class, "screen_settings_choose_location", "выбор геолокации"));

        // Shares the info pair with ScreenInfo, so the opinion info screen reports as the generic
        // info screen.
        screens.add(new TrackerScreenParams(ScreenSettingsOpinionInfo.class, SCREEN_ID_INFO, SCREEN_NAME_INFO));
        screens.add(new TrackerScreenParams(ScreenSettingsOpinionQuestions.class, "screen_settings_opinion_question", "поделиться мнением"));

        // Support chat, filed under a settings id.
        screens.add(new TrackerScreenParams(ScreenChat.class, "screen_settings_support_chat", "чат с поддержкой"));

        // Invite-a-friend flow: main screen, invitation detail and the send form.
        screens.add(new TrackerScreenParams(ScreenInviteFriend.class, "screen_invitefriend", "приведи друга"));

        screens.add(new TrackerScreenParams(ScreenInviteFriendInfo.class, "screen_invitedetail", "детальная карточка приглашения"));
        screens.add(new TrackerScreenParams(ScreenInviteFriendSend.class, "screen_inviteform", "приглашение друга"));
        // ScreenInfo's second entry. With LEVEL_INVITE_FRIEND_RESULT it reports as the shared
        // result screen, while with LEVEL_INFO it reports as screen_info.
        screens.add(new TrackerScreenParams(ScreenInfo.class, LEVEL_INVITE_FRIEND_RESULT, SCREEN_ID_RESULT, SCREEN_NAME_RESULT));

        // Stay-connected balance limit and the limit change screen.
        screens.add(new TrackerScreenParams(ScreenBalanceLimit.class, "screen_bns", "будь на связи"));
        screens.add(new TrackerScreenParams(ScreenBalanceChangeLimit.class, "screen_bnslim", "изменение лимита"));

        // Cart flow using screen_dyna_ ids: offer details, order form, order summary and the
        // orders list.
        screens.add(new TrackerScreenParams(ScreenCartDetails.class, "screen_dyna_offer", "выбор характеристик"));
        screens.add(new TrackerScreenParams(ScreenCartDelivery.class, "screen_dyna_order_form", "оформление заказа"));
        screens.add(new TrackerScreenParams(ScreenCartConfirmation.class, "screen_dyna_order_summary", "проверьте заказ"));
        screens.add(new TrackerScreenParams(ScreenCartOrders.class, "screen_dyna_my_orders", "Мои заказы"));

        // Personal account activation slider.
        screens.add(new TrackerScreenParams(ScreenPersonalAccountOnboarding.class, "screen_persactive", "слайдер активации пс"));

        // Money box screen and its offer detail.
        screens.add(new TrackerScreenParams(ScreenMoneyBox.class, "screen_services_moneybox", "копилка"));
        screens.add(new TrackerScreenParams(ScreenMoneyBoxOffer.class, "screen_services_moneybox_offerdetail", "детальный экран оффера"));

        // Claims: the list, a detailed claim and adding a comment to a claim.
        screens.add(new TrackerScreenParams(ScreenSettingsClaims.class, "screen_inquiries", "мои заявки"));
        screens.add(new TrackerScreenParams(ScreenSettingsClaimDetailed.class, "screen_inquiries_detail", "детальный_экран"));
        screens.add(new TrackerScreenParams(ScreenSettingsClaimComment.class, "screen_inquiries_add", "дополнить"));

        // Family section, covering the start screen, benefits, group details and settings,
        // invitations, member management, and group creation.
        screens.add(new TrackerScreenParams(ScreenFamily.class, "screen_family", "стартовый экран раздела семья"));
        screens.add(new TrackerScreenParams(ScreenFamilyBenefit.class, "screen_family_benefit", "экран преимущества семьи"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupDetails.class, "screen_family_detail", "экран детальной информации о группе"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupSettings.class, "screen_family_settings", "управление группой"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupListInvitations.class, "screen_family_invitation", "просмотр приглашений"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupListMembers.class, "screen_family_members", "управление участниками"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupMemberEdit.class, "screen_family_memberdetail", "экран детальной информации об участнике"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupMemberCreate.class, "screen_family_addmember", "экран добавления участника"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupListMembersDelete.class, "screen_family_deletemember", "экран удаления участника"));
        screens.add(new TrackerScreenParams(ScreenFamilyGroupCreate.class, "screen_family_create", "экран создания группы"));

        // Agent screens: main, permissions, call history, settings and transcript. These are
        // followed by the app guide, the small-business in-app screen and the credit info screen.
        screens.add(new TrackerScreenParams(ScreenAgentEveMain.class, "screen_eve", "агент ева"));
        screens.add(new TrackerScreenParams(ScreenAgentEvaPermissions.class, "screen_eve_permissions", "настройка разрешений агент Ева"));
        screens.add(new TrackerScreenParams(ScreenAgentEveCallHistory.class, "screen_eve_callHistory", "история входящих"));
        screens.add(new TrackerScreenParams(ScreenAgentEveConfigure.class, "screen_eve_settings", "настройки агента  Ева"));
        screens.add(new TrackerScreenParams(ScreenAgentEveTranscript.class, "screen_eve_calltranscript", "экран транскрибации"));
        screens.add(new TrackerScreenParams(ScreenAppGuide.class, "screen_settings_appguide", "гид по приложению"));
        screens.add(new TrackerScreenParams(ScreenSmallBusinessInapp.class, "small_business_inapp", "Малый бизнес (inapp)"));
        screens.add(new TrackerScreenParams(ScreenMfoInfo.class, "screen_credit_info", "дополнительная информация по кредиту"));
        // Returns the full list. Its size is the direct entries plus whatever the 24 modules
        // returned.
        return screens;
    }
}
