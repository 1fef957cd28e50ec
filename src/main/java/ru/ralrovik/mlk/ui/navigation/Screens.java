/*
 * Builds every screen the app can show, through static factory methods that each create one screen
 * object, pass their arguments in through chained setters and return it ready to display. Most
 * factories also attach a dependency provider and a navigation map, and both are built on the
 * NavigationController that nc() reads from the static wrapper. init must store that wrapper
 * before any such factory runs. Shorter overloads fill in defaults such as null, false or a fixed
 * string and hand off to the fullest form. A few factories take caller listeners and subclass a
 * map inline, so that next() or back() calls those listeners.
 */
package ru.ralrovik.mlk.ui.navigation;

import java.util.Arrays;
import java.util.List;

import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;
import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProviderImpl;
import ru.quararo.components.di.ui.screens.common.result.oldDesign.ScreenResultDependencyProviderImpl;
import ru.quararo.components.di.ui.screens.common.webView.ScreenWebViewDependencyProviderImpl;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.quararo.components.ui.screens.common.ScreenCaptcha;
import ru.quararo.components.ui.screens.common.ScreenPincode;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.utils.interfaces.IWrapper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.IntentsApiImpl;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.di.features.components.RatingApiImpl;
import ru.ralrovik.mlk.di.ui.screens.app_guides.ScreenAppGuideDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.debug.web_mode.ScreenDebugWebModeDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.eve.configure.ScreenAgentEveConfigureDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.family.ScreenFamilyBaseDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.family.details.ScreenFamilyGroupDetailsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.family.edit.ScreenFamilyGroupMemberEditDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.identification.ScreenIdentificationDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.loyalty.info.ScreenLoyaltyOfferInfoDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.loyalty.offers.ScreenLoyaltyOfferSurveyDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.finances.ScreenMainFinancesDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign.ScreenMainFinancesNewDesignDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.loyalty.ScreenMainLoyaltyDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.mobile.ScreenMainMobileDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.services.ScreenMainServicesDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.main.settings.ScreenMainSettingsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.megapowers.ScreenTariffMegaPowersDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.megapowers.ScreenTariffMegaPowersPersonalOfferDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.mfo.ScreenMfoInfoDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.mnp.error.ScreenMnpErrorDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.mnp.number.ScreenMnpNumberDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.promisedpayments.ScreenPromisedPaymentDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.settings.ScreenSettingsAboutAppDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.sim.tariff.ScreenSimTariffDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.sim.tariffs.ScreenSimTariffsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.start.ScreenStartDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.teleport.tariffDetailed.ScreenTeleportTariffDetailedDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.teleport.tariffList.ScreenTeleportTariffListDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.topup.ScreenMainTopUpsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.topup.fromcard.ScreenTopUpFromCardDependencyProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EntityCartOption;
import ru.ralrovik.mlk.logic.entities.EntityClaimDetailed;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.logic.entities.EntityInviteFriendInvitation;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.logic.entities.EntityMoneyBoxOffer;
import ru.ralrovik.mlk.logic.entities.EntityOpinionItem;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBenefit;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGeneral;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroupMember;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityContentPayConfirmationInfo;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.interactors.InteractorIdentification;
import ru.ralrovik.mlk.logic.interactors.InteractorImprovements;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpAutopayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimits;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.navigation.maps.MapBalanceChangeLimit;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentEdit;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopayments;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentsList;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign.MapAutopaymentsCreate;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign.MapAutopaymentsListNewDesign;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign.MapAutopaymentsNewDesign;
import ru.ralrovik.mlk.ui.navigation.maps.balance.MapBalanceLimit;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCardAddResult;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCardEdit;
import ru.ralrovik.mlk.ui.navigation.maps.cards.MapCardLimits;
import ru.ralrovik.mlk.ui.navigation.maps.cart.MapCartConfirmation;
import ru.ralrovik.mlk.ui.navigation.maps.cart.MapCartDelivery;
import ru.ralrovik.mlk.ui.navigation.maps.cart.MapCartDetails;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapAppNotAvailable;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapPhotoManual;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapScreenResult;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapWebView;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapWebViewSecure;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugApi;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugCacheControl;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugDeeplinks;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugMain;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugSuperApp;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugUiKit;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugUiKitNavBar;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugUiKitScreenCustom;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugUiKitScreenResult;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugWebMode;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveCallHistory;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveCallHistoryMain;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveConfigure;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveMain;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEvePermissions;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveTranscript;
import ru.ralrovik.mlk.ui.navigation.maps.eve.MapAgentEveTranscriptMain;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamily;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyBenefit;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyCreateBase;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyDetails;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyGroupMemberEdit;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyGroupMembers;
import ru.ralrovik.mlk.ui.navigation.maps.family.MapFamilyGroupSettings;
import ru.ralrovik.mlk.ui.navigation.maps.identification.MapIdentificationEdit;
import ru.ralrovik.mlk.ui.navigation.maps.identification.MapIdentificationGosuslugi;
import ru.ralrovik.mlk.ui.navigation.maps.identification.MapIdentificationMain;
import ru.ralrovik.mlk.ui.navigation.maps.improvements.MapImprovements;
import ru.ralrovik.mlk.ui.navigation.maps.improvements.MapImprovementsMap;
import ru.ralrovik.mlk.ui.navigation.maps.invitefriend.MapInviteFriend;
import ru.ralrovik.mlk.ui.navigation.maps.invitefriend.MapInviteFriendSend;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyCashback;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyOfferInfo;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyOfferSurvey;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltySuperOfferSuccess;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinances;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainFinancesNewDesign;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainLoyalty;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainServices;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainSettings;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainTopUps;
import ru.ralrovik.mlk.ui.navigation.maps.mfo.MapMfoInfo;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpDeclaration;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpError;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpNumber;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpOrderDelivery;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpRegion;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpTariff;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpTariffs;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpVerifyNumber;
import ru.ralrovik.mlk.ui.navigation.maps.moneybox.MapMoneyBox;
import ru.ralrovik.mlk.ui.navigation.maps.moneybox.MapMoneyBoxOffer;
import ru.ralrovik.mlk.ui.navigation.maps.personalaccount.MapPersonalAccountOnboarding;
import ru.ralrovik.mlk.ui.navigation.maps.promisedpayment.MapPromisedPayment;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsAboutApp;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsAppGuide;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsBillDelivery;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsCallForwarding;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsCardAdd;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsCards;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsChangePassword;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsClaimComment;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsClaimDetailed;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsClaims;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsOpinion;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsOpinionQuestions;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsPin;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsPinChange;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimCards;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimNumberFilter;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimNumberInput;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimNumberSelection;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimNumbers;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderDelivery;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderPreviewFinal;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimRegion;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimTariff;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimTariffs;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimVerifyNumber;
import ru.ralrovik.mlk.ui.navigation.maps.small_business.MapSmallBusinessInapp;
import ru.ralrovik.mlk.ui.navigation.maps.start.MapStart;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPower;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPowerMain;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffMegaPowerPersonalOffer;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleport;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportBarcodeManual;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportBarcodeScan;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportConfirmIdentity;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportDigitSignOnboarding;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportGos;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportIccManualInput;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportInfo;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportMnp;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportPersonalDataForm;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportStart;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportTariff;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportTariffList;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportVerifyNumber;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpAutopayment;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpFromCard;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpGooglePay;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpGooglePayResult;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpSbp;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapTopUpSbpConfirmation;
import ru.ralrovik.mlk.ui.navigation.maps.topup.newdesign.MapScreenTopUpFromCardResult;
import ru.ralrovik.mlk.ui.navigation.maps.topup.newdesign.MapTopUpFromCardNewDesign;
import ru.ralrovik.mlk.ui.navigation.maps.widgetShelf.MapWidgetShelfAppsOrder;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl;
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
import ru.ralrovik.mlk.ui.screens.common.ScreenAppNotAvailable;
import ru.ralrovik.mlk.ui.screens.common.ScreenCustom;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.common.ScreenPhotoManual;
import ru.ralrovik.mlk.ui.screens.common.ScreenRegion;
import ru.ralrovik.mlk.ui.screens.common.ScreenSuperAppWebViewCorporateRequest;
import ru.ralrovik.mlk.ui.screens.common.ScreenSuperAppWebViewMftv;
import ru.ralrovik.mlk.ui.screens.common.ScreenSuperAppWebViewOnlineShop;
import ru.ralrovik.mlk.ui.screens.common.ScreenSuperAppWebViewStart;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugApi;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugApiAntispam;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugCacheControl;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugDeeplinks;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugHtml;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugLeaks;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugMain;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugPushTokenVersion;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugSuperApp;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugSuperAppCorporateRequest;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugSuperAppMfTv;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugSuperAppStart;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKit;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitAccordion;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitAvatar;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitBadgeCounter;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitBadgeInfo;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitButton;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitButtonLayout;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitButtonSystemClose;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitCaptcha;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitCard;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitCardOffer;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitCarousel;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitCheckbox;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitChips;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitContentView;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitCounter;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitErrorCache;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitErrorLoad;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitErrorView;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitFieldPin;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitFields;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitGridWidget;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitLabel;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitLike;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitListExpandable;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitListLinear;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitModal;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitModalCalendar;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitModalSearch;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitModalSelect;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitModalWheel;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitNavBar;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitNavBarSimple;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitNotice;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitNotificationBadge;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitOnboarding;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPackageBar;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitParameter;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPaymentCard;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPinKeyboard;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPopupAlert;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPopupCustom;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPopupEmpty;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPopupPrompt;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPopupResult;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPreloader;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPreloaderFullscreen;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitPromoBadge;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitRadioButton;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitRow;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitScreenCustom;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitScreenResult;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitSelector;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitShadow;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitShimmer;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitSlider;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitSnackBar;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitSwitcher;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitTabs;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitTapBar;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitTimer;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitTimerBadge;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitTooltip;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUikitCardData;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugWebMode;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEvaPermissions;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveCallHistory;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveCallHistoryMain;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveConfigure;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveTranscript;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveTranscriptMain;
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
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowersMain;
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
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebMode;
import ru.ralrovik.mlk.ui.screens.start.ScreenStart;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportAboutBarcode;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportConfirmIdentity;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportDigitSignOnboarding;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportForAuth;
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
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardResult;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpWithAutopaymentResult;
import ru.ralrovik.mlk.ui.screens.topup.sbp.ScreenTopUpSbpConfirmation;
import ru.ralrovik.mlk.ui.screens.widgetShelf.ScreenWidgetShelfAppsOrder;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.faq.api.logic.entities.EntityFaqApi;
import ru.quararo.faq.logic.entities.EntityFaq;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.spending.logic.entities.EntitySpendingGroup;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersItem;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.entities.EntityTransfer;
import ru.ralrovik.mlk.logic.entities.EntityTvOption;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.logic.interactors.InteractorSpendingOrder;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvChannel;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivation;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationBarcodeManual;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationBarcodeScan;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationDigitSignOnboarding;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationDocumentScan;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationFillData;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationGos;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationInfo;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationPhotoManual;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationPhotoUpload;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationProfile;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationSearchAddress;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationSignContract;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationStart;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationTariff;
import ru.ralrovik.mlk.ui.navigation.maps.activation.MapActivationTariffs;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbersConnect;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbersDetails;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbersResult;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbersSelection;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbersType;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthCredentials;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMain;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPwd;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentsCode;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentsForm;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentsSummary;
import ru.ralrovik.mlk.ui.navigation.maps.autopayments.MapAutopaymentsTypes;
import ru.ralrovik.mlk.ui.navigation.maps.bonuses.MapBonuses;
import ru.ralrovik.mlk.ui.navigation.maps.cashback.MapCashback;
import ru.ralrovik.mlk.ui.navigation.maps.cashback.MapCashbackActivation;
import ru.ralrovik.mlk.ui.navigation.maps.debug.MapDebugTracker;
import ru.ralrovik.mlk.ui.navigation.maps.faq.MapFaq;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyGame;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyGameMain;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyGameResult;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyInterests;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyMarathonGameResult;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyaltyPartnerGameMain;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapNotifyCenter;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpOrderForm;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpOrderGos;
import ru.ralrovik.mlk.ui.navigation.maps.multiacc.MapMultiaccNumbers;
import ru.ralrovik.mlk.ui.navigation.maps.payments.MapPaymentsCategory;
import ru.ralrovik.mlk.ui.navigation.maps.payments.MapPaymentsForm;
import ru.ralrovik.mlk.ui.navigation.maps.payments.history.MapPaymentsHistory;
import ru.ralrovik.mlk.ui.navigation.maps.payments.templates.MapPaymentCreate;
import ru.ralrovik.mlk.ui.navigation.maps.payments.templates.MapPaymentTemplates;
import ru.ralrovik.mlk.ui.navigation.maps.personaldata.MapPersonalDataInputAgreement;
import ru.ralrovik.mlk.ui.navigation.maps.personaldata.MapPersonalDataInputDocument;
import ru.ralrovik.mlk.ui.navigation.maps.personaldata.MapPersonalDataInputGeneral;
import ru.ralrovik.mlk.ui.navigation.maps.personaldata.MapPersonalDataInputRegistration;
import ru.ralrovik.mlk.ui.navigation.maps.personaldata.MapPersonalDataUpdateGosuslugi;
import ru.ralrovik.mlk.ui.navigation.maps.personalinfo.MapPersonalData;
import ru.ralrovik.mlk.ui.navigation.maps.privileges.MapPrivileges;
import ru.ralrovik.mlk.ui.navigation.maps.profile.MapProfile;
import ru.ralrovik.mlk.ui.navigation.maps.profile.MapProfileUpdate;
import ru.ralrovik.mlk.ui.navigation.maps.profile.MapProfileUpdateGosuslugi;
import ru.ralrovik.mlk.ui.navigation.maps.remainders.MapRemaindersCategory;
import ru.ralrovik.mlk.ui.navigation.maps.remainders.MapRemaindersLegacy;
import ru.ralrovik.mlk.ui.navigation.maps.reprice.MapRepriceDetails;
import ru.ralrovik.mlk.ui.navigation.maps.roaming.MapRoaming;
import ru.ralrovik.mlk.ui.navigation.maps.roaming.MapRoamingCountryDetailed;
import ru.ralrovik.mlk.ui.navigation.maps.roaming.MapRoamingOptionDetailed;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapLoyaltyHezzlGameMain;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServiceIncluded;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServiceSocialInternetGosuslugi;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesAvailable;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesCurrent;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesDetails;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesDetailsCurrent;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesDetailsMain;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesOfferDetails;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesOffers;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsDebugApi;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsDebugStories;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsDebugTracker;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsDebugTrackerMain;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsMobileId;
import ru.ralrovik.mlk.ui.navigation.maps.settings.MapSettingsRoamingSavings;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderForm;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderGos;
import ru.ralrovik.mlk.ui.navigation.maps.sim.MapSimOrderIdent;
import ru.ralrovik.mlk.ui.navigation.maps.spending.MapSpending;
import ru.ralrovik.mlk.ui.navigation.maps.spending.MapSpendingOrderBill;
import ru.ralrovik.mlk.ui.navigation.maps.spending.MapSpendingOrderCode;
import ru.ralrovik.mlk.ui.navigation.maps.spending.MapSpendingOrderForm;
import ru.ralrovik.mlk.ui.navigation.maps.spending.MapSpendingOrderPrice;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffCurrent;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffRateSurvey;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffs;
import ru.ralrovik.mlk.ui.navigation.maps.transfer.MapTransferConfirmToCard;
import ru.ralrovik.mlk.ui.navigation.maps.transfer.MapTransferConfirmToPhone;
import ru.ralrovik.mlk.ui.navigation.maps.tv.MapScreenTvOption;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCard;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardDetails;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardIssueOtp;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardIssuePincode;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardIssueTariff;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardPincodeChange;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardResult;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardTariffChange;
import ru.ralrovik.mlk.ui.navigation.maps.virtualcard.MapVirtualCardTariffDetails;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationBarcodeManual;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationBarcodeScan;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationDigitsignOnboarding;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationDocumentScan;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationFillData;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationGos;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationMnp;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationPhotoManual;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationPhotoUpload;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationProfile;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationSearchAddress;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationSignContract;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationStart;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationTariff;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationTariffs;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersConnect;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersDetails;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersResult;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersSelection;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersType;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthCredentials;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateCode;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateFormByBalance;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateFormByDate;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateSummary;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenAutopaymentsCreateTypes;
import ru.ralrovik.mlk.ui.screens.bonuses.ScreenBonuses;
import ru.ralrovik.mlk.ui.screens.cashback.ScreenCashback;
import ru.ralrovik.mlk.ui.screens.cashback.ScreenCashbackDetails;
import ru.ralrovik.mlk.ui.screens.cashback.ScreenCashbackDetailsList;
import ru.ralrovik.mlk.ui.screens.cashback.ScreenCashbackPromocode;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugTrackerList;
import ru.ralrovik.mlk.ui.screens.faq.ScreenFaq;
import ru.ralrovik.mlk.ui.screens.faq.ScreenFaqCategory;
import ru.ralrovik.mlk.ui.screens.faq.ScreenFaqDetailed;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameArt;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameInsects;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameMain;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameMaze;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameResult;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameWires;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyHezzlGame;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyHezzlGameMain;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyInterests;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyMarathonGameResult;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerGame;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerGameMain;
import ru.ralrovik.mlk.ui.screens.megadisk.ScreenMegadiskSettings;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMultiaccNumbers;
import ru.ralrovik.mlk.ui.screens.notifications.ScreenNotifyCenter;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategory;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentsForm;
import ru.ralrovik.mlk.ui.screens.payments.history.ScreenPaymentsHistory;
import ru.ralrovik.mlk.ui.screens.payments.templates.ScreenPaymentTemplates;
import ru.ralrovik.mlk.ui.screens.payments.templates.ScreenPaymentTemplatesCreate;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputAgreement;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputDocument;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputGeneral;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataInputRegistration;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataUpdateGosuslugi;
import ru.ralrovik.mlk.ui.screens.personalinfo.ScreenPersonalDataDetails;
import ru.ralrovik.mlk.ui.screens.privileges.ScreenPrivileges;
import ru.ralrovik.mlk.ui.screens.privileges.ScreenPrivilegesEmail;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfile;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfileUpdate;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfileUpdateGosuslugi;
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
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesSocialInternetGosuslugi;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugApi;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugStories;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugTrackerList;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugTrackerMain;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsMobileId;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsMobileIdOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsRoamingSavings;
import ru.ralrovik.mlk.ui.screens.shops.ScreenNearestShops;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderForm;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderGos;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderIdent;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpending;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingCategory;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderBill;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderCode;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderForm;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingOrderPrice;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingTransactions;
import ru.ralrovik.mlk.ui.screens.spending.ScreenSpendingTransactionsLegacy;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffRateSurvey;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffs;
import ru.ralrovik.mlk.ui.screens.transfer.ScreenTransferConfirmToCard;
import ru.ralrovik.mlk.ui.screens.transfer.ScreenTransferConfirmToPhone;
import ru.ralrovik.mlk.ui.screens.tv.ScreenTvChannels;
import ru.ralrovik.mlk.ui.screens.tv.ScreenTvOption;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCard;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardDetails;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueOtp;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardIssueTariff;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardPincode;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardResult;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffChange;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffDetails;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTokenizeOtp;
import ru.zenbeno.uikit.interfaces.IValueListener;
import android.util.Pair;
import java.util.HashSet;
import ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor.ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.tariff.changedetails.ScreenTariffChangeDetailsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor.ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffChangeCurrentPreConstructor;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffChangeDetails;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffConfigB2bEditConfirmation;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffConfigEdit;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffConfigEditConfirmation;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffConfigRequested;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffControffer;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffConvergentForm;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffCounterOffersCarousel;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffDetail;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffHomeInternet;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffHomeInternetCheckAddress;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeCurrentPreConstructor;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetails;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetailsPreConstructor;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigB2bChangeConfirmation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChange;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChangeConfirmation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigRequested;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffControfferPreview;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConvergentForm;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCounterOffersCarousel;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffDetail;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternet;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternetCheckAddress;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOtpSettings;
import ru.ralrovik.mlk.ui.navigation.maps.multiacc.MapMiltiaccAddConfirm;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpSettings;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMultiaccAddConfirm;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.ui.navigation.maps.megadisk.MapServicesDetailsMegadisk;

