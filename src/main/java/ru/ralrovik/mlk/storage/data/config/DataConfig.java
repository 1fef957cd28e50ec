/*
 * Maps each request's data type name to the one DataConfigItem that says how to load it: path,
 * method, answer type, load timeout and caching. When the class initializes, the app's own entries
 * are built into an array, then the entries of 25 feature configs are merged into one static
 * HashMap, and a later source replaces an earlier one under the same name. Two alias passes then
 * register extra names: short forms of the feature data types, and a fixed set of tariff and
 * balance names. Each alias points at an existing item object rather than a new one. getConfig is
 * the only public way in; it reads that finished map and returns null for a name nothing
 * registered.
 */
package ru.ralrovik.mlk.storage.data.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersDataConfig;
import ru.quararo.auth.storage.data.config.AuthDataConfig;
import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityBiometry;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.entities.DataEntityGosuslugiLink;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.faq.storage.data.config.FaqDataConfig;
import ru.quararo.gamecenter.storage.data.config.GameCenterDataConfig;
import ru.quararo.games.storage.data.config.GamesDataConfig;
import ru.quararo.interests.storage.data.config.InterestsDataConfig;
import ru.quararo.megafamily.storage.data.config.MegaFamilyDataConfig;
import ru.quararo.multiacc.storage.data.config.MultiaccDataConfig;
import ru.quararo.notificationCenter.storage.data.NotificationCenterDataConfig;
import ru.quararo.otp.storage.data.config.OtpDataConfig;
import ru.quararo.payments.storage.data.config.PaymentsDataConfig;
import ru.quararo.paymentsHistory.storage.data.config.PaymentsHistoryDataConfig;
import ru.quararo.paymentsTemplates.storage.data.config.PaymentsTemplatesDataConfig;
import ru.quararo.personalData.storage.config.PersonalDataDataConfig;
import ru.quararo.privileges.storage.data.config.PrivilegesDataConfig;
import ru.quararo.profile.storage.data.config.ProfileDataConfig;
import ru.quararo.promobanner.storage.data.config.PromoBannerDataConfig;
import ru.quararo.remainders.storage.data.config.RemaindersDataConfig;
import ru.quararo.reprice.storage.data.config.RepriceDataConfig;
import ru.quararo.roaming.storage.data.config.RoamingDataConfig;
import ru.quararo.services.storage.data.config.ServicesDataConfig;
import ru.quararo.shops.storage.data.config.ShopsDataConfig;
import ru.quararo.spending.storage.data.config.SpendingDataConfig;
import ru.quararo.stories.storage.data.config.StoriesDataConfig;
import ru.quararo.tariffs.storage.data.config.TariffDataConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.auth.storage.data.config.AuthApiConfig;
import ru.quararo.faq.storage.data.config.FaqApiConfig;
import ru.quararo.gamecenter.storage.data.config.GameCenterApiConfig;
import ru.quararo.interests.storage.data.config.InterestsApiConfig;
import ru.quararo.stories.storage.data.config.StoriesApiConfig;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqCategories;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFaqs;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyGameCenterBanner;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGameLink;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferAccept;
import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesTags;
import ru.quararo.spending.storage.data.config.SpendingApiConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingTransactionLegacyList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileAccountNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerGames;
import ru.zenbeno.data.config.DataConfigItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveMain;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveTranscript;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAlerts;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppGuide;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopaymentResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBanners;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBillDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCallForwardings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateResponse;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardCreateUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCards;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCardsInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartConfirmationOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartCreatedOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryAddresses;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDeliveryCityValidation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCartOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChangeLimitResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatJWT;
import ru.ralrovik.mlk.storage.data.entities.DataEntityChatUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaims;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCorporateRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExample;
import ru.ralrovik.mlk.storage.data.entities.DataEntityExpressLimitChangeResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyConflicts;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOfferings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFedSsoToken;
import ru.ralrovik.mlk.storage.data.entities.DataEntityForcedWebMode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayKey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGooglePayPaymentResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiUserInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationBlockDate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationDocument;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationUploadResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityImprovementsList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInvitationStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInvitation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityInviteFriendInvitations;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackLink;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferAcceptResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMenuBadges;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentForm;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentSign;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoCreditsInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoDocuments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpOrderInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBox;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMoneyBoxOfferAcceptResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOperator;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalAccountStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentAdded;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentOfferings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedSingeResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushSbpBanks;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRatingCheck;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRatingResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRegions;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRichPush;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsAutologin;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsBiometryStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsNotification;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsOpinionQuestions;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportFeedback;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySettingsSupportPhones;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategories;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumbers;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimOrderInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimShops;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOffers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffWidgetDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpPayCardResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSums;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupNative;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpBanks;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpPaymentUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpPushPaymentUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTransferCommission;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelf;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppEve;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStart;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelfAppStartToken;
import ru.ralrovik.mlk.storage.data.entities.DataEntityZkzFedSsoToken;
import ru.ralrovik.mlk.storage.data.entities.finance.DataEntityFinanceLaunch;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportAddress;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportGosuslugiData;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportOneLineAddress;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportProcessState;
import ru.ralrovik.mlk.storage.data.entities.topupcryptodata.DataEntityCryptoDataResponse;
import ru.ralrovik.mlk.storage.data.entities.topupinfo.DataEntityTopUpInfo;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityRalrovikTvBanners;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationDocument;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationDocumentRecognized;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationOneLineAddress;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationState;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackPromocode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackRewardResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiPersonalData;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyHezzlGameLink;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySubscription;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadisk;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMegadiskPacks;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileId;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdAllowed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdOtpRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalDataNotifications;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceOfferDetail;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesRoaming;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingPrice;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingReportsOrderedList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityStoriesPlaceholders;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffRateSurvey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTokenizeActivationData;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardBlocking;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardIssueInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardOtpCheck;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportConfig;

/**
 * Holds no instance state: everything is static and built once at class initialization, so every
 * caller of getConfig sees one table. The items array must stay declared above config, because
 * static initializers run in textual order; declared below, it would still be null when config's
 * initializer loops over it, and class initialization would fail. The cache lifetime 60 * 60 * 24
 * * 365 * 10 is evaluated in int as 315,360,000, well under 2,147,483,647. One more factor of 10
 * would give 3,153,600,000, which wraps to -1,141,367,296. 60 * 60 and the literal 3600 used by
 * other entries are the same value.
 */
public class DataConfig {

    /**
     * Passed to setLoadTimeout only by app_config, which pairs this short load timeout with the
     * long cache lifetime. It is in the same unit as the bare literals 10, 15, 30 and 65 that
     * other entries pass to setLoadTimeout.
     */
    private static final int LOAD_TIMEOUT_APP_CONFIG = 5;
    /**
     * Used by both entries on api/payments/sbp/quickPay: top_up_sbp_quick_pay, which sets no
     * method, and top_up_sbp_quick_pay_post. Changing it moves both timeouts together.
     */
    private static final int LOAD_TIMEOUT_SBP_QUICK_PAY = 20;
    private static final int LOAD_TIMEOUT_TELEPORT = 65;

    /**
     * The features' data types are their group name, ending in "DataType", an underscore and the
     * short name (DataTypeBase.create).
     */
    private static final String FEATURE_GROUP_END = "DataType_";