/**
 * All members are static and the only state is the controller wrapper set by init. Every factory
 * that calls nc() reads that wrapper at the moment it builds its screen, so a screen built before
 * init is called again keeps the maps and providers it was given then.
 */
public class Screens {

    /**
     * Public, static and not final. Arrays.asList backs it with a fixed-size list, so set works
     * but add and remove throw UnsupportedOperationException. Its one entry is ScreenStart, the
     * class that start(listener) builds.
     */
    public static List<Class<?>> APP_START = Arrays.asList(
            ScreenStart.class
    );

    /**
     * Holds screen classes, not instances: two auth screens and the components pincode screen. It
     * is fixed-size for the same Arrays.asList reason as APP_START, and no factory in this class
     * builds any of these three classes.
     */
    public static List<Class<?>> AUTH_REFRESH = Arrays.asList(
            ScreenAuthAuto.class,
            ScreenAuthRefresh.class,
            ScreenPincode.class
    );

    /**
     * Calls get() on the wrapper every time, so init must run first: while controller is still
     * null this throws NullPointerException. Many factories call it twice, once for a dependency
     * provider and once for the map, and each call returns whatever the wrapper yields at that
     * moment.
     */
    private static NavigationController nc() {
        return controller.get();
    }

    /**
     * Gets only a navigation map and no data. agentEveCallHistoryMain below follows the same
     * pattern with its own screen and map classes.
     */
    public static Screen agentEveCallHistory() {
        return new ScreenAgentEveCallHistory<>()
                .setScreenNavigation(new MapAgentEveCallHistory(nc()));
    }

    public static Screen agentEveCallHistoryMain() {
        return new ScreenAgentEveCallHistoryMain<>()
                .setScreenNavigation(new MapAgentEveCallHistoryMain(nc()));
    }

    /**
     * The option list and the position to open go in through one setOptions call. The factory does
     * not check openPosition against options.size(), so any range rule belongs to the screen. This
     * is the only Eve factory that attaches a dependency provider, and the provider and the map
     * each get their own nc() call.
     */
    public static Screen agentEveConfigure(List<EntityEveOptionAdded> options, int openPosition) {
        return new ScreenAgentEveConfigure<>()
                .setOptions(options, openPosition)
                .setDependencyProvider(new ScreenAgentEveConfigureDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapAgentEveConfigure(nc()));
    }

    public static Screen agentEveMain() {
        return new ScreenAgentEveMain<>()
                .setScreenNavigation(new MapAgentEveMain(nc()));
    }

    /**
     * Takes the same EntityEveOptionAdded list type as agentEveConfigure, but no open position and
     * no dependency provider.
     */
    public static Screen agentEvePermissions(List<EntityEveOptionAdded> options) {
        return new ScreenAgentEvaPermissions<>()
                .setOptions(options)
                .setScreenNavigation(new MapAgentEvePermissions(nc()));
    }

    /**
     * The phone becomes the caller number and the date string becomes the screen title unchanged,
     * so the title shows whatever format the caller chose. agentEveTranscriptMain takes the phone
     * alone and sets no title.
     */
    public static Screen agentEveTranscript(String phone, String date) {
        return new ScreenAgentEveTranscript<>()
                .setCallerMsisdn(phone)
                .setScreenTitle(date)
                .setScreenNavigation(new MapAgentEveTranscript(nc()));
    }

    public static Screen agentEveTranscriptMain(String phone) {
        return new ScreenAgentEveTranscriptMain<>()
                .setCallerMsisdn(phone)
                .setScreenNavigation(new MapAgentEveTranscriptMain(nc()));
    }

    /**
     * Pairs the guide screen with MapSettingsAppGuide, a map from the settings group, and with a
     * provider built on the controller.
     */
    public static Screen appGuide() {
        return new ScreenAppGuide<>()
                .setDependencyProvider(new ScreenAppGuideDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapSettingsAppGuide(nc()));
    }

    /**
     * No data and no provider; the screen gets only its map.
     */
    public static Screen appNotAvailable() {
        return new ScreenAppNotAvailable<>()
                .setScreenNavigation(new MapAppNotAvailable(nc()));
    }

    /**
     * Delegates to autopayments(null), which in turn delegates to autopayments(null, null), so the
     * no-argument form ends with a null phone and a null amount.
     */
    public static Screen autopayments() {
        return autopayments(null);
    }

    /**
     * Keeps the phone and adds a null amount on the way to the fullest overload.
     */
    public static Screen autopayments(String phone) {
        return autopayments(phone, null);
    }

    /**
     * Every shorter overload ends here. amount is a boxed Integer, so null reaches setAmount as
     * is, and phone is passed on unchanged, null included.
     */
    public static Screen autopayments(String phone, Integer amount) {
        return new ScreenAutopayments<>()
                .setPhone(phone)
                .setAmount(amount)
                .setScreenNavigation(new MapAutopayments(nc()));
    }

    /**
     * Takes amount before phone, the reverse of autopayments(phone, amount). It shares
     * MapAutopaymentsCreate with autopaymentsEditNewDesign, so creating and editing in the new
     * design go through one map type.
     */
    public static Screen autopaymentsCreateNewDesign(Integer amount, String phone) {
        return new ScreenAutopaymentsCreateNewDesign()
                .setAmount(amount)
                .setPhone(phone)
                .setScreenNavigation(new MapAutopaymentsCreate(nc()));
    }

    /**
     * The caller supplies both the payment to edit and the interactor. The factory keeps a
     * reference to neither and only hands them to the screen.
     */
    public static Screen autopaymentsEdit(EntityAutopayment entity, InteractorAutopayment interactor) {
        return new ScreenAutopaymentsEdit<>()
                .setPayment(entity)
                .setInteractor(interactor)
                .setScreenNavigation(new MapAutopaymentEdit(nc()));
    }

    /**
     * Sets the edit flag to true and reuses the create map. autopaymentsCreateNewDesign builds a
     * separate class, ScreenAutopaymentsCreateNewDesign, with that same map.
     */
    public static Screen autopaymentsEditNewDesign(EntityAutopayment payment) {
        return new ScreenAutopaymentsEditNewDesign()
                .setIsEdit(true)
                .setPayment(payment)
                .setScreenNavigation(new MapAutopaymentsCreate(nc()));
    }

    /**
     * Old-design list. autopaymentsListNewDesign below uses its own screen and map classes, and
     * neither takes any data.
     */
    public static Screen autopaymentsList() {
        return new ScreenAutopaymentsList<>()
                .setScreenNavigation(new MapAutopaymentsList(nc()));
    }

    public static Screen autopaymentsListNewDesign() {
        return new ScreenAutopaymentsListNewDesign()
                .setScreenNavigation(new MapAutopaymentsListNewDesign(nc()));
    }

    /**
     * Delegates to autopaymentsNewDesign(null), which ends at the two-argument form with a null
     * phone and a null amount, the same chain autopayments() uses.
     */
    public static Screen autopaymentsNewDesign() {
        return autopaymentsNewDesign(null);
    }

    /**
     * Adds a null amount and delegates.
     */
    public static Screen autopaymentsNewDesign(String phone) {
        return autopaymentsNewDesign(phone, null);
    }

    /**
     * Same inputs as autopayments(phone, amount), but builds ScreenAutopaymentsNewDesign with
     * MapAutopaymentsNewDesign.
     */
    public static Screen autopaymentsNewDesign(String phone, Integer amount) {
        return new ScreenAutopaymentsNewDesign()
                .setPhone(phone)
                .setAmount(amount)
                .setScreenNavigation(new MapAutopaymentsNewDesign(nc()));
    }

    /**
     * With no limits object the screen receives null through setBalanceLimits.
     */
    public static Screen balanceChangeLimit() {
        return balanceChangeLimit(null);
    }

    /**
     * The caller's DataEntityBalanceLimits is handed to the screen as is.
     */
    public static Screen balanceChangeLimit(DataEntityBalanceLimits balanceLimits) {
        return new ScreenBalanceChangeLimit<>()
                .setBalanceLimits(balanceLimits)
                .setScreenNavigation(new MapBalanceChangeLimit(nc()));
    }

    /**
     * Delegates with a null EntityBalance, the same defaulting pattern balanceChangeLimit() uses.
     */
    public static Screen balanceLimit() {
        return balanceLimit(null);
    }

    /**
     * The balance may be null, as the no-argument overload shows. The factory passes it on without
     * checking.
     */
    public static Screen balanceLimit(EntityBalance balance) {
        return new ScreenBalanceLimit<>()
                .setBalance(balance)
                .setScreenNavigation(new MapBalanceLimit(nc()));
    }

    /**
     * Never calls nc(), because the caller supplies the navigation, so this factory does not
     * depend on init. Tracker, status bar colour provider and image API are new instances for each
     * screen. The cast turns the chain's result back into ScreenCaptcha so callers get the
     * concrete type.
     */
    public static ScreenCaptcha captcha(EntityCaptcha captcha, ScreenCaptcha.Navigation navigation) {
        return (ScreenCaptcha) new ScreenCaptcha<>()
                .setTracker(new FeatureTrackerDataApiImpl())
                .setStatusBarColorProvider(new StatusBarColorProviderApiImpl())
                .setImagesApi(new ImagesApiImpl())
                .setCaptcha(captcha)
                .setScreenNavigation(navigation);
    }

    /**
     * Sets options and navigation first, then passes the screen through screenResult(screen),
     * which attaches the result dependency provider built from fresh status bar, tracker and
     * rating instances. topUpGooglePayResult builds its screen in the same way.
     */
    public static BaseScreen<?> cardAddResult(ScreenResultOptions options, IFinishListener finishListener) {
        ScreenResultWithAutopayment screen = new ScreenResultWithAutopayment<>();
        screen.setOptions(options)
                .setScreenNavigation(new MapCardAddResult(nc()) {
                    // This inline MapCardAddResult replaces next() completely and does not call
                    // super.next(), so the base map's next behaviour does not run for this screen.
                    @Override
                    public void next() {
                        // finishListener is called without a null check, so a null listener throws
                        // NullPointerException when next() fires, not when the screen is built.
                        finishListener.finish();
                    }
                });
        // Attaching the provider last keeps screenResult(ScreenResult) as the one place where the
        // result provider is built.
        return screenResult(screen);
    }

    /**
     * cardEdit and cardLimits take the same EntityCard and differ only in screen and map class.
     */
    public static Screen cardEdit(EntityCard card) {
        return new ScreenCardEdit<>()
                .setCard(card)
                .setScreenNavigation(new MapCardEdit(nc()));
    }

    public static Screen cardLimits(EntityCard card) {
        return new ScreenCardLimits<>()
                .setCard(card)
                .setScreenNavigation(new MapCardLimits(nc()));
    }

    /**
     * Opens the cart details screen with its own map and no provider.
     */
    public static Screen cart(String contactId) {
        return new ScreenCartDetails<>()
                .setCartId(contactId)
                .setScreenNavigation(new MapCartDetails(nc()));
    }

    /**
     * Takes the delivery address on top of the order id, cart id and options that cartDelivery
     * takes, so the caller carries all four values into the confirmation step.
     */
    public static Screen cartConfirmation(String orderId, String cartId, String deliveryAddress, List<EntityCartOption> options) {
        return new ScreenCartConfirmation<>()
                .setOrderId(orderId)
                .setCartId(cartId)
                .setDeliveryAddress(deliveryAddress)
                .setOptions(options)
                .setScreenNavigation(new MapCartConfirmation(nc()));
    }

    /**
     * Order id, cart id and option list are passed through unchanged. The factory does not check
     * for an empty or null options list.
     */
    public static Screen cartDelivery(String orderId, String cartId, List<EntityCartOption> options) {
        return new ScreenCartDelivery<>()
                .setOrderId(orderId)
                .setCartId(cartId)
                .setOptions(options)
                .setScreenNavigation(new MapCartDelivery(nc()));
    }