    /**
     * Each entry is built by chained setters and is keyed in config by its data type. Order
     * matters only when a data type repeats, as family_revoke_invitation does; the later
     * occurrence then replaces the earlier. Several names share one path and differ by method or
     * answer type: api/payments/autopayments serves four names, and api/rateForm serves
     * rating_check and the POST rating_send. An entry that never calls setMethod, setValueType or
     * setLoadTimeout keeps whatever DataConfigApi starts with. top_up_sbp_get_banks is built as
     * DataConfigExternal and given a full https URL instead of a relative api/ path.
     */
    private static final DataConfigItem[] items = {
        new DataConfigApi().setDataType("forced_web_mode").setPath("api/static/forcedWebMode").setValueType(DataEntityForcedWebMode.class),
        new DataConfigApi().setDataType("operator").setPath("api/operator/{msisdn}").setValueType(DataEntityOperator.class),

        new DataConfigApi().setDataType("widget_tariff_details").setPath("api/tariffWidget/details").setValueType(DataEntityTariffWidgetDetails.class),
        new DataConfigApi().setDataType("widget_tariff").setPath("api/tariff/2019-3/current").setValueType(DataEntityTariffDetail.class),
        new DataConfigApi().setDataType("loyalty_cashback_balance").setPath("api/cashbackChecks/brandlinkBalance").setValueType(DataEntityLoyaltyCashbackBalance.class),
        new DataConfigApi().setDataType("loyalty_cashback_banner").setPath("api/cashbackChecks/infoUnit").setValueType(DataEntityLoyaltyCashbackBanner.class),
        new DataConfigApi().setDataType("loyalty_cashback_info").setPath("api/cashbackChecks/infoDetail").setValueType(DataEntityLoyaltyCashbackInfo.class),
        new DataConfigApi().setDataType("loyalty_cashback_link").setPath("api/cashbackChecks/link").setValueType(DataEntityLoyaltyCashbackLink.class),
        new DataConfigApi().setDataType("cashback_activate").setPath("api/cashback/activate").setValueType(DataEntityCashbackInfo.class),
        new DataConfigApi().setDataType("cashback_activate_reward").setPath("api/cashback/activateReward").setValueType(DataEntityCashbackRewardResult.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("cashback_info").setPath("api/cashback/info").setValueType(DataEntityCashbackInfo.class),
        new DataConfigApi().setDataType("cashback_list").setPath("api/cashback/list").setValueType(DataEntityCashbackList.class),
        new DataConfigApi().setDataType("cashback_promocode").setPath("api/cashback/promocode").setValueType(DataEntityCashbackPromocode.class),
        new DataConfigApi().setDataType("family_status").setPath("api/family/status").setValueType(DataEntityFamilyStatus.class),
        new DataConfigApi().setDataType("widget_shelf_start_token").setPath("api/start/userToken").setValueType(DataEntityWidgetShelfAppStartToken.class),
        new DataConfigApi().setDataType("widget_shelf_start").setPath("api/superapp/component/start/widget").setValueType(DataEntityWidgetShelfAppStart.class),
        new DataConfigApi().setDataType("tariff_mega_powers").setPath("api/preconstructor/megapowers").setValueType(DataEntityTariffMegaPowers.class),
        new DataConfigApi().setDataType("tariff_mega_powers_personaloffer").setPath("api/preconstructor/megapowers").setValueType(DataEntityTariffMegaPowers.class),
        new DataConfigApi().setDataType("tariff_counteroffers").setPath("api/tariff/counteroffers").setValueType(DataEntityTariffCounterOffers.class).setMethod("POST"),
        new DataConfigApi().setDataType("tariff_counteroffer_success").setPath("api/tariff/counterofferSuccess").setValueType(DataEntityTariffChange.class).setMethod("POST"),
        new DataConfigApi().setDataType("widget_shelf_online_shop").setPath("api/superapp/component/shop/widget").setValueType(DataEntityWidgetShelfAppOnlineShop.class),
        new DataConfigApi().setDataType("widget_shelf_additional_number").setPath("api/superapp/component/additionalNumbers/widget").setValueType(DataEntityWidgetShelfAppAdditionalNumber.class),
        new DataConfigApi().setDataType("app_guide").setPath("api/appGuide").setValueType(DataEntityAppGuide.class),
        new DataConfigApi().setDataType("agent_eve_call").setPath("api/eve/callHistory/{callerMsisdn}/{callId}").setDataFormat("bytes"),
        new DataConfigApi().setDataType("agent_eve_call_history_events").setPath("api/eve/callHistory/events").setMethod("POST"),
        new DataConfigApi().setDataType("agent_eve_transcript").setPath("api/eve/callHistory/{callerMsisdn}").setValueType(DataEntityAgentEveTranscript.class),
        new DataConfigApi().setDataType("widget_shelf_eve").setPath("api/superapp/component/eve/widget").setValueType(DataEntityWidgetShelfAppEve.class),
        new DataConfigApi().setDataType("agent_eve_call_history").setPath("api/eve/callHistory").setValueType(DataEntityAgentEveCallHistory.class),
        new DataConfigApi().setDataType("agent_eve_sample").setPath("api/eve/samples/{sampleId}").setDataFormat("bytes"),
        new DataConfigApi().setDataType("agent_eve_main").setPath("api/eve/main").setValueType(DataEntityAgentEveMain.class),
        new DataConfigApi().setDataType("widget_shelf").setPath("api/superapp/components").setValueType(DataEntityWidgetShelf.class),
        new DataConfigApi().setMethod("POST").setDataType("widget_shelf_apps_order").setPath("api/superapp/components/order"),
        new DataConfigApi().setDataType("corporate_request").setPath("api/corporate/request").setValueType(DataEntityCorporateRequest.class),
        new DataConfigApi().setDataType("loyalty_reset_badge").setPath("api/personaloffer/resetBubble").setMethod("POST"),
        new DataConfigApi().setDataType("feed_sso_token").setPath("api/token/fedSsoToken").setValueType(DataEntityFedSsoToken.class),
        new DataConfigApi().setDataType("zkz_fed_sso_token").setPath("api/token/fedSsoToken/external/audience").setValueType(DataEntityZkzFedSsoToken.class),
        new DataConfigApi().setDataType("mobile_tv").setPath("api/superapp/component/mftv/widget").setValueType(DataEntityWidgetShelfAppMobileTv.class),
        new DataConfigApi().setDataType("tv_info").setPath("api/tv/info").setValueType(DataEntityTvInfo.class),
        new DataConfigApi().setDataType("ralrovik_tv_banners").setPath("api/ralrovikTv/banners").setValueType(DataEntityRalrovikTvBanners.class),
        new DataConfigApi().setDataType("megadisk_packs").setPath("api/megadisk/packs").setValueType(DataEntityMegadiskPacks.class),
        new DataConfigApi().setDataType("megadisk").setPath("api/megadisk").setValueType(DataEntityMegadisk.class),
        new DataConfigApi().setDataType("claim_upload_file").setPath("api/inquiry/{inquiryId}/uploadFile").setMethod("POST_FILE").setLoadTimeout(65),
        new DataConfigApi().setDataType("claim_close").setPath("api/inquiry/{inquiryId}/close").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("claim_send_comment").setPath("api/inquiry/{inquiryId}/update").setMethod("PUT"),
        new DataConfigApi().setDataType("claims").setPath("api/inquiry/inquiries").setValueType(DataEntityClaims.class),
        new DataConfigApi().setDataType("money_box_convertation_offer_accept").setPath("api/convertation/offers/{optionId}").setMethod("POST").setValueType(DataEntityMoneyBoxOfferAcceptResult.class),
        new DataConfigApi().setDataType("money_box_convertation_offers").setPath("api/convertation/offers").setValueType(DataEntityMoneyBox.class),
        new DataConfigApi().setDataType("family_product_offering").setValueType(DataEntityFamilyOfferings.class).setPath("api/family/availableCoreProducts"),
        new DataConfigApi().setDataType("family_group_deactivation").setPath("api/family/deactivateProduct").setMethod("POST"),
        new DataConfigApi().setDataType("family_group_deactivation_check").setPath("api/family/deactivateProduct/check").setValueType(DataEntityFamilyConflicts.class).setMethod("POST"),
        new DataConfigApi().setDataType("family_group_create_check").setPath("api/family/create/check").setValueType(DataEntityFamilyConflicts.class).setMethod("POST"),
        new DataConfigApi().setDataType("family_group_activate").setPath("api/family/activateProduct").setValueType(DataEntityFamilyConflicts.class).setMethod("POST"),
        new DataConfigApi().setDataType("family_group_activate_check").setPath("api/family/activateProduct/check").setValueType(DataEntityFamilyConflicts.class).setMethod("POST"),
        new DataConfigApi().setDataType("family_revoke_invitation").setPath("api/family/action/revokeInvitation").setMethod("POST"),
        new DataConfigApi().setDataType("family_group_leave").setPath("api/family/action/leaveGroup").setMethod("POST"),
        new DataConfigApi().setDataType("family_groups_info").setPath("api/family/groupsInfo").setValueType(DataEntityFamilyGroup.class),
        new DataConfigApi().setDataType("family_general").setPath("api/family/generalDescription").setValueType(DataEntityFamilyGeneral.class),
        new DataConfigApi().setDataType("family_accept_invitation").setPath("api/family/action/acceptInvitation").setMethod("POST"),
        new DataConfigApi().setDataType("family_decline_invitation").setPath("api/family/action/declineInvitation").setMethod("POST"),
        new DataConfigApi().setDataType("family_revoke_invitation").setPath("api/family/action/revokeInvitation").setMethod("POST"),
        new DataConfigApi().setDataType("family_group_member_change").setPath("api/family/changeParams").setMethod("POST"),
        new DataConfigApi().setDataType("family_group_member_delete").setPath("api/family/action/deleteMember").setMethod("POST"),
        new DataConfigApi().setDataType("family_group_member_add").setPath("api/family/action/addMember").setMethod("POST"),
        new DataConfigApi().setDataType("family_group_member_add_check").setPath("api/family/addMember/check").setValueType(DataEntityFamilyConflicts.class).setMethod("POST"),
        new DataConfigApi().setDataType("segment_profile_b2b").setValueType(DataEntitySegmentProfileB2b.class).setPath("api/segment/profile/b2b").setCacheEnabled(60 * 60 * 24 * 365 * 10),
        new DataConfigApi().setDataType("personal_account_activate").setPath("api/personalAccount/activate").setValueType(DataEntityPersonalAccountStatus.class).setMethod("POST"),
        new DataConfigApi().setDataType("personal_data_notifications").setPath("api/personalData/notifications").setValueType(DataEntityPersonalDataNotifications.class),
        new DataConfigApi().setDataType("invite_friend_info").setPath("api/inviteFriend/info").setValueType(DataEntityInviteFriendInfo.class).setCacheEnabled(60 * 60),
        new DataConfigApi().setDataType("invite_friend_invitations").setPath("api/inviteFriend/invitations").setValueType(DataEntityInviteFriendInvitations.class),
        new DataConfigApi().setDataType("invite_friend_create").setPath("api/inviteFriend/invitations/create").setValueType(DataEntityInviteFriendInvitation.class).setMethod("POST"),
        new DataConfigApi().setDataType("invite_friend_status").setPath("api/inviteFriend/invitations/status/{invitationId}").setValueType(DataEntityInvitationStatus.class).setMethod("POST"),

        new DataConfigApi().setDataType("rating_check").setPath("api/rateForm").setValueType(DataEntityRatingCheck.class),
        new DataConfigApi().setDataType("rating_send").setPath("api/rateForm").setValueType(DataEntityRatingResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("rate_survey").setPath("api/rate/survey").setValueType(DataEntityTariffRateSurvey.class),
        new DataConfigApi().setDataType("onboarding_closed").setPath("api/onboarding/closed").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("onboarding").setPath("api/onboarding/current").setValueTypeArray(DataEntityOnboarding.class).setCacheEnabled(60 * 60 * 24 * 365 * 10),
        new DataConfigApi().setDataType("menu_badges").setPath("api/configuration/buttonBubble").setValueType(DataEntityMenuBadges.class).setCacheEnabled(60 * 60),
        new DataConfigApi().setDataType("menu_badges_post").setPath("api/configuration/buttonBubble").setMethod("POST").setValueType(DataEntityApiResponse.class),
        new DataConfigApi().setDataType("push_batch").setPath("api/push/tracking/batch").setMethod("POST").setValueTypeArray(String.class),
        new DataConfigApi().setDataType("push_token").setPath("api/push/token").setMethod("POST"),
        new DataConfigApi().setDataType("monitoring_config").setPath("api/monitoring/config").setValueType(DataEntityMonitoringConfig.class),
        new DataConfigApi().setDataType("monitoring_events_send").setPath("api/monitoring/eventsSend").setValueType(DataEntityMonitoringResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("chat_jwt").setPath("api/eis/webchat/v2").setValueType(DataEntityChatJWT.class).setLoadTimeout(30),
        new DataConfigApi().setDataType("chat_url").setPath("api/eis/webchat").setValueType(DataEntityChatUrl.class),
        new DataConfigApi().setDataType("google_pay_payment_check").setPath("api/payments/googlePay/payment/{Id}").setValueType(DataEntityPaymentCheck.class),
        new DataConfigApi().setDataType("google_pay_payment").setPath("api/payments/googlePay/payment").setValueType(DataEntityGooglePayPaymentResult.class).setMethod("POST").setLoadTimeout(30),
        new DataConfigApi().setDataType("google_pay_info").setPath("api/payments/googlePay/info").setValueType(DataEntityGooglePayInfo.class).setCacheEnabled(),
        new DataConfigApi().setDataType("google_pay_key").setPath("api/payments/googlePay/publicKey").setValueType(DataEntityGooglePayKey.class),
        new DataConfigApi().setDataType("google_pay_tokenization").setPath("api/payments/googlePay/tokenization").setValueType(DataEntityTokenizeActivationData.class),
        new DataConfigApi().setDataType("samsung_pay_tokenization").setPath("api/payments/samsungPay/tokenization").setValueType(DataEntityTokenizeActivationData.class),
        new DataConfigApi().setDataType("identification_image_upload").setPath("api/ensureperson/scanUpload").setValueType(DataEntityIdentificationUploadResult.class).setMethod("POST_FILE"),
        new DataConfigApi().setDataType("identification_gosuslugi_data").setPath("api/ensureperson/ensureUserDataByEsia").setValueType(DataEntityGosuslugiUserInfo.class),
        new DataConfigApi().setDataType("identification_gosuslugi_link").setPath("api/ensureperson/generateAuthLink").setValueType(DataEntityGosuslugiLink.class),
        new DataConfigApi().setDataType("alerts").setPath("api/alerts").setValueType(DataEntityAlerts.class),
        new DataConfigApi().setDataType("alerts_record").setPath("api/alerts/record").setValueType(DataEntityAlerts.class).setMethod("POST"),
        new DataConfigApi().setDataType("identification_ensure").setPath("api/ensureperson/manually").setMethod("POST"),
        new DataConfigApi().setDataType("identification_block_date").setPath("api/ensureperson/plannedBlockDate").setValueType(DataEntityIdentificationBlockDate.class).setCacheEnabled(60 * 60),
        new DataConfigApi().setDataType("identification_document").setPath("api/profile/documentType").setValueType(DataEntityIdentificationDocument.class),
        new DataConfigApi().setDataType("improvements_get").setPath("api/feedback/networkProblems").setValueType(DataEntityImprovementsList.class).setCacheEnabled(3600),
        new DataConfigApi().setDataType("improvements_set").setPath("api/feedback/networkProblems").setMethod("POST"),
        new DataConfigApi().setDataType("support_phones").setPath("api/support/phones").setValueType(DataEntitySettingsSupportPhones.class),
        new DataConfigApi().setDataType("support_feedback").setPath("api/feedback/surveyLink").setValueType(DataEntitySettingsSupportFeedback.class),

        new DataConfigApi().setDataType("teleport_address_oneline").setPath("api/teleport/searchAddress/oneLine").setValueType(DataEntityTeleportOneLineAddress.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_address").setPath("api/teleport/searchAddress").setValueTypeArray(DataEntityTeleportAddress.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_contact_info").setPath("api/teleport/contactInfo").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_personal_data").setPath("api/teleport/personalData").setMethod("POST").setLoadTimeout(30),
        new DataConfigApi().setDataType("teleport_icc").setPath("api/teleport/iccInit").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_mnp_data").setPath("api/teleport/mnpData").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_update_push_token").setPath("api/teleport/updatePushToken").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_reset").setPath("api/teleport/reset").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_tariff").setPath("api/teleport/tariff").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_gosuslugi_generate_auth_url").setPath("api/teleport/generateAuthLink").setValueType(DataEntityGosuslugiLink.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_process_state").setPath("api/teleport/processState").setValueType(DataEntityTeleportProcessState.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_gosuslugi_data").setPath("api/teleport/personalData").setValueType(DataEntityTeleportGosuslugiData.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_activation_status").setPath("api/teleport/activationStatus").setValueType(DataEntityTeleportActivationStatus.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_submit_person").setPath("api/teleport/submitPersonByOTP").setValueType(DataEntityConfirmCodeVerify.class).setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("teleport_otp_request").setPath("api/teleport/otpRequests").setValueType(DataEntityConfirmCodeSend.class).setMethod("POST"),
        new DataConfigApi().setDataType("teleport_delete_personal_data").setPath("api/teleport/deletePersonalData").setMethod("POST"),
        new DataConfigApi().setDataType("teleport_config").setPath("api/teleport/config").setValueType(DataEntityTeleportConfig.class).setLoadTimeout(65),

        new DataConfigApi().setDataType("mobile_packages").setPath("api/options/v2/remainders/mini").setValueType(DataEntityMobilePackages.class),
        new DataConfigApi().setDataType("services_offers_available").setPath("api/services/offersAvailable").setValueType(DataEntityServicesOffers.class),
        new DataConfigApi().setDataType("services_roaming").setPath("api/services/roaming").setValueType(DataEntityServicesRoaming.class),
        new DataConfigApi().setDataType("services_detailed").setPath("api/options/{serviceId}").setValueType(DataEntityServiceDetailed.class),
        new DataConfigApi().setDataType("services_offer").setPath("api/v2/digitalShelf/{serviceId}").setValueType(DataEntityServiceOfferDetail.class),
        new DataConfigApi().setDataType("loyalty_badge").setPath("api/personaloffer/bubble").setValueType(DataEntityLoyaltyBadge.class),
        new DataConfigApi().setDataType("loyalty_offer_accept").setPath("api/personaloffer/v2/{id}").setValueType(DataEntityLoyaltyOfferAcceptResult.class).setMethod("POST").setLoadTimeout(30),
        new DataConfigApi().setDataType("loyalty_offer_send_email").setPath("api/personaloffer/sendEmail").setMethod("POST"),
        new DataConfigApi().setDataType("loyalty_offer_survey").setPath("api/personaloffer/refusalSurvey/{offerId}").setValueType(DataEntityLoyaltyOfferSurvey.class),
        new DataConfigApi().setDataType("loyalty_offer_survey_answer").setPath("api/personaloffer/refusalSurvey").setMethod("POST"),
        new DataConfigApi().setDataType("loyalty_offer_reject").setPath("api/personaloffer/rejected/{offerId}").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("loyalty_offer_details").setPath("api/personaloffer/v3/{offerId}").setValueType(DataEntityLoyaltyOfferDetailed.class),
        new DataConfigApi().setDataType("loyalty_content_available").setPath("api/personaloffer/availableContent").setValueType(DataEntityLoyaltyContentAvailable.class),
        new DataConfigApi().setDataType("loyalty_promocode_view").setPath("api/personaloffer/viewCode/v2/{offerId}").setMethod("POST_FORM").setValueType(DataEntityLoyaltyOfferPromocode.class),
        new DataConfigApi().setDataType("loyalty_promocode_copy").setPath("api/personaloffer/copyCode/{offerId}").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("loyalty_super_offer").setPath("api/personaloffer/superOffer").setValueType(DataEntityLoyaltySuperOffer.class),
        new DataConfigApi().setDataType("loyalty_partner_offers").setPath("api/loyalty/partnerOffers").setValueTypeArray(DataEntityLoyaltyPartnerOffer.class),
        new DataConfigApi().setDataType("loyalty_partner_offer_info").setPath("api/loyalty/partnerOffer/info/{offerId}").setValueType(DataEntityLoyaltyPartnerOfferDetailed.class),
        new DataConfigApi().setDataType("loyalty_partner_offer_accept").setPath("api/loyalty/partnerOffer/accept/{offerId}").setValueType(DataEntityLoyaltyPartnerOfferAccept.class),
        new DataConfigApi().setDataType("loyalty_partner_offer_copy_code").setPath("api/loyalty/partnerOffer/copyCode/{offerId}"),
        new DataConfigApi().setDataType("loyalty_subscription_offers").setPath("api/loyalty/subscriptionOffers").setValueTypeArray(DataEntityLoyaltySubscription.class),
        new DataConfigApi().setDataType("loyalty_marathon_reward").setPath("api/loyalty/marathonReward").setValueType(DataEntityLoyaltyMarathonReward.class),
        new DataConfigApi().setDataType("loyalty_hezzl_game_banner").setPath("api/loyalty/hezzlGame/banner").setValueType(DataEntityLoyaltyHezzlGameBanner.class),
        new DataConfigApi().setDataType("loyalty_hezzl_game_link").setPath("api/loyalty/hezzlGame/link").setValueType(DataEntityLoyaltyHezzlGameLink.class),
        // The offers summary and the available offers are asked for by these names; the older
        // app's requests name their paths.
        new DataConfigApi().setDataType("personal_offers_summary").setPath("api/personaloffer/summary").setValueType(DataEntityLoyaltyOffersSummary.class),
        new DataConfigApi().setDataType("loyalty_offers_available").setPath("api/personaloffer/available").setValueType(DataEntityLoyaltyOffer.class),
        // The app's own adapters ask for these under their own names and values; the paths are the
        // ones the features' and the app's path constants name for the same requests.
        new DataConfigApi().setDataType("auth_refresh").setPath(AuthApiConfig.Paths.AUTH_REFRESH).setValueType(DataEntityProfile.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("auth_check").setPath(AuthApiConfig.Paths.AUTH_CHECK).setValueType(DataEntityProfile.class).setLoadTimeout(10),
        new DataConfigApi().setDataType("auth_login").setPath(AuthApiConfig.Paths.AUTH_LOGIN).setValueType(DataEntityProfile.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("auth_logout").setPath(AuthApiConfig.Paths.AUTH_LOGOUT),
        new DataConfigApi().setDataType("auth_captcha_required").setPath(AuthApiConfig.Paths.AUTH_CAPTCHA_REQUIRED).setValueType(DataEntityCaptchaRequired.class),
        new DataConfigApi().setDataType("auth_otp_request").setPath(AuthApiConfig.Paths.AUTH_OTP_REQUEST).setValueType(ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("auth_biometry_check").setPath(AuthApiConfig.Paths.AUTH_BIOMETRY_CHECK).setValueType(DataEntityProfile.class).setMethod("POST"),
        new DataConfigApi().setDataType("auth_pin_set").setPath(AuthApiConfig.Paths.AUTH_PIN_SET).setMethod("POST"),
        new DataConfigApi().setDataType("auth_pin_check").setPath(AuthApiConfig.Paths.AUTH_PIN_CHECK).setValueType(DataEntityProfile.class).setMethod("POST"),
        new DataConfigApi().setDataType("auth_rich_push").setPath("api/auth/richPush").setValueType(DataEntityRichPush.class),
        new DataConfigApi().setDataType("auth_mobile_id").setPath("api/auth/mobileId").setValueType(DataEntityProfile.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("auth_mobile_id_allowed").setPath("api/auth/mobileId/allowed").setValueType(DataEntityMobileIdAllowed.class),
        new DataConfigApi().setDataType("auth_mobile_id_enabled").setPath("api/auth/mobileId/enabled").setValueType(DataEntityMobileId.class),
        new DataConfigApi().setDataType("auth_mobile_id_otp_request").setPath("api/auth/mobileId/otp/request").setValueType(DataEntityMobileIdOtpRequest.class),
        new DataConfigApi().setDataType("auth_mobile_id_otp_submit").setPath("api/auth/mobileId/otp/submit").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("mobile_id_otp_request").setPath("api/mobileId/otp/request").setValueType(DataEntityMobileIdOtpRequest.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("mobile_id_otp_submit").setPath("api/mobileId/otp/submit").setValueType(DataEntityConfirmCodeVerify.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("faq_category_auth").setPath(FaqApiConfig.Paths.FAQ_CATEGORY_AUTH).setValueType(DataEntityFaqCategories.class).setCacheType("common"),
        new DataConfigApi().setDataType("faq_category_noauth").setPath(FaqApiConfig.Paths.FAQ_CATEGORY_NOAUTH).setValueType(DataEntityFaqCategories.class).setCacheType("common"),
        new DataConfigApi().setDataType("faq_question_auth").setPath(FaqApiConfig.Paths.FAQ_QUESTION_AUTH).setValueType(DataEntityFaqs.class).setCacheType("common"),
        new DataConfigApi().setDataType("faq_question_noauth").setPath(FaqApiConfig.Paths.FAQ_QUESTION_NOAUTH).setValueType(DataEntityFaqs.class).setCacheType("common"),
        new DataConfigApi().setDataType("faq_filter_auth").setPath(FaqApiConfig.Paths.FAQ_FILTER_AUTH).setValueType(ru.quararo.faq.api.storage.entities.DataEntityFaqs.class).setCacheType("common"),
        new DataConfigApi().setDataType("faq_filter_noauth").setPath(FaqApiConfig.Paths.FAQ_FILTER_NOAUTH).setValueType(ru.quararo.faq.api.storage.entities.DataEntityFaqs.class).setCacheType("common"),
        new DataConfigApi().setDataType("loyalty_game_center_banner").setPath(GameCenterApiConfig.Paths.GAME_CENTER_BANNER).setValueType(DataEntityLoyaltyGameCenterBanner.class),
        new DataConfigApi().setDataType("loyalty_partner_games").setPath(GameCenterApiConfig.Paths.PARTNER_GAMES).setValueType(DataEntityLoyaltyPartnerGames.class),
        new DataConfigApi().setDataType("loyalty_partner_game_link").setPath(GameCenterApiConfig.Paths.PARTNER_GAME_LINK).setValueType(DataEntityLoyaltyPartnerGameLink.class),
        new DataConfigApi().setDataType("loyalty_interests_save").setPath(InterestsApiConfig.Paths.INTERESTS_SAVE).setMethod("POST"),
        new DataConfigApi().setDataType("spending_transactions_legacy").setPath(SpendingApiConfig.Paths.SPENDING_TRANSACTIONS_LEGACY).setValueType(DataEntitySpendingTransactionLegacyList.class),
        new DataConfigApi().setDataType("spending_order_request").setPath(SpendingApiConfig.Paths.SPENDING_ORDER_DETALIZATION).setValueType(DataEntityConfirmCodeSend.class).setMethod("POST"),
        new DataConfigApi().setDataType("spending_order_confirm").setPath("api/spending/orderConfirm").setValueType(DataEntityConfirmCodeVerify.class).setMethod("POST"),
        new DataConfigApi().setDataType("spending_order_price").setPath("api/spending/orderPrice").setValueType(DataEntitySpendingPrice.class),
        new DataConfigApi().setDataType("spending_reports_previous").setPath("api/spending/reportsPrevious").setValueType(DataEntitySpendingReportsOrderedList.class),
        new DataConfigApi().setDataType("profile_account_number").setPath("api/profile/accountNumber").setValueType(DataEntityProfileAccountNumber.class),
        new DataConfigApi().setDataType("stories_tags").setPath(StoriesApiConfig.Paths.STORIES_INFO).setValueType(DataEntityStoriesTags.class),
        new DataConfigApi().setDataType("stories_placeholders").setPath("api/stories/placeholders").setValueType(DataEntityStoriesPlaceholders.class),
        new DataConfigApi().setDataType("loyalty_super_offer_success").setPath("api/personaloffer/superOffer/{id}").setValueType(DataEntityApiResponse.class).setMethod("POST_FORM"),

        new DataConfigApi().setDataType("cart_orders").setPath("api/fpcOffer/ordering/orders").setValueTypeArray(DataEntityCartCreatedOrder.class),
        new DataConfigApi().setDataType("cart_details").setPath("api/fpcOffer/shoppingCart/{cartId}").setValueTypeArray(DataEntityCartDetails.class),
        new DataConfigApi().setDataType("cart_preset_order").setPath("api/fpcOffer/shoppingCart/{cartId}/changeElementParams/{elementId}").setMethod("POST"),
        new DataConfigApi().setDataType("cart_complete_order").setPath("api/fpcOffer/ordering/createOrder").setValueType(DataEntityCartOrder.class).setMethod("POST_FORM"),

        new DataConfigApi().setDataType("cart_delivery_city_search").setPath("api/fpcOffer/ordering/searchCity").setValueType(DataEntityCartDeliveryCities.class),
        new DataConfigApi().setDataType("cart_delivery_city_validate").setPath("api/fpcOffer/ordering/validateDeliveryCity").setValueType(DataEntityCartDeliveryCityValidation.class),
        new DataConfigApi().setDataType("cart_delivery_address_search").setPath("api/fpcOffer/ordering/searchDeliveryAddress").setValueType(DataEntityCartDeliveryAddresses.class),
        new DataConfigApi().setDataType("cart_delivery_address_add").setPath("api/fpcOffer/ordering/{orderId}/addItem/deliveryAddress").setMethod("POST"),
        new DataConfigApi().setDataType("cart_delivery_payment_option_add").setPath("api/fpcOffer/ordering/{orderId}/addPaymentOptions").setMethod("POST"),

        new DataConfigApi().setDataType("cart_confirmation_order_data").setPath("api/fpcOffer/ordering/{orderId}").setValueType(DataEntityCartConfirmationOrder.class),
        new DataConfigApi().setDataType("cart_confirmation_order_submit").setPath("api/fpcOffer/ordering/{orderId}/submitOrder").setMethod("POST"),

        new DataConfigApi().setDataType("banners").setPath("api/banners").setValueType(DataEntityBanners.class),
        new DataConfigApi().setDataType("autopayments_create").setPath("api/payments/autopayments").setValueType(DataEntityAutopaymentResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("autopayments_delete").setPath("api/payments/autopayments").setValueType(DataEntityOperationResult.class).setMethod("DELETE_JSON"),
        new DataConfigApi().setDataType("autopayments_edit").setPath("api/payments/autopayments").setValueType(DataEntityAutopaymentResult.class).setMethod("PUT"),
        new DataConfigApi().setDataType("autopayments").setPath("api/payments/autopayments").setValueType(DataEntityAutopayments.class).setCacheEnabled(),
        new DataConfigApi().setDataType("autopayments_limits").setPath("api/payments/autopayments/info").setValueType(DataEntityAutopaymentLimits.class).setCacheEnabled(),
        new DataConfigApi().setDataType("promised_payment_info").setPath("api/virtualPayments/v2").setValueType(DataEntityPromisedPaymentInfo.class),
        new DataConfigApi().setDataType("promised_payment_offerings").setPath("api/virtualPayments/availableForAdd").setValueType(DataEntityPromisedPaymentOfferings.class),
        new DataConfigApi().setDataType("promised_payment_request").setPath("api/virtualPayments").setValueType(DataEntityPromisedSingeResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("promised_payment_added").setPath("api/virtualPayments/added").setValueType(DataEntityPromisedPaymentAdded.class),

        new DataConfigApi().setDataType("top_up_sbp_payment_url").setPath("api/push/payments/sbp/paymentUrl").setValueType(DataEntityTopupSbpPushPaymentUrl.class),
        new DataConfigApi().setDataType("top_up_sbp_bank_list").setPath("api/payments/sbp/bankList").setValueType(DataEntityPushSbpBanks.class),
        new DataConfigApi().setDataType("top_up_sbp_banks_and_subscriptions").setPath("api/payments/sbp/banksAndSubscriptions").setValueType(DataEntityTopUpSbpBanksAndSubscriptions.class),
        new DataConfigApi().setDataType("top_up_sbp_quick_pay").setPath("api/payments/sbp/quickPay").setValueType(DataEntityTopUpSbpQuickPayCheckStatus.class).setLoadTimeout(LOAD_TIMEOUT_SBP_QUICK_PAY),
        new DataConfigApi().setDataType("top_up_sbp_quick_pay_post").setPath("api/payments/sbp/quickPay").setValueType(DataEntityTopUpSbpQuickPay.class).setMethod("POST").setLoadTimeout(LOAD_TIMEOUT_SBP_QUICK_PAY),
        new DataConfigApi().setDataType("top_up_sbp_info").setPath("api/payments/sbp/info").setValueType(DataEntityTopupSbpInfo.class),
        new DataConfigExternal().setDataType("top_up_sbp_get_banks").setPath("https://qr.nspk.ru/proxyapp/c2bmembers.json").setValueType(DataEntityTopupSbpBanks.class),
        new DataConfigApi().setDataType("top_up_sbp_payment_check").setPath("api/payments/sbp/paymentUrl").setValueType(DataEntityTopupSbpPaymentUrl.class),

        new DataConfigApi().setDataType("refill_sums").setPath("api/payments/refillSums").setValueType(DataEntityTopUpSums.class),
        new DataConfigApi().setDataType("topup_native").setPath("api/payments/native").setValueType(DataEntityTopupNative.class),
        new DataConfigApi().setDataType("top_up_info").setPath("api/payments/refill/info").setValueType(DataEntityTopUpInfo.class),
        new DataConfigApi().setDataType("top_up_url").setPath("api/payments/form/url").setValueType(DataEntityTopUpUrl.class),
        new DataConfigApi().setDataType("top_up_from_card").setPath("api/payments/pay/byCard").setValueType(DataEntityTopUpPayCardResult.class).setMethod("POST").setLoadTimeout(30),
        new DataConfigApi().setDataType("top_up_cards_create").setPath("api/payments/cards/newCard").setValueType(DataEntityCardCreateResponse.class).setMethod("POST"),
        new DataConfigApi().setDataType("top_up_cards_crypto_data").setPath("api/payments/cards/cryptoData").setValueType(DataEntityCryptoDataResponse.class).setMethod("POST"),
        new DataConfigApi().setDataType("top_up_check").setPath("api/payments/cards/payment/{Id}").setValueType(DataEntityPaymentCheck.class),

        new DataConfigApi().setDataType("mfo_credits_info").setPath("api/mfo/credits/v2/info").setValueType(DataEntityMfoCreditsInfo.class),
        new DataConfigApi().setDataType("mfo_assent_form").setPath("api/mfo/assent/form").setValueType(DataEntityMfoAssentForm.class),
        new DataConfigApi().setDataType("mfo_assent_sign").setPath("api/mfo/assent/sign").setValueType(DataEntityMfoAssentSign.class).setMethod("POST"),
        new DataConfigApi().setDataType("mfo_documents").setPath("api/mfo/documents/url").setValueType(DataEntityMfoDocuments.class),
        new DataConfigApi().setDataType("transfer_phone_to_card").setPath("api/payments/transfer/toCard").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("transfer_phone_to_phone").setPath("api/payments/transfer/toPhone").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("transfer_category").setPath("api/payments/transfer/commission").setValueType(DataEntityTransferCommission.class).setMethod("POST"),
        new DataConfigApi().setDataType("finance_launch").setPath("api/payments/finance/launch").setValueTypeArray(DataEntityFinanceLaunch.class),
        new DataConfigApi().setDataType("cards_edit_limits").setPath("api/payments/cards/limit").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("cards_edit_info").setPath("api/payments/cards/edit").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("cards_delete").setPath("api/payments/cards/remove").setValueType(DataEntityOperationResult.class).setMethod("POST_FORM"),

        new DataConfigApi().setDataType("cards_new").setPath("api/payments/cards/new").setValueType(DataEntityCardCreateUrl.class).setMethod("POST"),
        new DataConfigApi().setDataType("cards").setPath("api/payments/cards").setValueType(DataEntityCards.class).setCacheEnabled(60 * 60),
        new DataConfigApi().setDataType("cards_info").setPath("api/payments/cards/info").setValueType(DataEntityCardsInfo.class),
        new DataConfigApi().setDataType("virtual_card_info").setPath("api/virtualCard/info").setValueType(DataEntityVirtualCardInfo.class),
        new DataConfigApi().setDataType("virtual_card_detailed").setPath("api/virtualCard/detailed").setValueType(DataEntityVirtualCardDetails.class),
        new DataConfigApi().setDataType("virtual_card_create_info").setPath("api/virtualCard/createInfo").setValueType(DataEntityVirtualCardIssueInfo.class),
        new DataConfigApi().setDataType("virtual_card_otp_request").setPath("api/virtualCard/otpRequest").setValueType(DataEntityConfirmCodeSend.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("virtual_card_create").setPath("api/virtualCard/create").setValueType(DataEntityConfirmCodeVerify.class).setMethod("POST_FORM"),
        new DataConfigApi().setDataType("virtual_card_otp_required").setPath("api/virtualCard/otpRequired").setValueType(DataEntityVirtualCardOtpCheck.class),
        new DataConfigApi().setDataType("virtual_card_pin").setPath("api/virtualCard/pin").setMethod("POST"),
        new DataConfigApi().setDataType("virtual_card_blocking").setPath("api/virtualCard/blocking").setValueType(DataEntityVirtualCardBlocking.class),
        new DataConfigApi().setDataType("virtual_card_save_id").setPath("api/virtualCard/saveId").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("virtual_card_tariff_change").setPath("api/virtualCard/tariffChange"),

        new DataConfigApi().setDataType("settings_biometry_status").setPath("api/profile/biometry/status").setValueType(DataEntitySettingsBiometryStatus.class),
        new DataConfigApi().setDataType("settings_biometry_on").setPath("api/profile/biometry").setValueType(DataEntityBiometry.class).setMethod("POST"),
        new DataConfigApi().setDataType("settings_biometry_off").setPath("api/profile/biometry").setMethod("DELETE"),
        new DataConfigApi().setDataType("settings_pin_change").setPath("api/profile/pin").setMethod("POST"),
        new DataConfigApi().setDataType("settings_auto_login_get").setPath("api/profile/implicitAuth").setValueType(DataEntitySettingsAutologin.class),
        new DataConfigApi().setDataType("settings_auto_login_set").setPath("api/profile/implicitAuth").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("settings_notification_get").setPath("api/profile/notifications").setValueType(DataEntitySettingsNotification.class),
        new DataConfigApi().setDataType("settings_notification_set").setPath("api/profile/notifications").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("settings_password_change").setPath("api/profile/password").setValueType(DataEntityOperationResult.class).setMethod("POST"),
        new DataConfigApi().setDataType("settings_opinion_answers").setPath("api/feedback/questionsWithScores").setMethod("POST"),
        new DataConfigApi().setDataType("settings_opinion_questions").setPath("api/feedback/questionsWithScores").setValueType(DataEntitySettingsOpinionQuestions.class).setCacheEnabled(3600).setCacheType("common"),

        new DataConfigApi().setDataType("settings_call_forwardings_get").setPath("api/callforwarding/get").setValueType(DataEntityCallForwardings.class).setCacheEnabled(3600),
        new DataConfigApi().setDataType("settings_call_forwardings_set").setPath("api/callforwarding/set").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("settings_call_forwardings_reset").setPath("api/callforwarding/reset").setMethod("POST_FORM"),
        new DataConfigApi().setDataType("settings_bill_delivery_get").setPath("api/payments/billDelivery").setValueType(DataEntityBillDelivery.class),
        new DataConfigApi().setDataType("settings_bill_delivery_set").setPath("api/payments/billDelivery").setValueType(DataEntityBillDelivery.class).setMethod("POST"),

        new DataConfigApi().setDataType("mnp_order_submit").setPath("api/sim/submitMnpOrder").setMethod("POST").setLoadTimeout(15),
        new DataConfigApi().setDataType("mnp_order_info").setPath("api/sim/orderMnpInfo").setValueType(DataEntityMnpOrderInfo.class),
        new DataConfigApi().setDataType("mnp_info_set").setPath("api/sim/mnpInfo").setValueType(DataEntityMnpInfo.class).setMethod("POST"),
        new DataConfigApi().setDataType("mnp_info_get").setPath("api/sim/mnpInfo/{msisdn}").setValueType(DataEntityMnpInfo.class),

        new DataConfigApi().setDataType("sim_order_submit").setPath("api/sim/submitSimOrder").setMethod("POST").setLoadTimeout(15),
        new DataConfigApi().setDataType("sim_order_delivery").setPath("api/sim/shipping").setMethod("POST"),
        new DataConfigApi().setDataType("sim_order_pickup").setPath("api/sim/shipping").setMethod("POST"),
        new DataConfigApi().setDataType("sim_order_shops").setPath("api/sim/shops").setValueType(DataEntitySimShops.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_order_info").setPath("api/sim/orderInfo").setValueType(DataEntitySimOrderInfo.class),
        new DataConfigApi().setDataType("sim_order_phone").setPath("api/sim/orderPhone").setValueType(DataEntityNumber.class),
        new DataConfigApi().setDataType("sim_order_personal_data").setPath("api/sim/orderPersonalData").setMethod("POST"),
        new DataConfigApi().setDataType("sim_order_gos_link").setPath("api/sim/orderGosLink").setValueType(DataEntityGosuslugiLink.class),
        new DataConfigApi().setDataType("sim_order_gos_personal_data").setPath("api/sim/orderGosPersonalData").setValueType(DataEntityGosuslugiPersonalData.class),
        new DataConfigApi().setDataType("sim_number_set").setPath("api/sim/number").setMethod("POST"),

        new DataConfigApi().setDataType("sim_number_filter").setPath("api/sim/numbers/category/{numberCategory}/type/{numberType}/filterType/{filterType}").setValueType(DataEntitySimNumbers.class),
        new DataConfigApi().setDataType("sim_number_categories").setPath("api/sim/numbers/all").setValueType(DataEntitySimNumberCategories.class),

        new DataConfigApi().setDataType("sim_verify_code").setPath("api/sim/verifySmsCode").setValueType(DataEntityConfirmCodeVerify.class).setMethod("POST"),
        new DataConfigApi().setDataType("sim_verify_phone").setPath("api/sim/verifyPhoneNumber").setValueType(DataEntityConfirmCodeSend.class).setMethod("POST"),
        new DataConfigApi().setDataType("sim_tariff_set").setPath("api/sim/tariff").setMethod("POST"),
        new DataConfigApi().setDataType("sim_region_select").setPath("api/sim/region").setMethod("POST"),
        new DataConfigApi().setDataType("sim_region_detect").setPath("api/sim/detectRegion").setValueType(DataEntityRegion.class),
        new DataConfigApi().setDataType("sim_cities").setPath("api/sim/cities").setValueType(DataEntityCities.class),
        new DataConfigApi().setDataType("sim_regions").setPath("api/sim/regions").setValueType(DataEntityRegions.class),
        new DataConfigApi().setDataType("sim_init").setPath("api/sim/init").setMethod("POST"),
        new DataConfigApi().setDataType("sim_activation_info").setPath("api/sim/activation/info").setValueType(DataEntityActivationInfo.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_status").setPath("api/sim/activation/status").setValueType(DataEntityActivationState.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_status_check").setPath("api/sim/activation/statusCheck").setValueType(DataEntityActivationStatus.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_branch").setPath("api/sim/activation/branch").setMethod("POST_FORM").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_go_previous_step").setPath("api/sim/activation/goPreviousStep").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_go_previous_step_mnp").setPath("api/sim/activation/goPreviousStepMnp").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_reenter_data").setPath("api/sim/activation/reenterData").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_identification_documents").setPath("api/sim/activation/identificationDocuments").setValueTypeArray(DataEntityActivationDocument.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_document_type").setPath("api/sim/activation/documentType").setMethod("POST_FORM").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_documents_scan_upload").setPath("api/sim/activation/documentsScanUpload").setMethod("POST_FILE").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_documents_recognize").setPath("api/sim/activation/documentsRecognize").setValueType(DataEntityActivationDocumentRecognized.class).setMethod("POST_FILE").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_gosuslugi_generate_url").setPath("api/sim/activation/gosuslugiGenerateUrl").setValueType(DataEntityGosuslugiLink.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_gosuslugi_data").setPath("api/sim/activation/gosuslugiData").setValueType(DataEntityGosuslugiPersonalData.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_address").setPath("api/sim/activation/address").setValueTypeArray(DataEntityActivationAddress.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_address_oneline").setPath("api/sim/activation/addressOneline").setValueType(DataEntityActivationOneLineAddress.class).setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_send_personal_data").setPath("api/sim/activation/sendPersonalData").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_mnp_data").setPath("api/sim/activation/mnpData").setMethod("POST").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_tariff").setPath("api/sim/activation/tariff").setMethod("POST_FORM").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_icc").setPath("api/sim/activation/icc").setMethod("POST_FORM").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_sign_upload").setPath("api/sim/activation/signUpload").setMethod("POST_FILE").setLoadTimeout(65),
        new DataConfigApi().setDataType("sim_activation_activate").setPath("api/sim/activation/activate").setLoadTimeout(65),
        new DataConfigApi().setDataType("balance").setPath("api/main/balance").setValueType(DataEntityBalance.class),
        new DataConfigApi().setDataType("balance_commercial").setPath("api/balance/commercial").setValueType(DataEntityBalance.class),
        new DataConfigApi().setDataType("balance_express_limits_change").setPath("api/bns/expressLimit").setValueType(DataEntityExpressLimitChangeResult.class).setMethod("POST"),

        new DataConfigApi().setDataType("balance_limits").setPath("api/bns/v2/limits").setValueType(DataEntityBalanceLimits.class),
        new DataConfigApi().setDataType("balance_free_limits_change").setPath("api/bns/limits").setValueType(DataEntityChangeLimitResult.class).setMethod("POST"),

        new DataConfigApi().setDataType("widget_packages").setPath("api/widget/info?balanceRequired=false&bonusBalanceRequired=false&remaindersRequired=true").setValueType(DataEntityWidgetInfo.class).setMethod("POST"),
        new DataConfigApi().setDataType("widget_summary").setPath("api/widget/remainders").setValueType(DataEntityMobilePackages.class),
        new DataConfigApi().setDataType("widget_balance").setPath("api/widget/balance").setValueType(DataEntityBalance.class),

        new DataConfigApi().setDataType("rich_push_auth").setPath("api/auth/richPush").setValueType(DataEntityRichPush.class),
        new DataConfigApi().setDataType("app_config").setPath("api/appConfig/mlk").setValueType(DataEntityAppConfig.class).setLoadTimeout(LOAD_TIMEOUT_APP_CONFIG).setCacheEnabled(60 * 60 * 24 * 365 * 10),

        new DataConfigApi().setDataType("api_check").setPath("api/status/check").setMethod("OPTIONS").setLoadTimeout(15),

        new DataConfigApi().setDataType("example").setPath("api/shops/list/city").setValueType(DataEntityExample.class).setCacheEnabled().setCacheType("common"),
    };

    /**
     * A HashMap subclass filled by its own instance initializer, so the whole table exists once
     * the class has initialized. Values are the item objects themselves, not copies. An alias and
     * the key it was taken from hold one object, so a setter called on what getConfig returns
     * shows up under every name that shares it. Loading uses plain put, so the last source to
     * register a name wins. The sources run in the order below: app entries first,
     * RoamingDataConfig last, then the two alias passes.
     */
    private static Map<String, DataConfigItem> config = new HashMap<String, DataConfigItem>() {{
        // The app's own entries go in first. Any feature source below that registers the same data
        // type replaces the app's entry, never the other way round.
        for (DataConfigItem item : items) {
            // The key is item.dataType exactly as set in the array. A data type that appears twice
            // in the array keeps only its last occurrence.
            put(item.dataType, item);
        }

        // The app's faq_* entries above take their paths from FaqApiConfig.Paths and use the
        // "common" cache type. If FaqDataConfig registers any of those same names, its entries
        // replace the app's, because this loop runs after the array.
        for (DataConfigItem item : FaqDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // AuthDataConfig is reached through its INSTANCE, whereas 23 of the 25 sources here are
        // read through a static getItems. The auth_* entries above, built on AuthApiConfig.Paths,
        // lose their keys to any entry of this source with the same name.
        for (DataConfigItem item : AuthDataConfig.INSTANCE.getItems()) {
            put(item.dataType, item);
        }

        // profile_account_number in the array is one key an entry of the same name here would take
        // over. Any name this source shares with Faq or Auth also ends up with this source's
        // entry.
        for (DataConfigItem item : ProfileDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The second source reached through INSTANCE. Its entries load after Profile's and before
        // MegaFamily's, which decides who wins any name that several of them share.
        for (DataConfigItem item : MultiaccDataConfig.INSTANCE.getItems()) {
            put(item.dataType, item);
        }

        // The array's many family_* entries belong to the app. A MegaFamily entry under any of
        // those names would take over that key, with the path, method and answer type this source
        // gives it.
        for (DataConfigItem item : MegaFamilyDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Otp entries are in the map before the short-name pass runs. Any Otp name carrying the
        // DataType_ marker therefore also gets a short alias, unless that short name is already
        // taken by then.
        for (DataConfigItem item : OtpDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's example entry, on api/shops/list/city with the "common" cache type, keeps
        // its key unless this source reuses the name example.
        for (DataConfigItem item : ShopsDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Must run before the fixed aliases at the end, which read six TariffDataType keys back
        // out of the map. A key this source does not supply leaves its alias mapped to null. A key
        // that a later source replaces changes what the alias points at, since the aliases copy
        // whatever the map holds at that moment.
        for (DataConfigItem item : TariffDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Loads after Tariff, so a name it shares with the tariffs feature would replace the
        // tariff entry. That includes any of the six keys the fixed aliases read later.
        for (DataConfigItem item : NotificationCenterDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's spending_* entries, two of them built on SpendingApiConfig.Paths, give way
        // to any Spending entry registered under the same name.
        for (DataConfigItem item : SpendingDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's mobile_packages and widget_summary entries both answer with
        // DataEntityMobilePackages. They stay as they are unless this source registers one of
        // those exact names.
        for (DataConfigItem item : RemaindersDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // PaymentsHistory and PaymentsTemplates load later, so on a name any of them share with
        // Payments, the later source's entry is the one left. The array's top_up_*, cards_*,
        // autopayments* and google_pay_* names are replaced only if this source reuses them
        // exactly.
        for (DataConfigItem item : PaymentsDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's personal_data_notifications is the app entry most likely to meet a name from
        // this source. Either way, the rule is exact-name replacement in load order.
        for (DataConfigItem item : PersonalDataDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Loads between PersonalData and Reprice. A name repeated across these neighbours ends
        // with the later source's entry.
        for (DataConfigItem item : PrivilegesDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Loads after Privileges and before Stories, with the same last-put-wins rule for any name
        // shared with an earlier source.
        for (DataConfigItem item : RepriceDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's stories_tags, built on StoriesApiConfig.Paths.STORIES_INFO, and
        // stories_placeholders are replaced only if this source registers those exact names.
        for (DataConfigItem item : StoriesDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's widget_shelf_additional_number entry is its own key. Entries from this
        // source sit beside it unless one reuses that exact name.
        for (DataConfigItem item : AdditionalNumbersDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Games loads just before GameCenter, so on a name the two share, GameCenter's entry is
        // the one getConfig returns.
        for (DataConfigItem item : GamesDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's loyalty_game_center_banner, loyalty_partner_games and
        // loyalty_partner_game_link take their paths from GameCenterApiConfig.Paths. A GameCenter
        // entry under the same name replaces them.
        for (DataConfigItem item : GameCenterDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's loyalty_interests_save, a POST on InterestsApiConfig.Paths.INTERESTS_SAVE,
        // is the app entry this source would replace on a name clash.
        for (DataConfigItem item : InterestsDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // Loads after Payments, so a name both register ends with the PaymentsHistory entry.
        // PaymentsTemplates, which comes later, can still take it.
        for (DataConfigItem item : PaymentsHistoryDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array registers services_offers_available, services_roaming, services_detailed and
        // services_offer. Any of these reused here takes this source's definition.
        for (DataConfigItem item : ServicesDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The array's banners entry, on api/banners, is untouched unless PromoBanner registers
        // that exact name.
        for (DataConfigItem item : PromoBannerDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The last of the three payments-related sources, so its entry wins any name it shares
        // with Payments or PaymentsHistory.
        for (DataConfigItem item : PaymentsTemplatesDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The last feature source, so its entries win every name clash among the loops. After it,
        // only the alias passes change keys, and the fixed aliases use put, which can override
        // even these.
        for (DataConfigItem item : RoamingDataConfig.getItems()) {
            put(item.dataType, item);
        }

        // The app's own requests name the features' data types without their group
        // ("tariff_list" for TariffDataType_tariff_list): each feature entry answers to that short
        // name too, unless an entry above already holds it.
        for (DataConfigItem item : new ArrayList<>(values())) {
            // The pass walks a copy of values() because adding keys to a HashMap while iterating
            // its own view makes that iterator throw ConcurrentModificationException. For
            // TariffDataType_tariff_list, indexOf returns 6, the length of Tariff, and the short
            // name starts at 6 + 9 = 15, giving tariff_list. An entry whose dataType is null would
            // throw NullPointerException here and stop class initialization.
            int group = item.dataType.indexOf(FEATURE_GROUP_END);
            // group > 0 requires at least one character before the marker. A result of -1 (no
            // marker, as with every app entry in the array) or 0 (a name starting with DataType_)
            // makes no alias. Only the first occurrence counts: ADataType_xDataType_y finds the
            // marker at 1 and yields xDataType_y.
            if (group > 0) {
                // putIfAbsent keeps whatever already holds the short name: an app entry, a feature
                // entry registered under that bare name, or an alias made earlier in this same
                // loop. If two feature types from different groups share a short name, HashMap
                // iteration order decides which one gets it.
                putIfAbsent(item.dataType.substring(group + FEATURE_GROUP_END.length()), item);
            }
        }

        // Requests of the app that name the tariffs feature's own data types by other names (the
        // same paths and the same answers).
        put("sim_tariffs", get(TariffDataType.TARIFFS_SIM));
        // These use put, not putIfAbsent, so each replaces anything the array or the short-name
        // pass gave the same name. get looks up the TariffDataType constant exactly, so that
        // constant must match a data type TariffDataConfig registered; otherwise the alias maps to
        // null and getConfig returns null for it.
        put("sim_tariff_detailed", get(TariffDataType.TARIFF_DETAILED_SIM));
        // This name is not the array's sim_activation_tariff, which stays a separate POST_FORM
        // entry. Only the _list and _detailed activation names are tied to the tariffs feature
        // here.
        put("sim_activation_tariff_list", get(TariffDataType.TARIFFS_ACTIVATION));
        // The alias and TARIFF_DETAILED_ACTIVATION resolve to one object, so both report the same
        // path, method and timeout, and a change through either name shows through the other.
        put("sim_activation_tariff_detailed", get(TariffDataType.TARIFF_DETAILED_ACTIVATION));
        // The array's teleport_* entries carry their own literal timeouts. This alias takes
        // whatever timeout TariffDataConfig gave TELEPORT_TARIFF_LIST. The array's
        // teleport_tariff, a POST, remains a separate key.
        put("teleport_tariff_list", get(TariffDataType.TELEPORT_TARIFF_LIST));
        // A separate key from the array's tariff_mega_powers_personaloffer and
        // personal_offers_summary. It resolves to the entry under
        // TariffDataType.TARIFF_PERSONAL_OFFER.
        put("personal_offer", get(TariffDataType.TARIFF_PERSONAL_OFFER));
        // The balance limit change by another name (the same form and answer).
        put("balance_limits_change", get("balance_free_limits_change"));
    }};

    /**
     * Returns the item registered under the exact, case-sensitive name, so tariff_list and
     * TARIFF_LIST are different keys. An unknown name, or a fixed alias whose source key was
     * missing, yields null, so callers must check before use. The item returned is the shared
     * object, not a copy.
     */
    public static DataConfigItem getConfig(String dataType) {
        // getConfig(null) returns null. Every loaded key is some item's dataType, and the
        // short-name pass calls indexOf on each one, so a map that finished initializing holds no
        // null key.
        return config.get(dataType);
    }
}