    /**
     * Uses the base ru.ralrovik.mlk.ui.navigation.maps.Map rather than a dedicated subclass. Every
     * factory here that builds new ...maps.Map(nc()) without overriding anything gives its screen
     * that same base behaviour.
     */
    public static Screen cartOrders() {
        return new ScreenCartOrders<>()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Chat gets the plain base Map and no data.
     */
    public static Screen chat() {
        return new ScreenChat<>()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Only the claim id reaches the comment screen. Any other claim data has to be loaded or
     * passed by the screen itself.
     */
    public static Screen claimComment(String id) {
        return new ScreenSettingsClaimComment<>()
                .setClaimId(id)
                .setScreenNavigation(new MapSettingsClaimComment(nc()));
    }

    /**
     * The title is passed next to the detailed claim object, so the caller chooses the title shown
     * on the screen.
     */
    public static Screen claimDetailed(EntityClaimDetailed detailedClaim, String title) {
        return new ScreenSettingsClaimDetailed<>()
                .setDetailedInfo(detailedClaim)
                .setClaimTitle(title)
                .setScreenNavigation(new MapSettingsClaimDetailed(nc()));
    }

    /**
     * Claims list with its own settings map.
     */
    public static Screen claims() {
        return new ScreenSettingsClaims<>()
                .setScreenNavigation(new MapSettingsClaims(nc()));
    }

    /**
     * debugApi and debugApiAntispam are separate screens. Only debugApi has its own MapDebugApi;
     * the antispam screen uses the base Map.
     */
    public static Screen debugApi() {
        return new ScreenDebugApi<>()
                .setScreenNavigation(new MapDebugApi(nc()));
    }

    public static Screen debugApiAntispam() {
        return new ScreenDebugApiAntispam()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Cache control debug screen with its own map.
     */
    public static Screen debugCacheControl() {
        return new ScreenDebugCacheControl<>()
                .setScreenNavigation(new MapDebugCacheControl(nc()));
    }

    /**
     * Deeplinks debug screen with its own map.
     */
    public static Screen debugDeeplinks() {
        return new ScreenDebugDeeplinks<>()
                .setScreenNavigation(new MapDebugDeeplinks(nc()));
    }

    /**
     * Uses the base Map, like debugLeaks and debugPushTokenVersion below.
     */
    public static Screen debugHtml() {
        return new ScreenDebugHtml<>()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugLeaks() {
        return new ScreenDebugLeaks()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Debug entry screen with its own map.
     */
    public static Screen debugMain() {
        return new ScreenDebugMain<>()
                .setScreenNavigation(new MapDebugMain(nc()));
    }

    public static Screen debugPushTokenVersion() {
        return new ScreenDebugPushTokenVersion()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Reuses the general ScreenWebView with a fixed title resource and the debug URL field
     * switched on. Unlike screenWebView, it never calls setUrl. As in every ScreenWebView factory
     * here, the provider is built from three new instances: status bar colours, intents and
     * tracker.
     */
    public static BaseScreen<?> debugSslCertifications() {
        return new ScreenWebView<>()
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setTitle(R.string.screen_title_debug_ssl_certifications)
                .showDebugFieldUrl(true)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * Only this super-app debug screen has its own map. The corporate request, MfTv and start
     * variants below use the base Map.
     */
    public static Screen debugSuperApp() {
        return new ScreenDebugSuperApp<>()
                .setScreenNavigation(new MapDebugSuperApp(nc()));
    }

    public static Screen debugSuperAppCorporateRequest() {
        return new ScreenDebugSuperAppCorporateRequest()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugSuperAppMfTv() {
        return new ScreenDebugSuperAppMfTv()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugSuperAppStart() {
        return new ScreenDebugSuperAppStart()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Besides this hub, three UI kit debug screens have their own map: NavBar, ScreenCustom and
     * ScreenResult. Every other debugUiKit factory in this block uses the base Map and sets
     * nothing else.
     */
    public static Screen debugUiKit() {
        return new ScreenDebugUiKit<>()
                .setScreenNavigation(new MapDebugUiKit(nc()));
    }

    public static Screen debugUiKitAccordion() {
        return new ScreenDebugUiKitAccordion()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitAvatar() {
        return new ScreenDebugUiKitAvatar()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitBadgeCounter() {
        return new ScreenDebugUiKitBadgeCounter()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitBadgeInfo() {
        return new ScreenDebugUiKitBadgeInfo()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitButton() {
        return new ScreenDebugUiKitButton()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitButtonLayout() {
        return new ScreenDebugUiKitButtonLayout()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitButtonSystemClose() {
        return new ScreenDebugUiKitButtonSystemClose()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCaptcha() {
        return new ScreenDebugUiKitCaptcha()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCard() {
        return new ScreenDebugUiKitCard()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCardData() {
        return new ScreenDebugUikitCardData()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCardOffer() {
        return new ScreenDebugUiKitCardOffer()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCarousel() {
        return new ScreenDebugUiKitCarousel()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCheckbox() {
        return new ScreenDebugUiKitCheckbox()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitChips() {
        return new ScreenDebugUiKitChips()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitContentView() {
        return new ScreenDebugUiKitContentView()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitCounter() {
        return new ScreenDebugUiKitCounter()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitErrorCache() {
        return new ScreenDebugUiKitErrorCache()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitErrorLoad() {
        return new ScreenDebugUiKitErrorLoad()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitErrorView() {
        return new ScreenDebugUiKitErrorView()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitFieldPin() {
        return new ScreenDebugUiKitFieldPin()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitFields() {
        return new ScreenDebugUiKitFields()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitGridWidget() {
        return new ScreenDebugUiKitGridWidget()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitLabel() {
        return new ScreenDebugUiKitLabel()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitLikeDislike() {
        return new ScreenDebugUiKitLike()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitListExpandable() {
        return new ScreenDebugUiKitListExpandable()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitListLinear() {
        return new ScreenDebugUiKitListLinear()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitModal() {
        return new ScreenDebugUiKitModal()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitModalCalendar() {
        return new ScreenDebugUiKitModalCalendar()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitModalSearch() {
        return new ScreenDebugUiKitModalSearch()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitModalSelect() {
        return new ScreenDebugUiKitModalSelect()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitModalWheel() {
        return new ScreenDebugUiKitModalWheel()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * One of the three UI kit debug screens with a dedicated map. Compare debugUiKitNavBarSimple
     * just below, which takes arguments but uses the base Map.
     */
    public static Screen debugUiKitNavBar() {
        return new ScreenDebugUiKitNavBar<>()
                .setScreenNavigation(new MapDebugUiKitNavBar(nc()));
    }

    /**
     * Title and badge flag are the only inputs, and hasNotifications alone decides showBadge.
     */
    public static Screen debugUiKitNavBarSimple(String title, boolean hasNotifications) {
        return new ScreenDebugUiKitNavBarSimple()
                .setTitle(title)
                .showBadge(hasNotifications)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitNotice() {
        return new ScreenDebugUiKitNotice()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitNotificationBadge() {
        return new ScreenDebugUiKitNotificationBadge()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Declared to return raw BaseScreen rather than Screen, so callers get the wider, untyped
     * result. The screen is the same kind of base-Map debug screen as its neighbours.
     */
    public static BaseScreen debugUiKitOnboarding() {
        return new ScreenDebugUiKitOnboarding()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPackageBar() {
        return new ScreenDebugUiKitPackageBar()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitParameter() {
        return new ScreenDebugUiKitParameter()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPaymentCard() {
        return new ScreenDebugUiKitPaymentCard()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPinKeyboard() {
        return new ScreenDebugUiKitPinKeyboard()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPopupAlert() {
        return new ScreenDebugUiKitPopupAlert()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPopupCustom() {
        return new ScreenDebugUiKitPopupCustom()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPopupEmpty() {
        return new ScreenDebugUiKitPopupEmpty()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPopupPrompt() {
        return new ScreenDebugUiKitPopupPrompt()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPopupResult() {
        return new ScreenDebugUiKitPopupResult()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPreloader() {
        return new ScreenDebugUiKitPreloader()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPreloaderFullscreen() {
        return new ScreenDebugUiKitPreloaderFullscreen()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitPromoBadge() {
        return new ScreenDebugUiKitPromoBadge()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitRadioButton() {
        return new ScreenDebugUiKitRadioButton()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitRow() {
        return new ScreenDebugUiKitRow()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Has its own map, unlike the plain ScreenCustom that screenCustom(...) builds with an inline
     * base Map.
     */
    public static Screen debugUiKitScreenCustom() {
        return new ScreenDebugUiKitScreenCustom<>()
                .setScreenNavigation(new MapDebugUiKitScreenCustom(nc()));
    }

    /**
     * Has its own map, unlike the result screens built by the screenResult factories, whose maps
     * are inline subclasses.
     */
    public static Screen debugUiKitScreenResult() {
        return new ScreenDebugUiKitScreenResult<>()
                .setScreenNavigation(new MapDebugUiKitScreenResult(nc()));
    }

    public static Screen debugUiKitSelector() {
        return new ScreenDebugUiKitSelector()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitShadow() {
        return new ScreenDebugUiKitShadow()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitShimmer() {
        return new ScreenDebugUiKitShimmer()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitSlider() {
        return new ScreenDebugUiKitSlider()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitSnackBar() {
        return new ScreenDebugUiKitSnackBar()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitSwitcher() {
        return new ScreenDebugUiKitSwitcher()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitTabs() {
        return new ScreenDebugUiKitTabs()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitTapBar() {
        return new ScreenDebugUiKitTapBar()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitTimer() {
        return new ScreenDebugUiKitTimer()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitTimerBadge() {
        return new ScreenDebugUiKitTimerBadge()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen debugUiKitTooltip() {
        return new ScreenDebugUiKitTooltip()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Web mode debug screen with a provider and a map, each built on its own nc() call.
     */
    public static Screen debugWebMode() {
        return new ScreenDebugWebMode()
                .setDependencyProvider(new ScreenDebugWebModeDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapDebugWebMode(nc()));
    }

    /**
     * All four family overloads build ScreenFamily with the shared base provider and MapFamily.
     * Each sets at most one input: none here, then a deep-link launch mode, a general entity, or a
     * from-deeplink flag. None of them combines two inputs.
     */
    public static Screen family() {
        return new ScreenFamily<>()
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamily(nc()));
    }

    /**
     * Sets only the deep-link launch mode string; the entity and the flag stay unset.
     */
    public static Screen family(String deepLinkLaunchMode) {
        return new ScreenFamily<>()
                .setDeepLinkLaunchMode(deepLinkLaunchMode)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamily(nc()));
    }

    /**
     * Sets only the general entity, the same type that familyDetails and familyGroupSettings
     * accept.
     */
    public static Screen family(EntityFamilyGeneral entity) {
        return new ScreenFamily<>()
                .setEntityGeneral(entity)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamily(nc()));
    }

    /**
     * Sets only the boolean deep-link flag. This is a separate input from the launch-mode string
     * of family(String).
     */
    public static Screen family(boolean isFromDeeplink) {
        return new ScreenFamily<>()
                .setFromDeeplink(isFromDeeplink)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamily(nc()));
    }

    /**
     * Benefit screen with its own map and no family base provider.
     */
    public static Screen familyBenefit(EntityFamilyBenefit entity) {
        return new ScreenFamilyBenefit<>()
                .setEntity(entity)
                .setScreenNavigation(new MapFamilyBenefit(nc()));
    }

    /**
     * ScreenFamilyGroupCreate and familyGroupMemberCreate both go through MapFamilyCreateBase.
     * Only this one takes an offering id, and it arrives as a long.
     */
    public static Screen familyCreate(long productOfferingId) {
        return new ScreenFamilyGroupCreate<>()
                .setProductOfferingId(productOfferingId)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamilyCreateBase(nc()));
    }

    /**
     * Delegates with a null entity.
     */
    public static Screen familyDetails() {
        return familyDetails(null);
    }

    /**
     * One of two family factories, with familyGroupMemberEdit, that attach two providers: a
     * screen-specific one and the shared family base one. Each is built on its own nc() call.
     */
    public static Screen familyDetails(EntityFamilyGeneral entityGeneral) {
        return new ScreenFamilyGroupDetails<>()
                .setDependencyProvider(new ScreenFamilyGroupDetailsDependencyProviderImpl(nc()))
                .setEntityGeneral(entityGeneral)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamilyDetails(nc()));
    }

    /**
     * Uses the base Map, as familyGroupMembersDelete does, while most family screens get a
     * family-specific map. The number string goes in as notice text.
     */
    public static Screen familyGroupInvitations(String number) {
        return new ScreenFamilyGroupListInvitations<>()
                .setNoticeText(number)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Same create map as familyCreate, but takes no offering id.
     */
    public static Screen familyGroupMemberCreate() {
        return new ScreenFamilyGroupMemberCreate<>()
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamilyCreateBase(nc()));
    }

    /**
     * Pairs a member with the id of its subscription group and attaches both an edit-specific
     * provider and the family base provider.
     */
    public static Screen familyGroupMemberEdit(String groupId, EntityFamilyGroupMember groupInfo) {
        return new ScreenFamilyGroupMemberEdit<>()
                .setDependencyProvider(new ScreenFamilyGroupMemberEditDependencyProviderImpl(nc()))
                .setMember(groupInfo)
                .setSubscriptionGroupId(groupId)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamilyGroupMemberEdit(nc()));
    }

    /**
     * Two strings: title becomes the notice text and text becomes the empty text, so the second
     * argument is what the list uses when it has no members.
     */
    public static Screen familyGroupMembers(String title, String text) {
        return new ScreenFamilyGroupListMembers<>()
                .setNoticeText(title)
                .setEmptyText(text)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamilyGroupMembers(nc()));
    }

    /**
     * Delete list with the base provider and the base Map.
     */
    public static Screen familyGroupMembersDelete(String noticeText) {
        return new ScreenFamilyGroupListMembersDelete<>()
                .setNoticeText(noticeText)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The settings screen gets the same EntityFamilyGeneral type that family(entity) and
     * familyDetails(entity) take.
     */
    public static Screen familyGroupSettings(EntityFamilyGeneral entityGeneral) {
        return new ScreenFamilyGroupSettings<>()
                .setEntityGeneral(entityGeneral)
                .setBaseDependencyProvider(new ScreenFamilyBaseDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapFamilyGroupSettings(nc()));
    }

    /**
     * Defaults finishOnError to false.
     */
    public static Screen identification() {
        return identification(false);
    }

    /**
     * The flag goes in before the provider and the map. Both overloads build
     * ScreenIdentificationMain with MapIdentificationMain.
     */
    public static Screen identification(boolean finishOnError) {
        return new ScreenIdentificationMain()
                .finishOnError(finishOnError)
                .setDependencyProvider(new ScreenIdentificationDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapIdentificationMain(nc()));
    }

    /**
     * Builds the passport screen with no interactor and no ESIA error. The next overload supplies
     * both, and both use MapIdentificationEdit.
     */
    public static Screen identificationEditAll() {
        return new ScreenIdentificationPassport<>()
                .setScreenNavigation(new MapIdentificationEdit(nc()));
    }

    /**
     * The interactor and the error string come from the caller unchanged; a null esiaError is
     * passed on as is.
     */
    public static Screen identificationEditAll(InteractorIdentification interactor, String esiaError) {
        return new ScreenIdentificationPassport<>()
                .setInteractor(interactor)
                .setEsiaError(esiaError)
                .setScreenNavigation(new MapIdentificationEdit(nc()));
    }

    /**
     * Image editing shares MapIdentificationEdit with the two passport overloads above.
     */
    public static Screen identificationEditImage() {
        return new ScreenIdentificationImage<>()
                .setScreenNavigation(new MapIdentificationEdit(nc()));
    }

    /**
     * URL, redirect URL and error listener are passed through unchanged. The listener type belongs
     * to ScreenIdentificationGosuslugi, so the caller's listener is handed straight to that
     * screen.
     */
    public static Screen identificationGosuslugi(String url,
                                                 String redirectUrl,
                                                 ScreenIdentificationGosuslugi.EsiaErrorListener errorListener) {
        return new ScreenIdentificationGosuslugi<>()
                .setUrl(url)
                .setRedirectUrl(redirectUrl)
                .setEsiaErrorListener(errorListener)
                .setScreenNavigation(new MapIdentificationGosuslugi(nc()));
    }

    /**
     * Improvements entry screen with its own map.
     */
    public static Screen improvements() {
        return new ScreenImprovements<>()
                .setScreenNavigation(new MapImprovements(nc()));
    }

    /**
     * The map screen takes the caller's InteractorImprovements. The factory keeps no reference to
     * it.
     */
    public static Screen improvementsMap(InteractorImprovements interactor) {
        return new ScreenImprovementsMap<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapImprovementsMap(nc()));
    }

    /**
     * Measure screen with the base Map.
     */
    public static Screen improvementsMeasure() {
        return new ScreenImprovementsMeasure()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Set only by init and null until then; nc() dereferences it without a check. Because it is
     * static, one wrapper serves every factory in the process.
     */
    private static IWrapper<NavigationController> controller;

    /**
     * Must run before any factory that calls nc(). A later call replaces the wrapper: screens
     * built afterwards get maps and providers from the new one, and screens built earlier keep
     * what they were given.
     */
    public static void init(IWrapper<NavigationController> controller) {
        Screens.controller = controller;
    }

    /**
     * Invite entry screen with its own map.
     */
    public static Screen inviteFriend() {
        return new ScreenInviteFriend<>()
                .setScreenNavigation(new MapInviteFriend(nc()));
    }

    /**
     * The invitation detail screen uses the base Map, while inviteFriendSend gets
     * MapInviteFriendSend.
     */
    public static Screen inviteFriendInfo(EntityInviteFriendInvitation invitation) {
        return new ScreenInviteFriendInfo<>()
                .setInvitation(invitation)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Takes the same invitation type plus an agreement URL string, passed through unchanged.
     */
    public static Screen inviteFriendSend(EntityInviteFriendInvitation invitation, String agreementUrl) {
        return new ScreenInviteFriendSend<>()
                .setInvitation(invitation)
                .setAgreementUrl(agreementUrl)
                .setScreenNavigation(new MapInviteFriendSend(nc()));
    }

    /**
     * Cashback screen with its own map; the scan screen below uses the base Map.
     */
    public static Screen loyaltyCashback() {
        return new ScreenLoyaltyCashback()
                .setScreenNavigation(new MapLoyaltyCashback(nc()));
    }

    public static Screen loyaltyCashbackScan() {
        return new ScreenLoyaltyCashbackScan()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Delegates with a null second argument, then the three-argument form gets fromDeeplink false.
     */
    public static Screen loyaltyOfferInfo(String id) {
        return loyaltyOfferInfo(id, null);
    }

    /**
     * Adds fromDeeplink false and delegates.
     */
    public static Screen loyaltyOfferInfo(String id, String errorText) {
        return loyaltyOfferInfo(id, errorText, false);
    }

    /**
     * The fullest form. The provider is attached first, then the offer id, the second string and
     * the deep-link flag, then the map.
     */
    public static Screen loyaltyOfferInfo(String id, String errorText, boolean fromDeeplink) {
        return new ScreenLoyaltyOfferInfo()
                .setDependencyProvider(new ScreenLoyaltyOfferInfoDependencyProviderImpl(nc()))
                .setOfferId(id)
                .setChannel(errorText)
                .setFromDeeplink(fromDeeplink)
                .setScreenNavigation(new MapLoyaltyOfferInfo(nc()));
    }

    /**
     * Offer and survey data come from the caller. The provider and the map each get their own nc()
     * call.
     */
    public static Screen loyaltyOfferSurvey(EntityLoyaltyOfferDetailed offer, EntityLoyaltyOfferSurvey data) {
        return new ScreenLoyaltyOfferSurvey()
                .setOffer(offer)
                .setData(data)
                .setDependencyProvider(new ScreenLoyaltyOfferSurveyDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapLoyaltyOfferSurvey(nc()));
    }

    /**
     * Result screen paired with MapLoyaltySuperOfferSuccess.
     */
    public static Screen loyaltySuperOfferResult() {
        return new ScreenLoyaltySuperOfferResult()
                .setScreenNavigation(new MapLoyaltySuperOfferSuccess(nc()));
    }

    /**
     * The old and new finance tabs are separate factories with separate screen, provider and map
     * classes; neither takes arguments.
     */
    public static Screen mainFinances() {
        return new ScreenMainFinances()
                .setDependencyProvider(new ScreenMainFinancesDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMainFinances(nc()));
    }

    public static Screen mainFinancesNewDesign() {
        return new ScreenMainFinancesNewDesign()
                .setDependencyProvider(new ScreenMainFinancesNewDesignDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMainFinancesNewDesign(nc()));
    }

    /**
     * Delegates with a null offer id.
     */
    public static Screen mainLoyalty() {
        return mainLoyalty(null);
    }

    /**
     * openOffer gets the id before the provider and the map are attached. From mainLoyalty() it
     * receives null.
     */
    public static Screen mainLoyalty(String offerId) {
        return new ScreenMainLoyalty()
                .openOffer(offerId)
                .setDependencyProvider(new ScreenMainLoyaltyDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMainLoyalty(nc()));
    }

    /**
     * mainMobile() leads to mainMobile(false), which leads to mainMobile(false, false): by default
     * onboarding is not marked cancelled and no new-cards screen is requested.
     */
    public static Screen mainMobile() {
        return mainMobile(false);
    }

    /**
     * Adds false for the new-cards flag and delegates.
     */
    public static Screen mainMobile(boolean skipOnboarding) {
        return mainMobile(skipOnboarding, false);
    }

    /**
     * skipOnboarding goes to setOnboardingCancelled, and the second flag goes to
     * openNewCardScreen; both are set before the provider and the map.
     */
    public static Screen mainMobile(boolean skipOnboarding, boolean needOpenNewCardsScreenWithOnboardingTip) {
        return new ScreenMainMobile()
                .setOnboardingCancelled(skipOnboarding)
                .openNewCardScreen(needOpenNewCardsScreenWithOnboardingTip)
                .setDependencyProvider(new ScreenMainMobileDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMainMobile(nc()));
    }

    /**
     * Services tab with a provider and a map, no arguments.
     */
    public static Screen mainServices() {
        return new ScreenMainServices()
                .setDependencyProvider(new ScreenMainServicesDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMainServices(nc()));
    }

    /**
     * Defaults the section to the literal string no_section, not null. mainSettings(tabType) then
     * passes null as the child tab number.
     */
    public static Screen mainSettings() {
        return mainSettings("no_section");
    }

    /**
     * Adds a null child tab number and delegates.
     */
    public static Screen mainSettings(String tabType) {
        return mainSettings(tabType, null);
    }

    /**
     * Starts from screenMainSettings(), which already carries its provider and map, and then sets
     * section and number. settingsPreferences and settingsSupport start from the same base but
     * select a tab index instead.
     */
    public static Screen mainSettings(String tabType, String childTabNumber) {
        return screenMainSettings()
                .openSection(tabType)
                .setAdditionalNumber(childTabNumber);
    }

    /**
     * mainTopUps() leads to mainTopUps(null), which leads to mainTopUps(null, false): no preset
     * amount and Google Pay not opened.
     */
    public static Screen mainTopUps() {
        return mainTopUps(null);
    }

    /**
     * Adds false for the Google Pay flag and delegates.
     */
    public static Screen mainTopUps(Integer amount) {
        return mainTopUps(amount, false);
    }

    /**
     * The provider is attached before amount and flag; the map comes last.
     */
    public static Screen mainTopUps(Integer amount, boolean googlePayShow) {
        return new ScreenMainTopUps<>()
                .setDependencyProvider(new ScreenMainTopUpsDependencyProviderImpl(nc()))
                .setAmount(amount)
                .openGooglePay(googlePayShow)
                .setScreenNavigation(new MapMainTopUps(nc()));
    }

    /**
     * Delegates with the Google Pay flag false.
     */
    public static Screen mainTopUpsForPhone(String phone) {
        return mainTopUpsForPhone(phone, false);
    }

    /**
     * Same screen, provider and map as mainTopUps, but sets a phone instead of an amount; no
     * overload sets both.
     */
    public static Screen mainTopUpsForPhone(String phone, boolean googlePayShow) {
        return new ScreenMainTopUps<>()
                .setDependencyProvider(new ScreenMainTopUpsDependencyProviderImpl(nc()))
                .setPhone(phone)
                .openGooglePay(googlePayShow)
                .setScreenNavigation(new MapMainTopUps(nc()));
    }

    /**
     * Credit info data goes to the screen with a provider and a map.
     */
    public static Screen mfoInfo(EntityMfoCreditsInfo mfoInfo) {
        return new ScreenMfoInfo()
                .setData(mfoInfo)
                .setDependencyProvider(new ScreenMfoInfoDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMfoInfo(nc()));
    }

    /**
     * The port info entity goes straight to the declaration screen.
     */
    public static Screen mnpDeclaration(EntityMnpInfo info) {
        return new ScreenMnpDeclaration()
                .setInfo(info)
                .setScreenNavigation(new MapMnpDeclaration(nc()));
    }

    /**
     * The title text is applied after the map is attached, and it is still set before the screen
     * is returned.
     */
    public static Screen mnpError(String title) {
        return new ScreenMnpError()
                .setDependencyProvider(new ScreenMnpErrorDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMnpError(nc()))
                .setTitleText(title);
    }

    /**
     * Number entry for the mnp flow, with a provider and a map.
     */
    public static Screen mnpNumber() {
        return new ScreenMnpNumber()
                .setDependencyProvider(new ScreenMnpNumberDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMnpNumber(nc()));
    }

    /**
     * Builds ScreenSimOrderDelivery, the same class simOrderDelivery builds. Only the map differs,
     * MapMnpOrderDelivery here, so the mnp and sim flows share one delivery screen.
     */
    public static Screen mnpOrderDelivery() {
        return new ScreenSimOrderDelivery()
                .setScreenNavigation(new MapMnpOrderDelivery(nc()));
    }

    /**
     * The mnp flow has its own preview screen class but reuses MapSimOrderPreviewFinal, the map
     * simOrderPreviewFinal uses.
     */
    public static Screen mnpOrderPreview() {
        return new ScreenMnpOrderPreview()
                .setScreenNavigation(new MapSimOrderPreviewFinal(nc()));
    }

    /**
     * ScreenRegion with MapMnpRegion. simRegion builds the same screen with MapSimRegion.
     */
    public static Screen mnpRegion(DataEntityRegion region) {
        return new ScreenRegion()
                .setRegion(region)
                .setScreenNavigation(new MapMnpRegion(nc()));
    }

    /**
     * The same ScreenSimTariff that simTariff builds, with the same select-button text resource
     * but MapMnpTariff. Here the provider is set before the tariff code, whereas simTariff sets it
     * after.
     */
    public static Screen mnpTariff(String code) {
        return new ScreenSimTariff()
                .setDependencyProvider(new ScreenSimTariffDependencyProviderImpl(nc()))
                .setTariffInfo(code)
                .setButtonText(R.string.tariffs_button_select)
                .setScreenNavigation(new MapMnpTariff(nc()));
    }

    /**
     * Same screen and provider classes as simTariffs; only the map, MapMnpTariffs, differs.
     */
    public static Screen mnpTariffs(List<EntityTariffsCarousel> carousels) {
        return new ScreenSimTariffs()
                .setDependencyProvider(new ScreenSimTariffsDependencyProviderImpl(nc()))
                .setCarousels(carousels)
                .setScreenNavigation(new MapMnpTariffs(nc()));
    }

    /**
     * Shares ScreenSimVerifyNumber with simVerifyNumber; only the map differs.
     */
    public static Screen mnpVerifyNumber() {
        return new ScreenSimVerifyNumber()
                .setScreenNavigation(new MapMnpVerifyNumber(nc()));
    }

    /**
     * Money box screen with its own map.
     */
    public static Screen moneyBox() {
        return new ScreenMoneyBox<>()
                .setScreenNavigation(new MapMoneyBox(nc()));
    }

    /**
     * Builds the offer screen from an id alone. The overload below passes a full
     * EntityMoneyBoxOffer instead; both use MapMoneyBoxOffer.
     */
    public static Screen moneyBoxOffer(String offerId) {
        return new ScreenMoneyBoxOffer<>()
                .setOfferId(offerId)
                .setScreenNavigation(new MapMoneyBoxOffer(nc()));
    }

    /**
     * Passes the whole offer entity instead of an id.
     */
    public static Screen moneyBoxOffer(EntityMoneyBoxOffer offer) {
        return new ScreenMoneyBoxOffer<>()
                .setOffer(offer)
                .setScreenNavigation(new MapMoneyBoxOffer(nc()));
    }

    /**
     * Goes through screenResult(options, listener), so finishTopUps is what the map's next()
     * calls, and finishClickListener is attached to the text button inside the options. The title
     * resource and both button labels are fixed here; only the success title and text vary by
     * caller.
     */
    public static BaseScreen<?> personalAccountActivated(String title, String text, IFinishListener finishTopUps, IClickListener finishClickListener) {
        return screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_personal_account_onboarding)
                        .setSuccess(title, text)
                        .setButtonRound(R.string.personal_account_success_button_top_up)
                        .setButtonText(R.string.personal_account_success_button_continue)
                        .setButtonTextClick(finishClickListener),
                finishTopUps);
    }

    /**
     * The waiting counterpart of personalAccountActivated, with the same two listeners. Its
     * options use setAttentionWait with the same title resource and one round button, and they set
     * no separate text-button label.
     */
    public static BaseScreen<?> personalAccountActivating(String title, String text, IFinishListener finishTopUps, IClickListener finishClickListener) {
        return screenResult(
                new ScreenResultOptions()
                        .setAttentionWait(R.string.screen_title_personal_account_onboarding, title, text)
                        .setButtonRound(R.string.components_button_good)
                        .setButtonTextClick(finishClickListener),
                finishTopUps);
    }

    /**
     * Onboarding screen with its own map.
     */
    public static Screen personalAccountOnboarding() {
        return new ScreenPersonalAccountOnboarding()
                .setScreenNavigation(new MapPersonalAccountOnboarding(nc()));
    }

    /**
     * docType is an int passed on as given, and canNotPhoto alone decides showSupportButton.
     */
    public static Screen photoManual(int docType, boolean canNotPhoto) {
        return new ScreenPhotoManual<>()
                .setType(docType)
                .showSupportButton(canNotPhoto)
                .setScreenNavigation(new MapPhotoManual(nc()));
    }

    /**
     * All four promised-payment factories start from screenPromisedPayment(), which sets only the
     * provider, and attach MapPromisedPayment last. This one adds no preset data.
     */
    public static BaseScreen promisedPayment() {
        return screenPromisedPayment()
                .setScreenNavigation(new MapPromisedPayment(nc()));
    }

    /**
     * Amount and the two time values go in one setDataFromTopUp call. The factory does not check
     * their ranges.
     */
    public static BaseScreen promisedPayment(int amount, int timeType, int timeValue) {
        return screenPromisedPayment()
                .setDataFromTopUp(amount, timeType, timeValue)
                .setScreenNavigation(new MapPromisedPayment(nc()));
    }

    /**
     * The debt string becomes the default amount as is.
     */
    public static BaseScreen promisedPayment(String debt) {
        return screenPromisedPayment()
                .setDefaultAmount(debt)
                .setScreenNavigation(new MapPromisedPayment(nc()));
    }

    /**
     * Same as promisedPayment(debt) with showPaymentsAuto(true) added.
     */
    public static BaseScreen promisedPaymentAuto(String debt) {
        return screenPromisedPayment()
                .setDefaultAmount(debt)
                .showPaymentsAuto(true)
                .setScreenNavigation(new MapPromisedPayment(nc()));
    }

    /**
     * Delegates with a null back handler, so back() in the inline map returns false.
     */
    public static Screen screenCustom(ScreenCustom.Options options) {
        return screenCustom(options, null);
    }

    /**
     * The inline base Map overrides only back(). When backHandler is set, it runs the handler and
     * returns true; otherwise it returns false. It never calls super.back().
     */
    public static Screen screenCustom(ScreenCustom.Options options, KitEventListener backHandler) {
        return new ScreenCustom<>()
                .setOptions(options)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()) {
                    @Override
                    public boolean back() {
                        if (backHandler != null) {
                            backHandler.event();
                            return true;
                        }

                        return false;
                    }
                });
    }

    /**
     * Delegates with a null back listener.
     */
    public static Screen screenInfo(ScreenInfo.Options options, IFinishListener finishListener) {
        return screenInfo(options, finishListener, null);
    }

    /**
     * next() calls finishListener without a null check, so a null finishListener fails only when
     * next() runs. backListener may be null, in which case back() returns false.
     */
    public static Screen screenInfo(ScreenInfo.Options options, IFinishListener finishListener, IFinishListener backListener) {
        return new ScreenInfo<>()
                .setOptions(options)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()) {
                    @Override
                    public void next() {
                        finishListener.finish();
                    }

                    @Override
                    public boolean back() {
                        if (backListener != null) {
                            backListener.finish();
                            return true;
                        }

                        return false;
                    }
                });
    }

    /**
     * Private base for the settings factories. Each call makes a new ScreenMainSettings with a
     * provider and a map, so the section, tab and config that callers set affect only that one
     * instance.
     */
    private static ScreenMainSettings screenMainSettings() {
        return new ScreenMainSettings()
                .setDependencyProvider(new ScreenMainSettingsDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapMainSettings(nc()));
    }

    /**
     * Leaves the map unset. Every public promisedPayment overload adds MapPromisedPayment after
     * its own setters.
     */
    private static ScreenPromisedPayment screenPromisedPayment() {
        return new ScreenPromisedPayment()
                .setDependencyProvider(new ScreenPromisedPaymentDependencyProviderImpl(nc()));
    }

    /**
     * Creates a plain components ScreenResult and routes it through screenResult(screen), so the
     * provider is built in one place.
     */
    private static ScreenResult<?> screenResult() {
        return screenResult(
                new ScreenResult<>()
        );
    }

    /**
     * Builds the result provider from new status bar, tracker and rating instances. cardAddResult
     * and topUpGooglePayResult route their ScreenResultWithAutopayment screens through here as
     * well.
     */
    private static ScreenResult<?> screenResult(ScreenResult<?> screen) {
        return screen.setDependencyProvider(
                new ScreenResultDependencyProviderImpl(
                        new StatusBarColorProviderApiImpl(),
                        new FeatureTrackerDataApiImpl(),
                        new RatingApiImpl()
                )
        );
    }

    /**
     * Used by personalAccountActivated and personalAccountActivating. The inline MapScreenResult's
     * next() only calls backListener.finish(), so a null backListener fails when next() runs.
     */
    public static BaseScreen<?> screenResult(ScreenResultOptions options, IFinishListener backListener) {
        BaseScreen screen = screenResult()
                .setOptions(options);
        screen.setScreenNavigation(new MapScreenResult(nc()) {
            @Override
            public void next() {
                backListener.finish();
            }
        });
        return screen;
    }

    /**
     * The same result screen for the app's own ScreenResult.Options.
     */
    public static BaseScreen<?> screenResult(ru.ralrovik.mlk.ui.screens.common.ScreenResult.Options options, IFinishListener backListener) {
        // Unlike the components ScreenResult version above, this one gets no dependency provider;
        // it only sets options and the same next-to-listener map.
        BaseScreen screen = new ru.ralrovik.mlk.ui.screens.common.ScreenResult<>()
                .setOptions(options);
        screen.setScreenNavigation(new MapScreenResult(nc()) {
            @Override
            public void next() {
                backListener.finish();
            }
        });
        return screen;
    }

    /**
     * None of the new-design result factories calls nc() or sets a navigation map; back handling
     * goes through OptionsExtra instead.
     */
    public static BaseScreen screenResultNewDesign(ScreenResultNewDesign.Options options, ScreenResultNewDesign.OptionsExtra optionsExtra) {
        return screenResultNewDesign(options, optionsExtra, null);
    }

    /**
     * The full form: new tracker, tracking level, options with extra options, a provider built on
     * a new status bar instance, then the locators.
     */
    public static BaseScreen screenResultNewDesign(ScreenResultNewDesign.Options options, ScreenResultNewDesign.OptionsExtra optionsExtra, String trackingLevel, LocatorsInjector locatorsInjector) {
        return new ScreenResultNewDesign()
                .setTracker(new FeatureTrackerDataApiImpl())
                .setTrackingLevel(trackingLevel)
                .setOptions(options, optionsExtra)
                .setDependencyProvider(new ScreenResultNewDesignDependencyProviderImpl(new StatusBarColorProviderApiImpl()))
                .setLocators(locatorsInjector);
    }

    /**
     * Uses the literal result_default as the tracking level when the caller brings locators but no
     * level.
     */
    public static BaseScreen screenResultNewDesign(ScreenResultNewDesign.Options options, ScreenResultNewDesign.OptionsExtra optionsExtra, LocatorsInjector locatorsInjector) {
        return screenResultNewDesign(options, optionsExtra, "result_default", locatorsInjector);
    }

    /**
     * Wraps backHandler in a new OptionsExtra, so callers that only need a back handler do not
     * have to build one.
     */
    public static BaseScreen screenResultNewDesign(ScreenResultNewDesign.Options options, KitEventListener backHandler) {
        return screenResultNewDesign(options, new ScreenResultNewDesign.OptionsExtra().setBackHandler(backHandler), null);
    }

    /**
     * Also wraps backHandler in a new OptionsExtra and passes the caller's tracking level with
     * null locators.
     */
    public static BaseScreen screenResultNewDesign(ScreenResultNewDesign.Options options, KitEventListener backHandler, String trackingLevel) {
        return screenResultNewDesign(options, new ScreenResultNewDesign.OptionsExtra().setBackHandler(backHandler), trackingLevel, null);
    }

    /**
     * URL and title go to the corporate request web view, which gets the base Map.
     */
    public static Screen screenSuperAppWebViewCorporateRequest(String url, String title) {
        return new ScreenSuperAppWebViewCorporateRequest()
                .setUrl(url)
                .setTitle(title)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Delegates with a null finish listener.
     */
    public static Screen screenSuperAppWebViewMftv(String url, String title) {
        return screenSuperAppWebViewMftv(url, title, null);
    }

    /**
     * The listener is passed through unchanged, null included. The map is the plain base Map.
     */
    public static Screen screenSuperAppWebViewMftv(String url, String title, IFinishListener finishListener) {
        return new ScreenSuperAppWebViewMftv()
                .setUrl(url)
                .setTitle(title)
                .setListener(finishListener)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Takes only a URL; there is no title parameter.
     */
    public static Screen screenSuperAppWebViewOnlineShop(String url) {
        return new ScreenSuperAppWebViewOnlineShop()
                .setUrl(url)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Sets the type before the URL; both strings are passed through unchanged.
     */
    public static Screen screenSuperAppWebViewStart(String url, String type) {
        return new ScreenSuperAppWebViewStart()
                .setType(type)
                .setUrl(url)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Same back() rule as screenCustom: run backHandler and return true when it is set, otherwise
     * return false. The base here is MapScreenTopUpFromCardResult, so the rest of its navigation
     * is inherited from that map.
     */
    public static BaseScreen screenTopUpFromCardResult(ScreenTopUpFromCardResult.Options options, KitEventListener backHandler) {
        return new ScreenTopUpFromCardResult()
                .setOptions(options)
                .setScreenNavigation(new MapScreenTopUpFromCardResult(nc()) {
                    @Override
                    public boolean back() {
                        if (backHandler != null) {
                            backHandler.event();
                            return true;
                        }

                        return false;
                    }
                });
    }

    /**
     * Same back() rule as the factory above, but the inline class extends the plain base Map.
     */
    public static BaseScreen screenTopUpWithAutopaymentResult(ScreenTopUpWithAutopaymentResult.Options options, KitEventListener backHandler) {
        return new ScreenTopUpWithAutopaymentResult()
                .setOptions(options)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()) {
                    @Override
                    public boolean back() {
                        if (backHandler != null) {
                            backHandler.event();
                            return true;
                        }

                        return false;
                    }
                });
    }

    /**
     * The URL goes to the forced web mode screen, which gets the base Map.
     */
    public static Screen screenWebMode(String url) {
        return new ScreenForceWebMode()
                .setWebLkUrl(url)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Two overloads differ only in the title's type: an int here, passed to setTitle as given
     * (debugSslCertifications passes an R.string id there), and a String in the next one.
     */
    public static BaseScreen<?> screenWebView(String url, int type) {
        return new ScreenWebView<>()
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setTitle(type)
                .setUrl(url)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * String-title version of the same web view setup.
     */
    public static BaseScreen<?> screenWebView(String url, String type) {
        return new ScreenWebView<>()
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setTitle(type)
                .setUrl(url)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * Adds an error text on top of the String-title form, set after the URL.
     */
    public static BaseScreen<?> screenWebView(String url, String title, String errorText) {
        return new ScreenWebView<>()
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setTitle(title)
                .setUrl(url)
                .setErrorText(errorText)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * Defaults the navigation to a new MapWebViewSecure on the current controller. The
     * four-argument form takes any ScreenWebViewSecure.Navigation and never calls nc().
     */
    public static BaseScreen<?> screenWebViewSecure(String url, int type, ScreenWebViewSecure.Options options) {
        return screenWebViewSecure(url, type, options, new MapWebViewSecure(nc()));
    }

    /**
     * Options go in first, then the provider, the int title and the URL. The caller's navigation
     * is attached last, exactly as given.
     */
    public static BaseScreen<?> screenWebViewSecure(String url, int type, ScreenWebViewSecure.Options options, ScreenWebViewSecure.Navigation navigation) {
        return new ScreenWebViewSecure<>()
                .setOptions(options)
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setTitle(type)
                .setUrl(url)
                .setScreenNavigation(navigation);
    }

    /**
     * String-title counterpart, with the same default MapWebViewSecure.
     */
    public static BaseScreen<?> screenWebViewSecure(String url, String title, ScreenWebViewSecure.Options options) {
        return screenWebViewSecure(url, title, options, new MapWebViewSecure(nc()));
    }

    /**
     * Same order as the int-title form: options, provider, title, URL, then the caller's
     * navigation.
     */
    public static BaseScreen<?> screenWebViewSecure(String url, String title, ScreenWebViewSecure.Options options, ScreenWebViewSecure.Navigation navigation) {
        return new ScreenWebViewSecure<>()
                .setOptions(options)
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setTitle(title)
                .setUrl(url)
                .setScreenNavigation(navigation);
    }

    /**
     * Delegates with closeByFileOpen false.
     */
    public static BaseScreen<?> screenWebViewWithMenu(String url) {
        return screenWebViewWithMenu(url, false);
    }

    /**
     * Sets a URL but no title, then turns on the menu and passes the close flag through.
     */
    public static BaseScreen<?> screenWebViewWithMenu(String url, boolean closeByFileOpen) {
        return new ScreenWebView<>()
                .setDependencyProvider(new ScreenWebViewDependencyProviderImpl(new StatusBarColorProviderApiImpl(), new IntentsApiImpl(), new FeatureTrackerDataApiImpl()))
                .setUrl(url)
                .setMenu()
                .setСloseByFileOpen(closeByFileOpen)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * About screen with a provider and a map.
     */
    public static Screen settingsAboutApp() {
        return new ScreenSettingsAboutApp()
                .setDependencyProvider(new ScreenSettingsAboutAppDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapSettingsAboutApp(nc()));
    }

    /**
     * Password change screen paired with MapSettingsChangePassword.
     */
    public static Screen settingsAccountPassword() {
        return new ScreenSettingsChangePassword<>()
                .setScreenNavigation(new MapSettingsChangePassword(nc()));
    }

    public static Screen settingsBillDelivery() {
        return new ScreenSettingsBillDelivery<>()
                .setScreenNavigation(new MapSettingsBillDelivery(nc()));
    }

    public static Screen settingsCallForwarding() {
        return new ScreenSettingsCallForwarding<>()
                .setScreenNavigation(new MapSettingsCallForwarding(nc()));
    }

    public static Screen settingsCardAdd() {
        return new ScreenSettingsCardAdd<>()
                .setScreenNavigation(new MapSettingsCardAdd(nc()));
    }

    public static Screen settingsCards() {
        return new ScreenSettingsCards<>()
                .setScreenNavigation(new MapSettingsCards(nc()));
    }

    /**
     * Takes ScreenInfo.Options, the type screenInfo takes, but builds ScreenSettingsOpinionInfo
     * with MapSettingsOpinion, so there is no inline next() or back() override here.
     */
    public static Screen settingsOpinionInfo(ScreenInfo.Options options) {
        return new ScreenSettingsOpinionInfo<>()
                .setOptions(options)
                .setScreenNavigation(new MapSettingsOpinion(nc()));
    }

    /**
     * The question list is passed through unchanged; an empty or null list is not checked here.
     */
    public static Screen settingsOpinionQuestions(List<EntityOpinionItem> questions) {
        return new ScreenSettingsOpinionQuestions<>()
                .setQuestions(questions)
                .setScreenNavigation(new MapSettingsOpinionQuestions(nc()));
    }

    /**
     * Returns raw BaseScreen and builds a new tracker, profile API and status bar provider, as
     * settingsPinChange and both virtual-card pincode factories do.
     */
    public static BaseScreen settingsPin() {
        return new ScreenSettingsPincode<>()
                .setTracker(new FeatureTrackerDataApiImpl())
                .setProfileApi(new ProfileApiImpl())
                .setStatusBarColorProvider(new StatusBarColorProviderApiImpl())
                .setScreenNavigation(new MapSettingsPin(nc()));
    }

    /**
     * Same three new dependencies as settingsPin, on the change screen with its own map.
     */
    public static BaseScreen settingsPinChange() {
        return new ScreenSettingsPincodeChange()
                .setTracker(new FeatureTrackerDataApiImpl())
                .setProfileApi(new ProfileApiImpl())
                .setStatusBarColorProvider(new StatusBarColorProviderApiImpl())
                .setScreenNavigation(new MapSettingsPinChange(nc()));
    }

    /**
     * Selects tab index 2 of a new main-settings screen and does not call openSection, unlike
     * mainSettings.
     */
    public static Screen settingsPreferences() {
        return screenMainSettings().selectTab(2);
    }

    /**
     * Passes the app config first, then selects tab index 1 on the same base that
     * settingsPreferences uses.
     */
    public static Screen settingsSupport(DataEntityAppConfig config) {
        return screenMainSettings()
                .setConfig(config)
                .selectTab(1);
    }

    /**
     * SIM cards screen with its own map.
     */
    public static Screen simCards() {
        return new ScreenSimCards()
                .setScreenNavigation(new MapSimCards(nc()));
    }

    /**
     * simNumberFilter and simNumbers both take a List<EntitySimNumber>; only simNumbers adds
     * category info.
     */
    public static Screen simNumberFilter(List<EntitySimNumber> fakeNumbers) {
        return new ScreenSimNumberFilter()
                .setNumbers(fakeNumbers)
                .setScreenNavigation(new MapSimNumberFilter(nc()));
    }

    /**
     * The filter entity goes to the input screen unchanged.
     */
    public static Screen simNumberInput(DataEntitySimNumberFilter filter) {
        return new ScreenSimNumberInput()
                .setFilter(filter)
                .setScreenNavigation(new MapSimNumberInput(nc()));
    }

    public static Screen simNumberSelection() {
        return new ScreenSimNumberSelection()
                .setScreenNavigation(new MapSimNumberSelection(nc()));
    }

    /**
     * Numbers and category info are set separately, numbers first.
     */
    public static Screen simNumbers(List<EntitySimNumber> fakeNumbers, EntitySimNumberCategoryInfo categoryInfo) {
        return new ScreenSimNumbers()
                .setNumbers(fakeNumbers)
                .setCategory(categoryInfo)
                .setScreenNavigation(new MapSimNumbers(nc()));
    }

    /**
     * Shares ScreenSimOrderDelivery with mnpOrderDelivery, with MapSimOrderDelivery here.
     */
    public static Screen simOrderDelivery() {
        return new ScreenSimOrderDelivery()
                .setScreenNavigation(new MapSimOrderDelivery(nc()));
    }

    /**
     * Its map, MapSimOrderPreviewFinal, is also the one mnpOrderPreview uses.
     */
    public static Screen simOrderPreviewFinal() {
        return new ScreenSimOrderPreviewFinal<>()
                .setScreenNavigation(new MapSimOrderPreviewFinal(nc()));
    }

    /**
     * Same ScreenRegion as mnpRegion, with MapSimRegion.
     */
    public static Screen simRegion(DataEntityRegion region) {
        return new ScreenRegion()
                .setRegion(region)
                .setScreenNavigation(new MapSimRegion(nc()));
    }

    /**
     * Same screen and button text as mnpTariff. Here the tariff code and button text go in before
     * the provider.
     */
    public static Screen simTariff(String code) {
        return new ScreenSimTariff()
                .setTariffInfo(code)
                .setButtonText(R.string.tariffs_button_select)
                .setDependencyProvider(new ScreenSimTariffDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapSimTariff(nc()));
    }

    /**
     * Same screen and provider as mnpTariffs, with MapSimTariffs instead of MapMnpTariffs.
     */
    public static Screen simTariffs(List<EntityTariffsCarousel> carousels) {
        return new ScreenSimTariffs()
                .setDependencyProvider(new ScreenSimTariffsDependencyProviderImpl(nc()))
                .setCarousels(carousels)
                .setScreenNavigation(new MapSimTariffs(nc()));
    }

    /**
     * Shares ScreenSimVerifyNumber with mnpVerifyNumber.
     */
    public static Screen simVerifyNumber() {
        return new ScreenSimVerifyNumber()
                .setScreenNavigation(new MapSimVerifyNumber(nc()));
    }

    /**
     * The path string goes to the in-app screen unchanged.
     */
    public static Screen smallBusinessInapp(String path) {
        return new ScreenSmallBusinessInapp<>()
                .setPath(path)
                .setScreenNavigation(new MapSmallBusinessInapp(nc()));
    }

    /**
     * Builds ScreenStart, the one class listed in APP_START, with the caller's listener, a
     * provider and MapStart.
     */
    public static Screen start(KitEventListener listener) {
        return new ScreenStart()
                .setListener(listener)
                .setDependencyProvider(new ScreenStartDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapStart(nc()));
    }

    /**
     * Sets an option id from tariffId. The two-string overload below sets a screen value and a
     * tariff id instead; both share a provider and MapTariffMegaPower.
     */
    public static Screen tariffMegaPower(String tariffId) {
        return new ScreenTariffMegaPowers()
                .setDependencyProvider(new ScreenTariffMegaPowersDependencyProviderImpl(nc()))
                .setOptionId(tariffId)
                .setScreenNavigation(new MapTariffMegaPower(nc()));
    }

    /**
     * Two strings, with the same provider and map as the one-string overload.
     */
    public static Screen tariffMegaPower(String offeringId, String tariffCode) {
        return new ScreenTariffMegaPowers()
                .setDependencyProvider(new ScreenTariffMegaPowersDependencyProviderImpl(nc()))
                .setScreen(offeringId)
                .setTariffId(tariffCode)
                .setScreenNavigation(new MapTariffMegaPower(nc()));
    }

    /**
     * Unlike the other mega-power factories it attaches no dependency provider; its three strings
     * go to three setters.
     */
    public static Screen tariffMegaPowerMain(String tariffId, String topUpsUrl, String offersInfo) {
        return new ScreenTariffMegaPowersMain()
                .setOptionId(tariffId)
                .setScreen(topUpsUrl)
                .setTariffId(offersInfo)
                .setScreenNavigation(new MapTariffMegaPowerMain(nc()));
    }

    /**
     * Personal offer screen with its own provider and map.
     */
    public static Screen tariffMegaPowerPersonalOffer(String offeringId) {
        return new ScreenTariffMegaPowersPersonalOffer()
                .setDependencyProvider(new ScreenTariffMegaPowersPersonalOfferDependencyProviderImpl(nc()))
                .setTariffId(offeringId)
                .setScreenNavigation(new MapTariffMegaPowerPersonalOffer(nc()));
    }

    /**
     * Pairs the about-barcode screen with MapTeleportBarcodeManual.
     */
    public static Screen teleportAboutBarcode() {
        return new ScreenTeleportAboutBarcode<>()
                .setScreenNavigation(new MapTeleportBarcodeManual(nc()));
    }

    /**
     * teleportBarcodeScan and teleportIccManualInput take the same listener type,
     * ScreenTeleportBarcodeScan.IccErrorListener.
     */
    public static Screen teleportBarcodeScan(ScreenTeleportBarcodeScan.IccErrorListener errorListener) {
        return new ScreenTeleportBarcodeScan()
                .setIccErrorListener(errorListener)
                .setScreenNavigation(new MapTeleportBarcodeScan(nc()));
    }

    /**
     * The process state entity goes to the confirm screen unchanged.
     */
    public static Screen teleportConfirmIdentity(EntityTeleportProcessState stepRequest) {
        return new ScreenTeleportConfirmIdentity<>()
                .setProcessState(stepRequest)
                .setScreenNavigation(new MapTeleportConfirmIdentity(nc()));
    }

    public static Screen teleportDigitSignOnboarding() {
        return new ScreenTeleportDigitSignOnboarding<>()
                .setScreenNavigation(new MapTeleportDigitSignOnboarding(nc()));
    }

    /**
     * Uses MapTeleport rather than a screen-named map.
     */
    public static Screen teleportForAuth() {
        return new ScreenTeleportForAuth()
                .setScreenNavigation(new MapTeleport(nc()));
    }

    /**
     * Takes the caller's InteractorTeleport and an ESIA error listener, both passed through
     * unchanged.
     */
    public static Screen teleportGosuslugi(InteractorTeleport interactor, ScreenTeleportGosWebView.EsiaErrorListener esiaErrorListener) {
        return new ScreenTeleportGosWebView<>()
                .setInteractor(interactor)
                .setEsiaErrorListener(esiaErrorListener)
                .setScreenNavigation(new MapTeleportGos(nc()));
    }

    /**
     * Manual ICC input reports through the same listener type as the barcode scan.
     */
    public static Screen teleportIccManualInput(ScreenTeleportBarcodeScan.IccErrorListener errorListener) {
        return new ScreenTeleportIccManualInput()
                .setIccErrorListener(errorListener)
                .setScreenNavigation(new MapTeleportIccManualInput(nc()));
    }

    /**
     * The info args object goes to setEntityActivationInfo unchanged.
     */
    public static Screen teleportInfo(ScreenTeleportInfo.TeleportInfoScreenArgs args) {
        return new ScreenTeleportInfo()
                .setEntityActivationInfo(args)
                .setScreenNavigation(new MapTeleportInfo(nc()));
    }

    public static Screen teleportMnp() {
        return new ScreenTeleportMnp<>()
                .setScreenNavigation(new MapTeleportMnp(nc()));
    }

    /**
     * Takes the same InteractorTeleport type as teleportGosuslugi.
     */
    public static Screen teleportPersonalDataForm(InteractorTeleport interactorTeleport) {
        return new ScreenTeleportPersonalDataForm<>()
                .setInteractor(interactorTeleport)
                .setScreenNavigation(new MapTeleportPersonalDataForm(nc()));
    }

    /**
     * The mnp flag is the screen's only input.
     */
    public static Screen teleportStart(boolean mnpAvailable) {
        return new ScreenTeleportStart()
                .setMnpAvailable(mnpAvailable)
                .setScreenNavigation(new MapTeleportStart(nc()));
    }

    /**
     * Sets the tariff id before the provider.
     */
    public static Screen teleportTariffDetailed(String tariffId) {
        return new ScreenTeleportTariffDetailed()
                .setTariffId(tariffId)
                .setDependencyProvider(new ScreenTeleportTariffDetailedDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapTeleportTariff(nc()));
    }

    /**
     * Delegates with all false.
     */
    public static Screen teleportTariffList(List<EntityTariffsCarousel> carousels) {
        return teleportTariffList(carousels, false);
    }

    /**
     * The boolean goes to setExtraCarousels before the provider and the carousels are set.
     */
    public static Screen teleportTariffList(List<EntityTariffsCarousel> carousels, boolean all) {
        return new ScreenTeleportTariffList()
                .setExtraCarousels(all)
                .setDependencyProvider(new ScreenTeleportTariffListDependencyProviderImpl(nc()))
                .setCarousels(carousels)
                .setScreenNavigation(new MapTeleportTariffList(nc()));
    }

    /**
     * Verify-number step with its own teleport map.
     */
    public static Screen teleportVerifyNumber() {
        return new ScreenTeleportVerifyNumber()
                .setScreenNavigation(new MapTeleportVerifyNumber(nc()));
    }

    /**
     * buttonText is a boxed Integer, so null can reach setButtonText. The button listener and the
     * interactor come from the caller.
     */
    public static Screen topUpAutopayment(Integer buttonText, IClickListener buttonListener, InteractorTopUpAutopayment interactor) {
        return new ScreenTopUpAutopayment<>()
                .setButtonText(buttonText)
                .setButtonListener(buttonListener)
                .setInteractor(interactor)
                .setScreenNavigation(new MapTopUpAutopayment(nc()));
    }

    /**
     * topUpFromCard() leads to (null, true) and then to (null, true, false): no amount,
     * autopayment check on, Google Pay suggestion off.
     */
    public static Screen topUpFromCard() {
        return topUpFromCard(null, true);
    }

    /**
     * Delegates with false for the third flag.
     */
    public static Screen topUpFromCard(String amount, boolean checkAutopayments) {
        return topUpFromCard(amount, checkAutopayments, false);
    }

    /**
     * The third flag goes to setCheckNativePayment. All three inputs are set before the provider
     * and the map.
     */
    public static Screen topUpFromCard(String amount, boolean checkAutopayments, boolean checkSuggestGooglePay) {
        return new ScreenTopUpFromCard()
                .setAmount(amount)
                .setCheckAutopayments(checkAutopayments)
                .setCheckNativePayment(checkSuggestGooglePay)
                .setDependencyProvider(new ScreenTopUpFromCardDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapTopUpFromCard(nc()));
    }

    /**
     * Sets a phone instead of an amount and never calls setCheckNativePayment, so that setting
     * stays whatever the screen starts with.
     */
    public static Screen topUpFromCardForPhone(String phone, boolean checkAutopayments) {
        return new ScreenTopUpFromCard()
                .setPhone(phone)
                .setCheckAutopayments(checkAutopayments)
                .setDependencyProvider(new ScreenTopUpFromCardDependencyProviderImpl(nc()))
                .setScreenNavigation(new MapTopUpFromCard(nc()));
    }

    /**
     * The new-design card top-up takes the phone through setMsisdn. It has no provider and no
     * autopayment flag.
     */
    public static Screen topUpFromCardForPhoneNewDesign(String phone) {
        return new ScreenTopUpFromCardNewDesign()
                .setMsisdn(phone)
                .setScreenNavigation(new MapTopUpFromCardNewDesign(nc()));
    }

    /**
     * Delegates with a null sum.
     */
    public static Screen topUpFromCardNewDesign() {
        return topUpFromCardNewDesign(null);
    }

    /**
     * The sum string goes to setAmount; this overload sets no phone.
     */
    public static Screen topUpFromCardNewDesign(String sum) {
        return new ScreenTopUpFromCardNewDesign()
                .setAmount(sum)
                .setScreenNavigation(new MapTopUpFromCardNewDesign(nc()));
    }

    /**
     * Amount version; topUpGooglePayForPhone sets a phone instead. Both pass
     * resultWithAutopayments and use MapTopUpGooglePay.
     */
    public static Screen topUpGooglePay(String amount, boolean resultWithAutopayments) {
        return new ScreenTopUpGooglePay<>()
                .setAmount(amount)
                .setResultAutopayments(resultWithAutopayments)
                .setScreenNavigation(new MapTopUpGooglePay(nc()));
    }

    /**
     * Phone version of the Google Pay top-up, with the same result flag.
     */
    public static Screen topUpGooglePayForPhone(String phone, boolean resultWithAutopayments) {
        return new ScreenTopUpGooglePay<>()
                .setPhone(phone)
                .setResultAutopayments(resultWithAutopayments)
                .setScreenNavigation(new MapTopUpGooglePay(nc()));
    }

    /**
     * Built like cardAddResult: options, an inline MapTopUpGooglePayResult whose next() only calls
     * backListener.finish(), then screenResult(screen) for the provider. A null backListener fails
     * when next() runs.
     */
    public static BaseScreen<?> topUpGooglePayResult(ScreenResultOptions options, IFinishListener backListener) {
        ScreenResultWithAutopayment screen = new ScreenResultWithAutopayment<>();
        screen.setOptions(options)
                .setScreenNavigation(new MapTopUpGooglePayResult(nc()) {
                    @Override
                    public void next() {
                        backListener.finish();
                    }
                });
        return screenResult(screen);
    }

    /**
     * Three topUpSbp overloads: no input, an Integer sum, or a String phone number. Each sets at
     * most one of them.
     */
    public static Screen topUpSbp() {
        return new ScreenTopUpSbp<>()
                .setScreenNavigation(new MapTopUpSbp(nc()));
    }

    /**
     * The Integer sum goes to setAmount.
     */
    public static Screen topUpSbp(Integer sum) {
        return new ScreenTopUpSbp<>()
                .setAmount(sum)
                .setScreenNavigation(new MapTopUpSbp(nc()));
    }

    /**
     * The String goes to setPhone, not to setAmount.
     */
    public static Screen topUpSbp(String number) {
        return new ScreenTopUpSbp<>()
                .setPhone(number)
                .setScreenNavigation(new MapTopUpSbp(nc()));
    }

    /**
     * Here the sum is a String, unlike topUpSbp(Integer). Number, bank subscription and
     * confirmation info pass through unchanged.
     */
    public static Screen topUpSbpConfirmation(String number, String sum, EntitySbpBanksAndSubscriptionsSubscriptions bank, EntityContentPayConfirmationInfo infoData) {
        return new ScreenTopUpSbpConfirmation<>()
                .setAmount(sum)
                .setNumber(number)
                .setSubBank(bank)
                .setPayConfirmationInfo(infoData)
                .setScreenNavigation(new MapTopUpSbpConfirmation(nc()));
    }

    /**
     * Apps order screen with its own map.
     */
    public static Screen widgetShelfAppsOrder() {
        return new ScreenWidgetShelfAppsOrder<>()
                .setScreenNavigation(new MapWidgetShelfAppsOrder(nc()));
    }

    /**
     * The transaction kinds the spending screens filter by, as the service names them.
     */
    private static final String SPENDING_INCOME = "Пополнения";
    /**
     * spendingTransactions and spendingTransactionsPersonal use this value, and the two income
     * factories use SPENDING_INCOME. Both are handed to setTransactionType unchanged.
     */
    private static final String SPENDING_EXPENSES = "Списания";

    /**
     * Barcode manual and barcode scan are separate screens, each with its own activation map.
     */
    public static Screen activationBarcodeManual() {
        return new ScreenActivationBarcodeManual<>()
                .setScreenNavigation(new MapActivationBarcodeManual(nc()));
    }

    public static Screen activationBarcodeScan() {
        return new ScreenActivationBarcodeScan<>()
                .setScreenNavigation(new MapActivationBarcodeScan(nc()));
    }

    /**
     * Main auth screen; its class comes from this app's auth package, not from the components auth
     * module.
     */
    public static Screen authMain() {
        return new ScreenAuthMain()
                .setScreenNavigation(new MapAuthMain(nc()));
    }

    public static Screen bonuses() {
        return new ScreenBonuses<>()
                .setScreenNavigation(new MapBonuses(nc()));
    }

    public static Screen cashback() {
        return new ScreenCashback<>()
                .setScreenNavigation(new MapCashback(nc()));
    }

    public static Screen loyaltyGameMain() {
        return new ScreenLoyaltyGameMain<>()
                .setScreenNavigation(new MapLoyaltyGameMain(nc()));
    }

    public static Screen loyaltyHezzlGameMain() {
        return new ScreenLoyaltyHezzlGameMain<>()
                .setScreenNavigation(new MapLoyaltyHezzlGameMain(nc()));
    }

    public static Screen loyaltyInterests() {
        return new ScreenLoyaltyInterests<>()
                .setScreenNavigation(new MapLoyaltyInterests(nc()));
    }

    public static Screen multiaccNumbers() {
        return new ScreenMultiaccNumbers<>()
                .setScreenNavigation(new MapMultiaccNumbers(nc()));
    }

    public static Screen notifyCenter() {
        return new ScreenNotifyCenter<>()
                .setScreenNavigation(new MapNotifyCenter(nc()));
    }

    public static Screen privileges() {
        return new ScreenPrivileges<>()
                .setScreenNavigation(new MapPrivileges(nc()));
    }

    public static Screen profileUpdate() {
        return new ScreenProfileUpdate<>()
                .setScreenNavigation(new MapProfileUpdate(nc()));
    }

    public static Screen remaindersLegacy() {
        return new ScreenRemaindersLegacy<>()
                .setScreenNavigation(new MapRemaindersLegacy(nc()));
    }

    public static Screen roaming() {
        return new ScreenRoaming<>()
                .setScreenNavigation(new MapRoaming(nc()));
    }

    /**
     * Uses the title resource screen_title_services. servicesAddPackages builds the same screen
     * and map, but selects a group and uses a different title.
     */
    public static Screen servicesAvailable() {
        return new ScreenServicesAvailable<>()
                .setTitle(R.string.screen_title_services)
                .setScreenNavigation(new MapServicesAvailable(nc()));
    }

    public static Screen settingsDebugApi() {
        return new ScreenSettingsDebugApi()
                .setScreenNavigation(new MapSettingsDebugApi(nc()));
    }

    public static Screen settingsDebugStories() {
        return new ScreenSettingsDebugStories<>()
                .setScreenNavigation(new MapSettingsDebugStories(nc()));
    }

    public static Screen settingsMobileId() {
        return new ScreenSettingsMobileId<>()
                .setScreenNavigation(new MapSettingsMobileId(nc()));
    }

    public static Screen settingsRoamingSavings() {
        return new ScreenSettingsRoamingSavings<>()
                .setScreenNavigation(new MapSettingsRoamingSavings(nc()));
    }

    public static Screen simOrderIdent() {
        return new ScreenSimOrderIdent<>()
                .setScreenNavigation(new MapSimOrderIdent(nc()));
    }

    public static Screen spending() {
        return new ScreenSpending<>()
                .setScreenNavigation(new MapSpending(nc()));
    }

    public static Screen spendingOrderBill() {
        return new ScreenSpendingOrderBill<>()
                .setScreenNavigation(new MapSpendingOrderBill(nc()));
    }

    public static Screen spendingOrderForm() {
        return new ScreenSpendingOrderForm<>()
                .setScreenNavigation(new MapSpendingOrderForm(nc()));
    }

    public static Screen tariffCurrent() {
        return new ScreenTariffCurrent<>()
                .setScreenNavigation(new MapTariffCurrent(nc()));
    }

    public static Screen tariffRateSurvey() {
        return new ScreenTariffRateSurvey<>()
                .setScreenNavigation(new MapTariffRateSurvey(nc()));
    }

    /**
     * Plain tariffs screen. Both tariffsCarousels overloads build this class with MapTariffs too,
     * setting a type or a list.
     */
    public static Screen tariffs() {
        return new ScreenTariffs<>()
                .setScreenNavigation(new MapTariffs(nc()));
    }
    /**
     * Digital-sign onboarding step with its own activation map.
     */
    public static Screen activationDigitsignOnboarding() {
        return new ScreenActivationDigitsignOnboarding<>()
                .setScreenNavigation(new MapActivationDigitSignOnboarding(nc()));
    }

    /**
     * The document scan, fill data, Gosuslugi, photo upload and sign contract steps each take the
     * caller's InteractorActivation. These factories keep no reference of their own.
     */
    public static Screen activationDocumentScan(InteractorActivation interactor) {
        return new ScreenActivationDocumentScan<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapActivationDocumentScan(nc()));
    }

    /**
     * The upload flag is set after the interactor; both pass through unchanged.
     */
    public static Screen activationFillData(InteractorActivation interactor, boolean needToUploadImage) {
        return new ScreenActivationFillData<>()
                .setInteractor(interactor)
                .setNeedToUploadImage(needToUploadImage)
                .setScreenNavigation(new MapActivationFillData(nc()));
    }

    public static Screen activationGosuslugi(InteractorActivation interactor) {
        return new ScreenActivationGos<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapActivationGos(nc()));
    }

    /**
     * The args object goes to setEntityActivationInfo, as in teleportInfo.
     */
    public static Screen activationInfo(ScreenActivationInfo.ActivationInfoScreenArgs args) {
        return new ScreenActivationInfo<>()
                .setEntityActivationInfo(args)
                .setScreenNavigation(new MapActivationInfo(nc()));
    }

    /**
     * Uses MapActivation rather than a screen-named map.
     */
    public static Screen activationMnp() {
        return new ScreenActivationMnp<>()
                .setScreenNavigation(new MapActivation(nc()));
    }

    /**
     * The int image type is set before the interactor.
     */
    public static Screen activationPhotoManual(int imageType, InteractorActivation interactor) {
        return new ScreenActivationPhotoManual<>()
                .setType(imageType)
                .setInteractor(interactor)
                .setScreenNavigation(new MapActivationPhotoManual(nc()));
    }

    public static Screen activationPhotoUpload(InteractorActivation interactor) {
        return new ScreenActivationPhotoUpload<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapActivationPhotoUpload(nc()));
    }

    /**
     * Passes false for ESIA, UNEP and the email info flag alike.
     */
    public static Screen activationProfile() {
        // Without a status nothing beyond the plain form is offered.
        return activationProfile(false, false, false);
    }

    /**
     * The three flags are set in parameter order, each through its own setter.
     */
    public static Screen activationProfile(boolean esiaAvailable, boolean unepAvailable, boolean showEmailInfo) {
        return new ScreenActivationProfile<>()
                .setEsiaAvailable(esiaAvailable)
                .setUnepAvailable(unepAvailable)
                .setShowEmailInfo(showEmailInfo)
                .setScreenNavigation(new MapActivationProfile(nc()));
    }

    /**
     * fieldType and parentId are ints passed as given. activationSearchAddressOneLine builds the
     * same screen and map with only setOneLine.
     */
    public static Screen activationSearchAddress(int fieldType, int parentId) {
        return new ScreenActivationSearchAddress<>()
                .setType(fieldType)
                .setParentId(parentId)
                .setScreenNavigation(new MapActivationSearchAddress(nc()));
    }

    /**
     * The int title goes to setOneLine; type and parent id stay unset.
     */
    public static Screen activationSearchAddressOneLine(int title) {
        return new ScreenActivationSearchAddress<>()
                .setOneLine(title)
                .setScreenNavigation(new MapActivationSearchAddress(nc()));
    }

    public static Screen activationSignContract(InteractorActivation interactor) {
        return new ScreenActivationSignContract<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapActivationSignContract(nc()));
    }

    /**
     * The mnp flag goes to setModeMnp.
     */
    public static Screen activationStart(boolean mnp) {
        return new ScreenActivationStart<>()
                .setModeMnp(mnp)
                .setScreenNavigation(new MapActivationStart(nc()));
    }

    public static Screen activationTariff(String tariffId) {
        return new ScreenActivationTariff<>()
                .setTariffId(tariffId)
                .setScreenNavigation(new MapActivationTariff(nc()));
    }

    /**
     * Takes this app's own EntityTariffsCarousel, not the tariffs API type that simTariffs,
     * mnpTariffs and teleportTariffList take.
     */
    public static Screen activationTariffs(List<ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel> carousels) {
        return new ScreenActivationTariffs<>()
                .setCarousels(carousels)
                .setScreenNavigation(new MapActivationTariffs(nc()));
    }

    /**
     * The type string and the chosen available number are set separately, type first.
     */
    public static Screen additionalNumbersConnect(String type, EntityAdditionalNumbersAvailableItem selectedNumber) {
        return new ScreenAdditionalNumbersConnect<>()
                .setType(type)
                .setSelectedNumber(selectedNumber)
                .setScreenNavigation(new MapAdditionalNumbersConnect(nc()));
    }

    /**
     * The app's additional number item goes to setNumberInfo.
     */
    public static Screen additionalNumbersDetails(EntityAdditionalNumbersItem item) {
        return new ScreenAdditionalNumbersDetails<>()
                .setNumberInfo(item)
                .setScreenNavigation(new MapAdditionalNumbersDetails(nc()));
    }

    /**
     * Takes this app's ScreenResult.Options, not the components ScreenResultOptions.
     */
    public static Screen additionalNumbersResult(ru.ralrovik.mlk.ui.screens.common.ScreenResult.Options options) {
        return new ScreenAdditionalNumbersResult<>()
                .setOptions(options)
                .setScreenNavigation(new MapAdditionalNumbersResult(nc()));
    }

    /**
     * The list of type strings is passed through unchanged.
     */
    public static Screen additionalNumbersSelection(List<String> types) {
        return new ScreenAdditionalNumbersSelection<>()
                .setTypes(types)
                .setScreenNavigation(new MapAdditionalNumbersSelection(nc()));
    }

    /**
     * The flag goes to setHasAdditionalNumbers.
     */
    public static Screen additionalNumbersType(boolean hasAdditionalNumbers) {
        return new ScreenAdditionalNumbersType<>()
                .setHasAdditionalNumbers(hasAdditionalNumbers)
                .setScreenNavigation(new MapAdditionalNumbersType(nc()));
    }

    /**
     * The credentials entity is handed to the screen as is.
     */
    public static Screen authCredentials(EntityCredentials credentials) {
        return new ScreenAuthCredentials<>()
                .setCredentials(credentials)
                .setScreenNavigation(new MapAuthCredentials(nc()));
    }

    /**
     * The password screen takes the login state from the InteractorAuth passed in by the caller.
     */
    public static Screen authPwd(InteractorAuth interactor) {
        // Attaches its map through setNavigation, where the other factories call
        // setScreenNavigation.
        return new ScreenAuthPwd()
                .setInteractor(interactor)
                .setNavigation(new MapAuthPwd(nc()));
    }

    /**
     * The by-balance and by-date forms share MapAutopaymentsForm and take the same interactor type
     * as the types and summary steps.
     */
    public static Screen autopaymentsByBalance(InteractorAutopayment interactor) {
        return new ScreenAutopaymentsCreateFormByBalance<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapAutopaymentsForm(nc()));
    }

    public static Screen autopaymentsByDate(InteractorAutopayment interactor) {
        return new ScreenAutopaymentsCreateFormByDate<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapAutopaymentsForm(nc()));
    }

    /**
     * Sets params, then code, then phone. It returns BaseScreen<?>, as spendingOrderCode and
     * virtualCardIssueOtp, which also take a DataEntityConfirmCodeSend, do.
     */
    public static BaseScreen<?> autopaymentsCode(DataEntityConfirmCodeSend code, EntityPhone phone, EntityAutopaymentCreationParams params) {
        return new ScreenAutopaymentsCreateCode<>()
                .setParams(params)
                .setCode(code)
                .setPhone(phone)
                .setScreenNavigation(new MapAutopaymentsCode(nc()));
    }

    /**
     * Summary step with the caller's interactor.
     */
    public static Screen autopaymentsSummary(InteractorAutopayment interactor) {
        return new ScreenAutopaymentsCreateSummary<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapAutopaymentsSummary(nc()));
    }

    /**
     * Types step with the caller's interactor.
     */
    public static Screen autopaymentsTypes(InteractorAutopayment interactor) {
        return new ScreenAutopaymentsCreateTypes<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapAutopaymentsTypes(nc()));
    }

    /**
     * cashbackDetails and cashbackDetailsList take the same list item and share
     * MapCashbackActivation.
     */
    public static Screen cashbackDetails(EntityCashbackListItem category) {
        return new ScreenCashbackDetails<>()
                .setCategory(category)
                .setScreenNavigation(new MapCashbackActivation(nc()));
    }

    public static Screen cashbackDetailsList(EntityCashbackListItem category) {
        return new ScreenCashbackDetailsList<>()
                .setCategory(category)
                .setScreenNavigation(new MapCashbackActivation(nc()));
    }

    /**
     * Promocode screen with the base Map.
     */
    public static Screen cashbackPromocode() {
        return new ScreenCashbackPromocode()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Pairs the debug tracker list with MapDebugTracker. settingsDebugTrackerList builds a
     * different screen class with MapSettingsDebugTracker.
     */
    public static Screen debugTrackerList() {
        return new ScreenDebugTrackerList()
                .setScreenNavigation(new MapDebugTracker(nc()));
    }

    /**
     * faq and faqCategory share MapFaq. faqDetailed in all its forms uses the base Map.
     */
    public static Screen faq() {
        return new ScreenFaq<>()
                .setScreenNavigation(new MapFaq(nc()));
    }

    /**
     * Title and category id go in through one setData call.
     */
    public static Screen faqCategory(String title, String categoryId) {
        return new ScreenFaqCategory<>()
                .setData(title, categoryId)
                .setScreenNavigation(new MapFaq(nc()));
    }

    /**
     * By question id only; the two entity overloads below call setData instead.
     */
    public static Screen faqDetailed(String questionId) {
        return new ScreenFaqDetailed()
                .setQuestionId(questionId)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The FAQ feature's lists hold EntityFaq, the one kind of EntityFaqApi.
     */
    public static Screen faqDetailed(EntityFaqApi faq) {
        // The cast throws ClassCastException for any other EntityFaqApi implementation. A null
        // argument casts without error and reaches faqDetailed(EntityFaq) as null.
        return faqDetailed((EntityFaq) faq);
    }

    /**
     * Passes the entity to setData, where the id overload calls setQuestionId.
     */
    public static Screen faqDetailed(EntityFaq faq) {
        return new ScreenFaqDetailed()
                .setData(faq)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }
    /**
     * The Art, Insects, Maze and Wires games take the same EntityLoyaltyGame and share
     * MapLoyaltyGame; loyaltyGameResult uses MapLoyaltyGameResult.
     */
    public static Screen loyaltyGameArt(EntityLoyaltyGame game) {
        return new ScreenLoyaltyGameArt<>()
                .setGame(game)
                .setScreenNavigation(new MapLoyaltyGame(nc()));
    }

    public static Screen loyaltyGameInsects(EntityLoyaltyGame game) {
        return new ScreenLoyaltyGameInsects<>()
                .setGame(game)
                .setScreenNavigation(new MapLoyaltyGame(nc()));
    }

    public static Screen loyaltyGameMaze(EntityLoyaltyGame game) {
        return new ScreenLoyaltyGameMaze<>()
                .setGame(game)
                .setScreenNavigation(new MapLoyaltyGame(nc()));
    }

    public static Screen loyaltyGameResult(EntityLoyaltyGame game) {
        return new ScreenLoyaltyGameResult<>()
                .setGame(game)
                .setScreenNavigation(new MapLoyaltyGameResult(nc()));
    }

    public static Screen loyaltyGameWires(EntityLoyaltyGame game) {
        return new ScreenLoyaltyGameWires<>()
                .setGame(game)
                .setScreenNavigation(new MapLoyaltyGame(nc()));
    }

    /**
     * Routes through MapWebView, as loyaltyPartnerGame does.
     */
    public static Screen loyaltyHezzlGame(String url) {
        return new ScreenLoyaltyHezzlGame<>()
                .setUrl(url)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * The marathon reward entity goes to the result screen as is.
     */
    public static Screen loyaltyMarathonGameResult(EntityLoyaltyMarathonReward reward) {
        return new ScreenLoyaltyMarathonGameResult<>()
                .setReward(reward)
                .setScreenNavigation(new MapLoyaltyMarathonGameResult(nc()));
    }

    /**
     * The client hash names the game in tracking.
     */
    public static Screen loyaltyPartnerGame(EntityLoyaltyPartnerGame game, String clientHash) {
        return new ScreenLoyaltyPartnerGame<>()
                .setGame(game)
                .setTrackingName(clientHash)
                .setScreenNavigation(new MapWebView(nc()));
    }

    /**
     * Game id and partner id are set separately, both strings.
     */
    public static Screen loyaltyPartnerGameMain(String gameId, String partnerId) {
        return new ScreenLoyaltyPartnerGameMain<>()
                .setGameId(gameId)
                .setPartnerId(partnerId)
                .setScreenNavigation(new MapLoyaltyPartnerGameMain(nc()));
    }

    /**
     * The boolean goes to setEnableOnStart; the map is the base Map.
     */
    public static Screen megadiskSettings(boolean enableOnStart) {
        return new ScreenMegadiskSettings()
                .setEnableOnStart(enableOnStart)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Builds ScreenSimOrderForm, the class simOrderForm builds, with MapMnpOrderForm. mnpOrderGos
     * and simOrderGos share ScreenSimOrderGos the same way.
     */
    public static Screen mnpOrderForm(InteractorSimOrder order) {
        return new ScreenSimOrderForm<>()
                .setInteractor(order)
                .setScreenNavigation(new MapMnpOrderForm(nc()));
    }

    public static Screen mnpOrderGos(InteractorSimOrder order) {
        return new ScreenSimOrderGos<>()
                .setInteractor(order)
                .setScreenNavigation(new MapMnpOrderGos(nc()));
    }

    /**
     * Defaults showMap to true.
     */
    public static Screen nearestShops() {
        return nearestShops(true);
    }

    public static Screen nearestShops(boolean showMap) {
        return new ScreenNearestShops()
                .showMap(showMap)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * paymentCategory(categoryId) leads to (null, categoryId) and then to (null, categoryId,
     * false).
     */
    public static Screen paymentCategory(String categoryId) {
        return paymentCategory(null, categoryId);
    }

    /**
     * Adds template false and delegates.
     */
    public static Screen paymentCategory(String categoryName, String categoryId) {
        return paymentCategory(categoryName, categoryId, false);
    }

    /**
     * Name and id go in one setCategory call, then the template flag.
     */
    public static Screen paymentCategory(String categoryName, String categoryId, boolean template) {
        return new ScreenPaymentCategory<>()
                .setCategory(categoryName, categoryId)
                .setTemplate(template)
                .setScreenNavigation(new MapPaymentsCategory(nc()));
    }

    /**
     * Passes the whole category entity to setCategory instead of name and id.
     */
    public static Screen paymentCategory(EntityFinancesCategory category, boolean template) {
        return new ScreenPaymentCategory<>()
                .setCategory(category)
                .setTemplate(template)
                .setScreenNavigation(new MapPaymentsCategory(nc()));
    }

    /**
     * Delegates with a null name.
     */
    public static Screen paymentForm(String paymentId) {
        return paymentForm(null, paymentId);
    }

    /**
     * Name and payment id go in one setPayment call.
     */
    public static Screen paymentForm(String name, String paymentId) {
        return new ScreenPaymentsForm<>()
                .setPayment(name, paymentId)
                .setScreenNavigation(new MapPaymentsForm(nc()));
    }

    /**
     * Delegates with template false, keeping the caller's third flag.
     */
    public static Screen paymentForm(EntityFinancesCategory category, boolean autoOpenProvider) {
        return paymentForm(category, false, autoOpenProvider);
    }

    /**
     * The provider's form opens from its category; whether it opens at once is the category
     * screen's choice, the form is the same.
     */
    public static Screen paymentForm(EntityFinancesCategory category, boolean template, boolean autoOpenProvider) {
        // category must be non-null, because its name and id are read here at once and passed to
        // the same setPayment as paymentForm(name, paymentId).
        return new ScreenPaymentsForm<>()
                .setPayment(category.getName(), category.getId())
                .setTemplate(template)
                .setScreenNavigation(new MapPaymentsForm(nc()));
    }

    /**
     * Fills the form from a payment history item through setDetails.
     */
    public static Screen paymentForm(EntityPaymentHistoryItem item, boolean template) {
        return new ScreenPaymentsForm<>()
                .setDetails(item)
                .setTemplate(template)
                .setScreenNavigation(new MapPaymentsForm(nc()));
    }

    /**
     * The only overload here that passes an EntityPaymentTemplate to setTemplate; the others pass
     * a boolean.
     */
    public static Screen paymentForm(EntityPaymentTemplate template) {
        return new ScreenPaymentsForm<>()
                .setTemplate(template)
                .setScreenNavigation(new MapPaymentsForm(nc()));
    }

    /**
     * The template list is passed through unchanged.
     */
    public static Screen paymentTemplates(List<EntityPaymentTemplate> templates) {
        return new ScreenPaymentTemplates<>()
                .setTemplates(templates)
                .setScreenNavigation(new MapPaymentTemplates(nc()));
    }

    public static Screen paymentTemplatesCreate() {
        return new ScreenPaymentTemplatesCreate<>()
                .setScreenNavigation(new MapPaymentCreate(nc()));
    }

    /**
     * Delegates with template false.
     */
    public static Screen paymentsHistory() {
        return paymentsHistory(false);
    }

    public static Screen paymentsHistory(boolean template) {
        return new ScreenPaymentsHistory<>()
                .setTemplate(template)
                .setScreenNavigation(new MapPaymentsHistory(nc()));
    }

    public static Screen personalDataDetails() {
        return new ScreenPersonalDataDetails<>()
                .setScreenNavigation(new MapPersonalData(nc()));
    }

    /**
     * Builds the agreement screen; document, general and registration are separate factories
     * taking an interactor.
     */
    public static Screen personalDataInput() {
        return new ScreenPersonalDataInputAgreement<>()
                .setScreenNavigation(new MapPersonalDataInputAgreement(nc()));
    }

    /**
     * The document, general and registration input steps each take the caller's
     * InteractorPersonalDataInput.
     */
    public static Screen personalDataInputDocument(InteractorPersonalDataInput interactor) {
        return new ScreenPersonalDataInputDocument<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapPersonalDataInputDocument(nc()));
    }

    public static Screen personalDataInputGeneral(InteractorPersonalDataInput interactor) {
        return new ScreenPersonalDataInputGeneral<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapPersonalDataInputGeneral(nc()));
    }

    public static Screen personalDataInputRegistration(InteractorPersonalDataInput interactor) {
        return new ScreenPersonalDataInputRegistration<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapPersonalDataInputRegistration(nc()));
    }

    /**
     * URL, redirect URL and update error listener pass through unchanged, the same way as in
     * profileUpdateGosuslugi.
     */
    public static Screen personalDataUpdateGosuslugi(String url, String redirectUrl, ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener errorListener) {
        return new ScreenPersonalDataUpdateGosuslugi<>()
                .setUrl(url)
                .setRedirectUrl(redirectUrl)
                .setUpdateErrorListener(errorListener)
                .setScreenNavigation(new MapPersonalDataUpdateGosuslugi(nc()));
    }

    public static Screen privilegesEmail() {
        return new ScreenPrivilegesEmail()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    public static Screen profileMain() {
        return new ScreenProfile<>()
                .setScreenNavigation(new MapProfile(nc()));
    }

    /**
     * Same three inputs as personalDataUpdateGosuslugi, but with the listener type of
     * ScreenProfileUpdateGosuslugi.
     */
    public static Screen profileUpdateGosuslugi(String url, String redirectUrl, ScreenProfileUpdateGosuslugi.ProfileUpdateErrorListener errorListener) {
        return new ScreenProfileUpdateGosuslugi<>()
                .setUrl(url)
                .setRedirectUrl(redirectUrl)
                .setUpdateErrorListener(errorListener)
                .setScreenNavigation(new MapProfileUpdateGosuslugi(nc()));
    }

    /**
     * Category and services group strings plus an int title, each set separately.
     */
    public static Screen remaindersCategory(String category, String servicesGroup, int title) {
        return new ScreenRemaindersCategory<>()
                .setCategory(category)
                .setServicesGroup(servicesGroup)
                .setTitle(title)
                .setScreenNavigation(new MapRemaindersCategory(nc()));
    }

    /**
     * Takes only the category and uses the base Map.
     */
    public static Screen remaindersExpenses(String category) {
        return new ScreenRemaindersExpenses<>()
                .setCategory(category)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The in-app URL goes to the reprice screen unchanged.
     */
    public static Screen repriceDetails(String inAppUrl) {
        return new ScreenRepriceDetails<>()
                .setInAppUrl(inAppUrl)
                .setScreenNavigation(new MapRepriceDetails(nc()));
    }

    /**
     * Country id and name are set separately.
     */
    public static Screen roamingCountryDetailed(String countryId, String countryName) {
        return new ScreenRoamingCountryDetailed<>()
                .setCountryId(countryId)
                .setCountryName(countryName)
                .setScreenNavigation(new MapRoamingCountryDetailed(nc()));
    }

    /**
     * Country id, option id, option name and active flag each go through their own setter.
     */
    public static Screen roamingOptionDetailed(String countryId, String optionId, String optionName, boolean active) {
        return new ScreenRoamingOptionDetailed<>()
                .setCountryId(countryId)
                .setOptionId(optionId)
                .setOptionName(optionName)
                .setActive(active)
                .setScreenNavigation(new MapRoamingOptionDetailed(nc()));
    }

    /**
     * The service title and the included items are set separately.
     */
    public static Screen serviceIncluded(String serviceTitle, List<EntityServiceIncluded> items) {
        return new ScreenServiceIncluded<>()
                .setServiceTitle(serviceTitle)
                .setData(items)
                .setScreenNavigation(new MapServiceIncluded(nc()));
    }

    /**
     * Shares ScreenSimOrderForm with mnpOrderForm; MapSimOrderForm is the difference.
     */
    public static Screen simOrderForm(InteractorSimOrder order) {
        return new ScreenSimOrderForm<>()
                .setInteractor(order)
                .setScreenNavigation(new MapSimOrderForm(nc()));
    }

    /**
     * Shares ScreenSimOrderGos with mnpOrderGos; MapSimOrderGos is the difference.
     */
    public static Screen simOrderGos(InteractorSimOrder order) {
        return new ScreenSimOrderGos<>()
                .setInteractor(order)
                .setScreenNavigation(new MapSimOrderGos(nc()));
    }
    /**
     * Selects the group before setting the add-packages title, on the same screen and map as
     * servicesAvailable.
     */
    public static Screen servicesAddPackages(String groupId) {
        return new ScreenServicesAvailable<>()
                .selectGroup(groupId)
                .setTitle(R.string.screen_title_services_add_packages)
                .setScreenNavigation(new MapServicesAvailable(nc()));
    }

    /**
     * Three factories build ScreenServicesDetails: from an entity here, from an id below, and
     * servicesDetailsMegadisk from an id with a title and its own map.
     */
    public static Screen servicesDetails(EntityService service) {
        return new ScreenServicesDetails<>()
                .setService(service)
                .setScreenNavigation(new MapServicesDetails(nc()));
    }

    /**
     * A service known by its id only; the screen loads it.
     */
    public static Screen servicesDetails(String serviceId, boolean load) {
        // The boolean parameter does not reach the screen; only the id goes to setService.
        return new ScreenServicesDetails<>()
                .setService(serviceId)
                .setScreenNavigation(new MapServicesDetails(nc()));
    }

    /**
     * Sets id, title and paid flag. The overload below leaves out the title.
     */
    public static Screen servicesDetailsCurrent(String serviceId, String title, boolean paid) {
        return new ScreenServicesDetailsCurrent<>()
                .setServiceId(serviceId)
                .setServiceTitle(title)
                .setIsServicePaid(paid)
                .setScreenNavigation(new MapServicesDetailsCurrent(nc()));
    }

    /**
     * Same screen and map as the titled form, without setServiceTitle.
     */
    public static Screen servicesDetailsCurrent(String serviceId, boolean paid) {
        return new ScreenServicesDetailsCurrent<>()
                .setServiceId(serviceId)
                .setIsServicePaid(paid)
                .setScreenNavigation(new MapServicesDetailsCurrent(nc()));
    }

    /**
     * The digital shelf flag goes to setIsDigitalShelf.
     */
    public static Screen servicesDetailsMain(String serviceId, boolean digitalShelf) {
        return new ScreenServicesDetailsMain<>()
                .setServiceId(serviceId)
                .setIsDigitalShelf(digitalShelf)
                .setScreenNavigation(new MapServicesDetailsMain(nc()));
    }

    /**
     * Selects a group on the current-services screen.
     */
    public static Screen servicesMy(String groupId) {
        return new ScreenServicesCurrent<>()
                .selectGroup(groupId)
                .setScreenNavigation(new MapServicesCurrent(nc()));
    }

    public static Screen servicesOfferDetails(String offerId, String offerName) {
        return new ScreenServicesOfferDetails<>()
                .setOfferId(offerId)
                .setOfferName(offerName)
                .setScreenNavigation(new MapServicesOfferDetails(nc()));
    }

    /**
     * servicesOffersCategory takes either a category id or the full category entity, with the same
     * map.
     */
    public static Screen servicesOffersCategory(String categoryId) {
        return new ScreenServicesOffers<>()
                .setCategoryId(categoryId)
                .setScreenNavigation(new MapServicesOffers(nc()));
    }

    public static Screen servicesOffersCategory(EntityServicesOfferCategory category) {
        return new ScreenServicesOffers<>()
                .setCategory(category)
                .setScreenNavigation(new MapServicesOffers(nc()));
    }

    /**
     * Takes optionId before optionName but passes them to setOption as name, then id.
     */
    public static Screen servicesSocialInternetGosuslugi(String optionId, String optionName, String url) {
        return new ScreenServicesSocialInternetGosuslugi<>()
                .setUrl(url)
                .setOption(optionName, optionId)
                .setScreenNavigation(new MapServiceSocialInternetGosuslugi(nc()));
    }

    /**
     * Tracker main and list debug screens each get a separate settings map.
     */
    public static Screen settingsDebugTracker() {
        return new ScreenSettingsDebugTrackerMain<>()
                .setScreenNavigation(new MapSettingsDebugTrackerMain(nc()));
    }

    public static Screen settingsDebugTrackerList() {
        return new ScreenSettingsDebugTrackerList()
                .setScreenNavigation(new MapSettingsDebugTracker(nc()));
    }

    /**
     * The captcha's answer goes to the listener; back leaves through the controller.
     */
    public static Screen settingsMobileIdOtpCaptcha(EntityPhone phone, EntityCaptcha captcha, IValueListener<Boolean> resultListener) {
        // Reads the controller once, when the screen is built, so back() later calls backScreen()
        // on that instance instead of asking the wrapper again. The navigation is an inline
        // ScreenSettingsMobileIdOtpCaptcha.Navigation, not a Map subclass.
        NavigationController controller = nc();
        return new ScreenSettingsMobileIdOtpCaptcha<>()
                .setPhone(phone)
                .setCaptcha(captcha)
                .setScreenNavigation(new ScreenSettingsMobileIdOtpCaptcha.Navigation() {
                    @Override
                    public void result(boolean success) {
                        // The success flag is passed through unchanged. resultListener has no null
                        // check, so a null listener fails when result() fires.
                        resultListener.value(success);
                    }

                    @Override
                    public boolean back() {
                        // Returns whatever backScreen() reports.
                        return controller.backScreen();
                    }
                });
    }

    /**
     * The flag is inverted on the way in: total=true gives setIsPersonal(false), and total=false
     * gives setIsPersonal(true).
     */
    public static Screen spendingCategory(EntitySpendingGroup group, boolean total) {
        return new ScreenSpendingCategory()
                .setCategory(group)
                .setIsPersonal(!total)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Uses SPENDING_INCOME without the personal flag; spendingIncomeTransactionsPersonal adds
     * setPersonal().
     */
    public static Screen spendingIncomeTransactions() {
        return new ScreenSpendingTransactions<>()
                .setTransactionType(SPENDING_INCOME)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The legacy screen gets no transaction type and no personal flag.
     */
    public static Screen spendingIncomeTransactionsLegacy() {
        return new ScreenSpendingTransactionsLegacy<>()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The same income type with setPersonal() called before the map.
     */
    public static Screen spendingIncomeTransactionsPersonal() {
        return new ScreenSpendingTransactions<>()
                .setTransactionType(SPENDING_INCOME)
                .setPersonal()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * Sets order, phone and code in that order and returns BaseScreen<?>.
     */
    public static BaseScreen<?> spendingOrderCode(DataEntitySpendingOrder order, EntityPhone phone, DataEntityConfirmCodeSend code) {
        return new ScreenSpendingOrderCode<>()
                .setOrder(order)
                .setPhone(phone)
                .setCode(code)
                .setScreenNavigation(new MapSpendingOrderCode(nc()));
    }

    /**
     * The price step takes the caller's InteractorSpendingOrder.
     */
    public static Screen spendingOrderPrice(InteractorSpendingOrder interactor) {
        return new ScreenSpendingOrderPrice<>()
                .setInteractor(interactor)
                .setScreenNavigation(new MapSpendingOrderPrice(nc()));
    }

    /**
     * Uses SPENDING_EXPENSES without the personal flag.
     */
    public static Screen spendingTransactions() {
        return new ScreenSpendingTransactions<>()
                .setTransactionType(SPENDING_EXPENSES)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The same expenses type with setPersonal() added.
     */
    public static Screen spendingTransactionsPersonal() {
        return new ScreenSpendingTransactions<>()
                .setTransactionType(SPENDING_EXPENSES)
                .setPersonal()
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * The card is a String here; transferConfirmToPhone takes an EntityPhone instead. Both take
     * the same EntityTransfer.
     */
    public static Screen transferConfirmToCard(String card, EntityTransfer transfer) {
        return new ScreenTransferConfirmToCard<>()
                .setCard(card)
                .setTransfer(transfer)
                .setScreenNavigation(new MapTransferConfirmToCard(nc()));
    }

    public static Screen transferConfirmToPhone(EntityPhone phone, EntityTransfer transfer) {
        return new ScreenTransferConfirmToPhone<>()
                .setPhone(phone)
                .setTransfer(transfer)
                .setScreenNavigation(new MapTransferConfirmToPhone(nc()));
    }

    /**
     * Title and channel list pass through unchanged to a screen with the base Map.
     */
    public static Screen tvChannels(String title, List<DataEntityTvChannel> channels) {
        return new ScreenTvChannels()
                .setTitle(title)
                .setTvChannels(channels)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * option must be non-null: its info list, two descriptions and URL are read at once. tvPackage
     * builds the same screen with only a header and a URL.
     */
    public static Screen tvOption(String title, EntityTvOption option) {
        return new ScreenTvOption<>()
                .setTitle(title)
                .setInfoList(option.getInfoList())
                .setHeaderText(option.getDescription1())
                .setFooterText(option.getDescription2())
                .setUrl(option.getUrl(), false)
                .setScreenNavigation(new MapScreenTvOption(nc()));
    }

    /**
     * Sets header and URL only; the info list and footer setters are not called.
     */
    public static Screen tvPackage(String title, String description, String url) {
        return new ScreenTvOption<>()
                .setTitle(title)
                .setHeaderText(description)
                .setUrl(url, false)
                .setScreenNavigation(new MapScreenTvOption(nc()));
    }

    /**
     * The virtual card screens from here on each take the caller's EntityVirtualCard where they
     * take a card at all.
     */
    public static Screen virtualCard(EntityVirtualCard card) {
        return new ScreenVirtualCard<>()
                .setCard(card)
                .setScreenNavigation(new MapVirtualCard(nc()));
    }

    public static Screen virtualCardDetails(EntityVirtualCard card) {
        return new ScreenVirtualCardDetails<>()
                .setCard(card)
                .setScreenNavigation(new MapVirtualCardDetails(nc()));
    }

    /**
     * Tariff id, phone and code are set in that order, and the result is returned as
     * BaseScreen<?>.
     */
    public static BaseScreen<?> virtualCardIssueOtp(String tariffId, EntityPhone phone, DataEntityConfirmCodeSend code) {
        return new ScreenVirtualCardIssueOtp<>()
                .setTariffId(tariffId)
                .setPhone(phone)
                .setCode(code)
                .setScreenNavigation(new MapVirtualCardIssueOtp(nc()));
    }

    /**
     * The same ScreenVirtualCardPincode as virtualCardPincodeChange, but with the card and
     * setNewCard() added, and MapVirtualCardIssuePincode as the map.
     */
    public static BaseScreen<?> virtualCardIssuePincode(EntityVirtualCard card) {
        return new ScreenVirtualCardPincode<>()
                .setCard(card)
                .setNewCard()
                .setTracker(new FeatureTrackerDataApiImpl())
                .setProfileApi(new ProfileApiImpl())
                .setStatusBarColorProvider(new StatusBarColorProviderApiImpl())
                .setScreenNavigation(new MapVirtualCardIssuePincode(nc()));
    }

    /**
     * No card and no setNewCard(); only the three new dependencies and
     * MapVirtualCardPincodeChange.
     */
    public static BaseScreen<?> virtualCardPincodeChange() {
        return new ScreenVirtualCardPincode<>()
                .setTracker(new FeatureTrackerDataApiImpl())
                .setProfileApi(new ProfileApiImpl())
                .setStatusBarColorProvider(new StatusBarColorProviderApiImpl())
                .setScreenNavigation(new MapVirtualCardPincodeChange(nc()));
    }

    /**
     * Card and this app's ScreenResult.Options are set separately.
     */
    public static Screen virtualCardResult(EntityVirtualCard card, ru.ralrovik.mlk.ui.screens.common.ScreenResult.Options options) {
        return new ScreenVirtualCardResult<>()
                .setCard(card)
                .setOptions(options)
                .setScreenNavigation(new MapVirtualCardResult(nc()));
    }

    public static Screen virtualCardTariffChange(EntityVirtualCard card) {
        return new ScreenVirtualCardTariffChange<>()
                .setCard(card)
                .setScreenNavigation(new MapVirtualCardTariffChange(nc()));
    }

    public static Screen virtualCardTariffDetails(EntityVirtualCard card) {
        return new ScreenVirtualCardTariffDetails<>()
                .setCard(card)
                .setScreenNavigation(new MapVirtualCardTariffDetails(nc()));
    }

    /**
     * Builds ScreenVirtualCardIssueTariff with MapVirtualCardIssueTariff, from the card the caller
     * passes.
     */
    public static Screen virtualCardTariffSelect(EntityVirtualCard card) {
        return new ScreenVirtualCardIssueTariff<>()
                .setCard(card)
                .setScreenNavigation(new MapVirtualCardIssueTariff(nc()));
    }

    /**
     * The success listener goes in first, then phone and code; the map is the base Map.
     */
    public static BaseScreen<?> virtualCardTokenizeOtp(EntityPhone phone, DataEntityConfirmCodeSend code, KitEventListener successListener) {
        return new ScreenVirtualCardTokenizeOtp<>()
                .setSuccessListener(successListener)
                .setPhone(phone)
                .setCode(code)
                .setScreenNavigation(new ru.ralrovik.mlk.ui.navigation.maps.Map(nc()));
    }

    /**
     * All five inputs go in one setData call. controffer is a boolean flag here, whereas
     * tariffControfferPreview takes an EntityTariffControffer.
     */
    public static Screen tariffChangeDetails(EntityTariffChange change, String tariffId, String configId, String tariffName, boolean controffer) {
        return new ScreenTariffChangeDetails()
                .setDependencyProvider(new ScreenTariffChangeDetailsDependencyProviderImpl(nc()))
                .setData(change, tariffId, configId, tariffName, controffer)
                .setScreenNavigation(new MapTariffChangeDetails(nc()));
    }

    /**
     * Config and variant id go in one setData call.
     */
    public static Screen tariffConfigB2bEditConfirmation(EntityTariffConfig config, String variantId) {
        return new ScreenTariffConfigB2bChangeConfirmation<>()
                .setData(config, variantId)
                .setScreenNavigation(new MapTariffConfigB2bEditConfirmation(nc()));
    }

    /**
     * The tariff name becomes the title; variant and config go in through setInfo.
     */
    public static Screen tariffConfigEdit(String tariffName, String variant, EntityTariffConfig config) {
        return new ScreenTariffConfigChange<>()
                .setTitle(tariffName)
                .setInfo(variant, config)
                .setScreenNavigation(new MapTariffConfigEdit(nc()));
    }

    /**
     * The change entity and config id are set together.
     */
    public static Screen tariffConfigEditConfirmation(EntityTariffConfigChange change, String configId) {
        return new ScreenTariffConfigChangeConfirmation<>()
                .setData(change, configId)
                .setScreenNavigation(new MapTariffConfigEditConfirmation(nc()));
    }

    public static Screen tariffConfigRequested(EntityTariffConfig config) {
        return new ScreenTariffConfigRequested<>()
                .setData(config)
                .setScreenNavigation(new MapTariffConfigRequested(nc()));
    }

    /**
     * The counter-offer and its parent tariff and config ids go in one call.
     */
    public static Screen tariffControfferPreview(EntityTariffControffer controffer, String parentTariffId, String parentConfigId) {
        return new ScreenTariffControfferPreview<>()
                .setControffer(controffer, parentTariffId, parentConfigId)
                .setScreenNavigation(new MapTariffControffer(nc()));
    }

    /**
     * Takes this app's tariff entity by its full name and a HashSet of option names.
     */
    public static Screen tariffConvergentForm(ru.ralrovik.mlk.logic.entities.tariff.EntityTariff tariff, HashSet<String> optionsName) {
        return new ScreenTariffConvergentForm<>()
                .setTariff(tariff)
                .setOptionsName(optionsName)
                .setScreenNavigation(new MapTariffConvergentForm(nc()));
    }

    /**
     * Answer id, offering id and rate plan type go in one setAnswer call.
     */
    public static Screen tariffCounterOffersCarousel(String answerId, String productOfferingId, String ratePlanType) {
        return new ScreenTariffCounterOffersCarousel<>()
                .setAnswer(answerId, productOfferingId, ratePlanType)
                .setScreenNavigation(new MapTariffCounterOffersCarousel(nc()));
    }

    /**
     * tariffDetail and tariffDetailControffer build the same screen with the same map; one sets
     * tariff and config ids, the other sets a counter-offer.
     */
    public static Screen tariffDetail(String tariffId, String configId) {
        return new ScreenTariffDetail<>()
                .setTariffInfo(tariffId, configId)
                .setScreenNavigation(new MapTariffDetail(nc()));
    }

    public static Screen tariffDetailControffer(EntityTariffControffer controffer) {
        return new ScreenTariffDetail<>()
                .setControfferInfo(controffer)
                .setScreenNavigation(new MapTariffDetail(nc()));
    }

    /**
     * The int tariffType is passed to this screen and to both check-address screens below, each
     * through setTariffType.
     */
    public static Screen tariffHomeInternet(String optionId, String status, int tariffType) {
        return new ScreenTariffHomeInternet<>()
                .setOptionId(optionId)
                .setStatus(status)
                .setTariffType(tariffType)
                .setScreenNavigation(new MapTariffHomeInternet(nc()));
    }

    public static Screen tariffHomeInternetCheckAddress(int tariffType) {
        return new ScreenTariffHomeInternetCheckAddress<>()
                .setTariffType(tariffType)
                .setScreenNavigation(new MapTariffHomeInternetCheckAddress(nc()));
    }

    public static Screen tariffHomeInternetCheckAddressResult(EntityTariffHomeInternetCheckAddressResult result, int tariffType) {
        return new ScreenTariffHomeInternetCheckAddressResult<>()
                .setCheckAddressResult(result)
                .setTariffType(tariffType)
                .setScreenNavigation(new MapTariffHomeInternetCheckAddressResult(nc()));
    }

    /**
     * The chain sets the provider and the parameter pairs, and the remaining setters are separate
     * statements on the typed local.
     */
    public static Screen tariffPreconstructorChangeCurrent(EntityTariffChange change, List<Pair<String, String>> parameters, String tariffName) {
        ScreenTariffChangeCurrentPreConstructor screen = new ScreenTariffChangeCurrentPreConstructor()
                .setDependencyProvider(new ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl(nc()))
                .setParameters(parameters);
        // Passes null for the middle setData argument, where tariffPreconstructorChangeDetails
        // passes a tariff id.
        screen.setData(change, null, tariffName);
        screen.setScreenNavigation(new MapTariffChangeCurrentPreConstructor(nc()));
        return screen;
    }

    /**
     * Shares MapTariffChangeDetails with tariffChangeDetails. The parameters here are plain
     * strings, not the pairs the current-tariff variant takes.
     */
    public static Screen tariffPreconstructorChangeDetails(EntityTariffChange change, List<String> parameters, String tariffId, String tariffName, boolean controffer) {
        ScreenTariffChangeDetailsPreConstructor screen = new ScreenTariffChangeDetailsPreConstructor()
                .setDependencyProvider(new ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl(nc()))
                .setControffer(controffer);
        screen.setParameters(parameters);
        screen.setData(change, tariffId, tariffName);
        screen.setScreenNavigation(new MapTariffChangeDetails(nc()));
        return screen;
    }

    /**
     * Sets a carousel type string on the same screen and map as tariffs().
     */
    public static Screen tariffsCarousels(String carouselsType) {
        return new ScreenTariffs<>()
                .setCarouselsType(carouselsType)
                .setScreenNavigation(new MapTariffs(nc()));
    }

    /**
     * Takes this app's EntityTariffsCarousel list, as activationTariffs does.
     */
    public static Screen tariffsCarousels(List<ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel> carousels) {
        return new ScreenTariffs<>()
                .setCarousels(carousels)
                .setScreenNavigation(new MapTariffs(nc()));
    }

    /**
     * The phone entity goes to the confirm screen with MapMiltiaccAddConfirm.
     */
    public static Screen multiaccAddConfirm(EntityPhone phone) {
        return new ScreenMultiaccAddConfirm()
                .setPhone(phone)
                .setScreenNavigation(new MapMiltiaccAddConfirm(nc()));
    }

    /**
     * onClose is passed to setSuccessListener on ScreenAuthMobileIdOtpSettings.
     */
    public static Screen settingsMobileIdOtp(EntityPhone phone, IEventListener onClose) {
        return new ScreenAuthMobileIdOtpSettings<>()
                .setSuccessListener(onClose)
                .setPhone(phone)
                .setScreenNavigation(new MapAuthMobileIdOtpSettings(nc()));
    }

    /**
     * Same ScreenServicesDetails as servicesDetails(String, boolean), plus a title and
     * MapServicesDetailsMegadisk instead of MapServicesDetails.
     */
    public static Screen servicesDetailsMegadisk(String serviceId, String title) {
        return new ScreenServicesDetails<>()
                .setService(serviceId)
                .setTitle(title)
                .setScreenNavigation(new MapServicesDetailsMegadisk(nc()));
    }
}
