/*
 * Turns deep-link strings into navigation: a link is cut down to a name, checked against the names
 * known to the static handler instance, and routed to a screen, a side action or a deferred wait.
 * create builds the handler, injects it through Dagger, fills the known names from IntentConfig
 * and from each feature handler, and gives the component a callback into handleStatus.
 * handleDeeplink picks a status by checking app start, auth and logout needs, then asking feature
 * handlers in registration order, then the built-in switches, and last deferring the
 * config-dependent links until a config load. handleStatus acts on that status, and each wait
 * status re-runs handleDeeplink with the same name and parameters once the awaited step finishes,
 * so the whole decision is made again on fresh state.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import android.text.TextUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.logic.actions.ActionConvertPhone;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.navigation.intent.DeepLinkImpl;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusError;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusNeedLogout;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitAuth;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitAuthRefresh;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitConfig;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitLogout;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitStart;
import ru.quararo.multiacc.di.qualifiers.Multiacc;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.uikit_2_0.preloader.PreloaderFullScreen;
import ru.zenbeno.utils.intent.UtilIntentSettings;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.qualifiers.AdditionalNumbers;
import ru.ralrovik.mlk.di.qualifiers.Auth;
import ru.ralrovik.mlk.di.qualifiers.Faq;
import ru.ralrovik.mlk.di.qualifiers.GameCenter;
import ru.ralrovik.mlk.di.qualifiers.Interests;
import ru.ralrovik.mlk.di.qualifiers.MegaFamily;
import ru.ralrovik.mlk.di.qualifiers.NotificationCenter;
import ru.ralrovik.mlk.di.qualifiers.Payments;
import ru.ralrovik.mlk.di.qualifiers.PaymentsHistory;
import ru.ralrovik.mlk.di.qualifiers.PaymentsTemplates;
import ru.ralrovik.mlk.di.qualifiers.PersonalData;
import ru.ralrovik.mlk.di.qualifiers.Privileges;
import ru.ralrovik.mlk.di.qualifiers.Profile;
import ru.ralrovik.mlk.di.qualifiers.Remainders;
import ru.ralrovik.mlk.di.qualifiers.Reprice;
import ru.ralrovik.mlk.di.qualifiers.Roaming;
import ru.ralrovik.mlk.di.qualifiers.Services;
import ru.ralrovik.mlk.di.qualifiers.Shops;
import ru.ralrovik.mlk.di.qualifiers.Spending;
import ru.ralrovik.mlk.di.qualifiers.Stories;
import ru.ralrovik.mlk.di.qualifiers.Tariffs;
import ru.ralrovik.mlk.di.ui.navigation.intents.IntentDeeplinkHandlerComponent;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportActivationStatus;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderSettingsSupportFeedback;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportActivationStatus;
import ru.ralrovik.mlk.logic.selectors.SelectorTeleportStatus;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerCardPush;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerGPayPush;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerPromisedPaymentPush;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerSbpPaymentPush;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfig;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.navigation.subscribers.DeeplinksScreenListener;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebMode;

public class IntentDeepLinkHandler {
    public final static String TAG = "IntentDeepLinkHandler";
    private static IntentDeepLinkHandler instance;

    /**
     * Feature handlers in the order initFeatures registers them; handleDeeplink,
     * hasInitialNavigation and isAuthDeeplink walk this list front to back, so an earlier feature
     * wins when two claim the same name.
     */
    private final List<FeatureIntentDeepLinkHandler> features = new ArrayList<>();
    /**
     * Every deep-link name this handler accepts: IntentConfig.Deeplinks.ALL first, then each
     * feature's supported links. It is a List, so a name listed twice is kept twice, which does
     * not affect the contains check in deeplinkName.
     */
    private final List<String> links = new ArrayList<>();

    /**
     * Lazy so that the teleport status loader is only built when an activationCheck link with an
     * msisdn is actually handled.
     */
    @Inject
    protected Lazy<LoaderTeleportActivationStatus> loaderTeleportActivationStatus;
    @Inject
    protected Lazy<LoaderSettingsSupportFeedback> loaderSettingsSupportFeedback;
    @Inject
    protected DeeplinksScreenListener navigationListener;
    /**
     * Supplies the activity, context, disposer, tracker, alerts and screen queries used by every
     * handling path.
     */
    @Inject
    protected Helper helper;
    /**
     * Used twice: handleDeeplink asks it first on its own so that a logout demand can pre-empt
     * everything, and it is also in the features list for the regular pass.
     */
    @Inject @Auth
    protected Lazy<FeatureIntentDeepLinkHandler> providerAuth;
    @Inject @Profile
    protected Lazy<FeatureIntentDeepLinkHandler> providerProfile;
    @Inject @Multiacc
    protected Lazy<FeatureIntentDeepLinkHandler> providerMultiacc;
    @Inject @Tariffs
    protected Lazy<FeatureIntentDeepLinkHandler> providerTariffs;
    @Inject @MegaFamily
    protected Lazy<FeatureIntentDeepLinkHandler> providerMegaFamily;
    @Inject @NotificationCenter
    protected Lazy<FeatureIntentDeepLinkHandler> providerNotificationCenter;
    @Inject @Spending
    protected Lazy<FeatureIntentDeepLinkHandler> providerSpending;
    @Inject @Shops
    protected Lazy<FeatureIntentDeepLinkHandler> providerShops;
    @Inject @Remainders
    protected Lazy<FeatureIntentDeepLinkHandler> providerRemainders;
    @Inject @Stories
    protected Lazy<FeatureIntentDeepLinkHandler> providerStories;
    @Inject @Interests
    protected Lazy<FeatureIntentDeepLinkHandler> providerInterests;
    @Inject @GameCenter
    protected Lazy<FeatureIntentDeepLinkHandler> providerGameCenter;
    @Inject @Faq
    protected Lazy<FeatureIntentDeepLinkHandler> providerFaq;
    @Inject @Services
    protected Lazy<FeatureIntentDeepLinkHandler> providerServices;
    @Inject @Payments
    protected Lazy<FeatureIntentDeepLinkHandler> providerPayments;
    @Inject @PersonalData
    protected Lazy<FeatureIntentDeepLinkHandler> providerPersonalData;
    @Inject @Privileges
    protected Lazy<FeatureIntentDeepLinkHandler> providerPrivileges;
    @Inject @Reprice
    protected Lazy<FeatureIntentDeepLinkHandler> providerReprice;
    @Inject @AdditionalNumbers
    protected Lazy<FeatureIntentDeepLinkHandler> providerAdditionalNumbers;
    @Inject @PaymentsHistory
    protected Lazy<FeatureIntentDeepLinkHandler> providerPaymentsHistory;
    @Inject @PaymentsTemplates
    protected Lazy<FeatureIntentDeepLinkHandler> providerPaymentsTemplates;
    @Inject @Roaming
    protected Lazy<FeatureIntentDeepLinkHandler> providerRoaming;

    /**
     * Consulted for the B2B segment and for whether a profile exists, which choose between screen
     * variants.
     */
    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;
    @Inject
    protected Lazy<FeatureAuthPresentationApi> featureAuth;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;


    private IntentDeepLinkHandler() {

    }

    /**
     * Must run before any link is handled, because the provider fields are only set by inject and
     * initFeatures reads them. The order matters: inject first, then the static names, then the
     * feature names.
     */
    public static IntentDeepLinkHandler create(NavigationController navigationController) {
        // Each activity gets a handler of its own: features registered for an earlier activity
        // would open their screens through that activity's navigation.
        IntentDeepLinkHandler handler = instance = new IntentDeepLinkHandler();

        // The component gets handleStatus as a callback, so the parts it builds can feed statuses
        // back into the same dispatch that handleDeeplink results go through.
        IntentDeeplinkHandlerComponent
                .create(navigationController, handler::handleStatus)
                .inject(handler);

        handler.links.addAll(IntentConfig.Deeplinks.ALL);

        handler.initFeatures();

        return handler;
    }

    /**
     * If create has never run, this makes a bare handler with no injected fields and empty lists;
     * deeplinkName then rejects every name, since its links list is empty.
     */
    public static IntentDeepLinkHandler getInstance() {
        if (instance == null) {
            instance = new IntentDeepLinkHandler();
        }

        return instance;
    }

    /**
     * Faq is registered first, ahead of auth, so it gets the first chance at any name in the
     * regular feature pass.
     */
    private void initFeatures() {
        registerFeatureHandler(providerFaq.get());

        registerFeatureHandler(providerAuth.get());
        registerFeatureHandler(providerProfile.get());
        registerFeatureHandler(providerMultiacc.get());
        registerFeatureHandler(providerTariffs.get());
        registerFeatureHandler(providerMegaFamily.get());
        registerFeatureHandler(providerNotificationCenter.get());
        registerFeatureHandler(providerSpending.get());
        registerFeatureHandler(providerShops.get());
        registerFeatureHandler(providerRemainders.get());
        registerFeatureHandler(providerStories.get());
        registerFeatureHandler(providerInterests.get());
        registerFeatureHandler(providerGameCenter.get());
        registerFeatureHandler(providerServices.get());
        registerFeatureHandler(providerPayments.get());
        registerFeatureHandler(providerPersonalData.get());
        registerFeatureHandler(providerPrivileges.get());
        registerFeatureHandler(providerReprice.get());
        registerFeatureHandler(providerAdditionalNumbers.get());
        registerFeatureHandler(providerPaymentsHistory.get());
        registerFeatureHandler(providerPaymentsTemplates.get());
        registerFeatureHandler(providerRoaming.get());
    }

    /**
     * Both the handler and its names are recorded, so deeplinkName accepts the feature's links and
     * handleDeeplink can route them to it.
     */
    private void registerFeatureHandler(FeatureIntentDeepLinkHandler feature) {
        features.add(feature);

        links.addAll(feature.getSupportedLinks());
    }

    /**
     * Returns true when the name is known, even if handling is deferred or ends with no screen.
     * The name "current" is accepted but does nothing, so the app stays where it is. The
     * listener's waitCancel runs before anything else; it is the counterpart of the waitStart
     * calls made by the wait-status handlers.
     */
    public boolean deeplink(String deeplink) {
        navigationListener.waitCancel();

        final String name = deeplinkName(deeplink);

        if (name != null) {
            if (!name.equals("current")) {
                handleStatus(handleDeeplink(name, KitUtilLinks.parseParams(deeplink)));
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike isDeeplink, this also requires a non-empty name that is in the known list.
     */
    public boolean canHandleDeeplink(String deeplink) {
        return deeplinkName(deeplink) != null;
    }

    /**
     * Unknown or unrecognised links answer true. For known names, the first feature giving a
     * non-null answer decides. Otherwise only activationCheck answers false, because that path
     * opens the auth screen itself.
     */
    public boolean hasInitialNavigation(String deeplink) {
        boolean result = true;

        final String name = deeplinkName(deeplink);
        if (name != null) {
            for (FeatureIntentDeepLinkHandler handler : features) {
                Boolean handlerRes = handler.hasInitialNavigation(name);
                if (handlerRes != null) {
                    return handlerRes;
                }
            }

            result = !"activationCheck".equals(name);
        }

        return result;
    }

    /**
     * Resolves the links that need no remote config. A null result (also for the cases that only
     * run a side action) makes handleDeeplink defer to the config path. For example, "appsettings"
     * opens the notification settings, returns null, and later completes with a null screen, so
     * the current screen is kept.
     */
    private BaseScreen<?> nonConfigurableScreen(String name, Map<String, String> params) {
        BaseScreen<?> screen = null;

        switch (name) {
            case "main":
                screen = Screens.mainMobile(true);
                break;
            case "family":
                screen = Screens.family(true);
                break;
            case "addMember":
                screen = Screens.family("ADD_MEMBER");
                break;
            case "familyGroup":
                screen = Screens.family("DETAILS");
                break;
            case "manageGroup":
                screen = Screens.family("SETTINGS");
                break;
            case "newcard":
                screen = Screens.mainMobile(true, true);
                break;
            case "megapowers":
                screen = Screens.tariffMegaPowerMain(params.get("optionId"), params.get("screen"), params.get("tariffId"));
                break;
            case "persactive":
                screen = deeplinkPersonalAccount();
                break;
            case "transfers":
                // B2B profiles keep the older finances screen, while everyone else gets the new
                // design; autopay and refillbycard split the same way.
                if (profileDataApi.get().isSegmentB2b()) {
                    screen = Screens.mainFinances();
                } else {
                    screen = Screens.mainFinancesNewDesign();
                }
                break;
            case "refill":
                screen = deeplinkTopUp(params);
                break;
            case "refillbycard":
                screen = deeplinkTopCard(params);
                break;
            case "autopay":
                if (profileDataApi.get().isSegmentB2b()) {
                    // A missing or non-numeric amount becomes null here, so the autopay screen
                    // opens without a preset amount.
                    screen = Screens.autopayments(null, geIntegerParam(params, "amount"));
                } else {
                    screen = Screens.autopaymentsNewDesign(null, geIntegerParam(params, "amount"));
                }
                break;
            case "moneybox":
                screen = deeplinkMoneyBox(params);
                break;
            case "forwarding":
                // For legacy profiles an error is shown, and the null screen then falls through to
                // the config path.
                if (!ControllerProfile.isLegacy()) {
                    screen = Screens.settingsCallForwarding();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "control":
                screen = Screens.mainSettings();
                break;
            case "appsOrder":
                screen = Screens.widgetShelfAppsOrder();
                break;
            case "dyna":
                // Without a shoppingCartId the screen stays null, and the link ends on the config
                // path with nothing opened.
                if (params.containsKey("shoppingCartId")) {
                    screen = Screens.cart(params.get("shoppingCartId"));
                }
                break;
            case "dynaOrders":
                screen = Screens.cartOrders();
                break;
            case "appGuide":
                if (!ControllerProfile.isSegmentB2b()) {
                    screen = Screens.appGuide();
                }
                break;
            case "appsettings":
                UtilIntentSettings.openNotification(helper.getActivity());
                break;
            case "bns":
                screen = Screens.balanceLimit();
                break;
            case "changelimitsbns":
                screen = Screens.balanceChangeLimit();
                break;
            case "cashbox":
                screen = Screens.settingsBillDelivery();
                break;
            case "pin":
                screen = ControllerProfile.hasPin() ? Screens.settingsPinChange() : Screens.settingsPin();
                break;
            case "bankcards":
                screen = Screens.settingsCards();
                break;
            case "settings":
                screen = Screens.settingsPreferences();
                break;
            case "personalinfo":
                screen = Screens.identification(true);
                break;
            case "vendorpay":
                screen = deeplinkGpay(params);
                break;
            case "expresspay":
                if (!ControllerProfile.isSegmentB2b()) {
                    screen = deeplinkSbpPayment(params);
                }
                break;
            case "engagement":
                screen = Screens.mainLoyalty();
                break;
            case "superoffer/success":
                screen = Screens.loyaltySuperOfferResult();
                break;
            case "smallBusiness":
                screen = Screens.smallBusinessInapp(KitUtilLinks.decode(params.get("path")));
                break;
            case "miniapp":
                // Both link and title are required. Any appType other than corporate or shop,
                // including none, opens the same web view as mftv.
                if (params.containsKey("link") && params.containsKey("title")) {
                    String miniLink = KitUtilLinks.decode(params.get("link"));
                    String miniTitle = KitUtilLinks.decode(params.get("title"));
                    String appType = null;

                    if (params.containsKey("appType")) {
                        appType = KitUtilLinks.decode(params.get("appType"));
                    }

                    if ("corporate".equals(appType)) {
                        screen = Screens.screenSuperAppWebViewCorporateRequest(miniLink, miniTitle);
                    } else if ("mftv".equals(appType)) {
                        screen = Screens.screenSuperAppWebViewMftv(miniLink, miniTitle);
                    } else if ("shop".equals(appType)) {
                        screen = Screens.screenSuperAppWebViewOnlineShop(miniLink);
                    } else {
                        screen = Screens.screenSuperAppWebViewMftv(miniLink, miniTitle);
                    }
                }
                break;
            case "activationCheck":
                // Runs the teleport status check with the auth screen opened; no screen is
                // returned, so the result is shown as a modal over the auth screen.
                deeplinkActivationCheck(true, params);
                break;
        }

        // Names missing from the main switch get a second chance in the test-only switch before
        // the caller falls back to the config path.
        return screen != null ? screen : testNonConfigurableScreen(name, params);
    }

    /**
     * The switch has a single case, so the missing break has no effect.
     */
    private BaseScreen<?> testNonConfigurableScreen(String name, Map<String, String> params) {
        BaseScreen<?> screen = null;

        switch (name) {
            case "at_additionalNumbers":
                screen = Screens.mainSettings("additional_numbers");
        }

        return screen;
    }

    /**
     * Called from the config-wait lambda after features have declined the link. The config may be
     * null, so each check guards against it; with no config, most links either fall back to the
     * main mobile screen or show the unavailable error.
     */
    private BaseScreen<?> configurableScreen(String name, Map<String, String> params, DataEntityAppConfig config) {
        BaseScreen<?> screen = null;

        switch (name) {
            case "transcript":
                if (config != null && config.showServicesAgentEve() && params.containsKey("callerMsisdn")) {
                    screen = Screens.agentEveTranscriptMain(params.get("callerMsisdn"));
                } else {
                    screen = Screens.mainMobile(true);
                }
                break;
            case "callhistory":
                if (config != null && config.showServicesAgentEve()) {
                    screen = Screens.agentEveCallHistoryMain();
                } else {
                    screen = Screens.mainMobile(true);
                }
                break;
            case "eve":
                if (config != null && config.showServicesAgentEve()) {
                    screen = Screens.agentEveMain();
                } else {
                    screen = Screens.mainMobile(true);
                }
                break;
            case "support":
                screen = Screens.settingsSupport(config);
                break;
            case "myopinion":
                if (config != null && config.showMoreSharedOpinion()) {
                    // No screen is opened here; the loader's response is sent on as a URL intent,
                    // and the null screen falls through to testConfigurableScreen.
                    loaderSettingsSupportFeedback.get().start(helper.getDisposer(), response -> IntentSender.sendIntentUrl(helper.getContext(), response, false));
                } else {
                    screen = Screens.mainSettings();
                    helper.errorUnavailable();
                }
                break;
            case "inquiries":
                if (config != null && config.showMoreClaims()) {
                    screen = Screens.claims();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "rateconnect":
                // The improvement screen also needs the Gms checks to pass on this activity;
                // otherwise only the unavailable error is shown.
                if (config != null && config.moreImproveNetworkEnabled() && Gms.isGoogle() && Gms.isAvailable(helper.getActivity())) {
                    screen = Screens.improvements();
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "invitefriend":
                if (config != null && config.showMoreInviteFriend()) {
                    screen = Screens.inviteFriend();
                } else {
                    helper.errorUnavailable();
                    screen = Screens.mainMobile(true);
                }
                break;
            case "chat":
                if (config != null && config.showMoreChat()) {
                    screen = Screens.chat();
                } else {
                    helper.showAlert(R.string.error_chat_unavailable);
                }
                break;
            case "icc":
                // Users with no profile always get the barcode screen; with a profile it also
                // depends on the config flag.
                if (profileDataApi.get().hasProfile()) {
                    if (config != null && config.showMainActivationSim()) {
                        screen = Screens.teleportAboutBarcode();
                    } else {
                        helper.errorUnavailable();
                    }
                } else {
                    screen = Screens.teleportAboutBarcode();
                }
                break;
            case "virtualPayments":
                if (config != null && config.showFinancePromisedPayments()) {
                    screen = deeplinkPromisedPayment(params);
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "autoVirtualPayments":
                if (config != null && config.showFinancePromisedPayments()) {
                    screen = Screens.promisedPaymentAuto(params.get("offeringAmount"));
                } else {
                    helper.errorUnavailable();
                }
                break;
            case "cashbackChecks":
                if (config != null && config.showLoyaltyCashbackChecks()) {
                    screen = Screens.loyaltyCashbackScan();
                }
                break;
            case "personalOffers":
                screen = deeplinkLoyaltyOfferPersonal(params, config);
                break;
        }

        // A null screen goes on to the test-only switch, and a null from there becomes a complete
        // status with no screen, which changes nothing.
        return screen != null ? screen : testConfigurableScreen(name, config);
    }

    private Screen<?> testConfigurableScreen(String name, DataEntityAppConfig config) {
        switch (name) {
            case "at_inquiries":
                if (config != null && config.showMoreClaims()) {
                    return Screens.claims();
                } else {
                    helper.errorUnavailable();
                }
                break;
        }

        return null;
    }

    /**
     * The first matching instanceof decides, in this order. A null or unknown status is only
     * logged, so no navigation happens.
     */
    private void handleStatus(IntentHandleStatus status) {
        if (status != null) {
            if (status instanceof IntentHandleStatusComplete) {
                handleStatusComplete(((IntentHandleStatusComplete) status));
            } else if (status instanceof IntentHandleStatusWaitStart) {
                handleStatusWaitStart(((IntentHandleStatusWaitStart) status));
            } else if (status instanceof IntentHandleStatusWaitAuth) {
                handleStatusWaitAuth(((IntentHandleStatusWaitAuth) status));
            } else if (status instanceof IntentHandleStatusWaitAuthRefresh) {
                handleStatusWaitAuthRefresh(((IntentHandleStatusWaitAuthRefresh) status));
            } else if (status instanceof IntentHandleStatusWaitConfig) {
                handleStatusWaitConfig((IntentHandleStatusWaitConfig<AppRemoteConfig>) status);
            } else if (status instanceof IntentHandleStatusWaitLogout) {
                handleStatusWaitLogout(((IntentHandleStatusWaitLogout) status));
            } else if (status instanceof IntentHandleStatusError) {
                handleStatusError(((IntentHandleStatusError) status));
            } else {
                Log.e(TAG, "Undefined deeplink status!");
            }
        } else {
            Log.e(TAG, "DeeplinkStatus is null!");
        }
    }

    private void handleStatusError(IntentHandleStatusError status) {
        Log.d(TAG, "Deeplink status: error");
        helper.errorUnavailable();
    }

    private void handleStatusWaitStart(IntentHandleStatusWaitStart status) {
        Log.d(TAG, "Deeplink status: wait start...");
        navigationListener.waitStart(status);
    }

    /**
     * The alert tells the user to log in, and the listener keeps the status so handling can resume
     * after auth.
     */
    private void handleStatusWaitAuth(IntentHandleStatusWaitAuth status) {
        Log.d(TAG, "Deeplink status: wait auth...");
        helper.showAlert(R.string.deep_alert_auth);
        navigationListener.waitStart(status);
    }

    private void handleStatusWaitAuthRefresh(IntentHandleStatusWaitAuthRefresh status) {
        Log.d(TAG, "Deeplink status: wait auth refresh...");
        navigationListener.waitStart(status);
    }

    /**
     * Loads config and feeds the status produced by repeat back into this dispatch, so the
     * deferred lambda's result is handled like any other.
     */
    private void handleStatusWaitConfig(IntentHandleStatusWaitConfig<AppRemoteConfig> status) {
        Log.d(TAG, "Deeplink status: wait config...");
        new LoaderConfig().start(helper.getDisposer(), config -> handleStatus(status.repeat(config)));
    }

    /**
     * After logout the auth start screen is opened, an alert is shown if the status asks for one,
     * and then the link is run again through repeat; by then the user is no longer authorised.
     */
    private void handleStatusWaitLogout(IntentHandleStatusWaitLogout status) {
        Log.d(TAG, "Deeplink status: wait logout...");
        new ActionLogout().execute(helper.getDisposer(), logout -> {
            helper.openStartScreen(featureAuth.get().getScreenMain());
            if (status.isShowAlert()) {
                helper.showAlert(helper.getString(R.string.message_dialog_logout));
            }
            handleStatus(status.repeat(null));
        });
    }

    /**
     * A complete status with no screen is a valid end state and leaves navigation untouched.
     */
    private void handleStatusComplete(IntentHandleStatusComplete status) {
        Log.d(TAG, "Deeplink status: complete");
        if (status.getScreen() != null) {
            helper.replaceParentScreen(status.getScreen());
        }
    }

    /**
     * Checks against the links of the static instance, which create sets to the handler it last
     * built, not against this object's own list. A name is returned only if it is non-empty and
     * known.
     */
    public String deeplinkName(String deeplink) {
        String name = deeplinkNameExtract(deeplink);
        return TextUtils.isEmpty(name) || !getInstance().links.contains(name) ? null : name;
    }

    /**
     * Each wait status wraps a lambda that calls this method again with the same name and params,
     * so after the wait every check below is made once more.
     */
    private IntentHandleStatus handleDeeplink(String name, Map<String, String> params) {
        IntentHandleStatus status = new IntentHandleStatusComplete(null);

        if (helper.isRunningStart()) {
            return (IntentHandleStatusWaitStart) value -> handleDeeplink(name, params);
        }

        // While the forced web mode screen is active, links are swallowed with an empty complete
        // status.
        if (helper.isActiveScreen(ScreenForceWebMode.class)) {
            Log.i(TAG, "Skip default handling by active WebMode");
            return status;
        }

        // Auth gets the first look. A non-null status from it is returned as is, except
        // NeedLogout, which becomes a logout with an alert.
        status = providerAuth.get().handle(new DeepLinkImpl(name, params));

        if (status != null) {
            if (status instanceof IntentHandleStatusNeedLogout) {
                status = IntentHandleStatusWaitLogout.create(true, value -> handleDeeplink(name, params));
            }
        } else if (helper.isAuth() && IntentConfig.Deeplinks.NO_AUTH_ONLY.contains(name)) {
            status = IntentHandleStatusWaitLogout.create(!"activationCheck".equals(name), value -> handleDeeplink(name, params));
        } else if (!helper.isAuth() && isAuthDeeplink(name)) {
            status = (IntentHandleStatusWaitAuth) value -> handleDeeplink(name, params);
        } else if (helper.isRunningAuthRefresh()) {
            status = (IntentHandleStatusWaitAuthRefresh) value -> handleDeeplink(name, params);
        } else {
            // Guarantees a screen to replace, so a link handled on a cold activity lands on top of
            // main mobile.
            if (!helper.hasActiveScreen()) {
                helper.openStartScreen(Screens.mainMobile());
            }

            DeepLinkImpl deepLink = new DeepLinkImpl(name, params);
            for (FeatureIntentDeepLinkHandler feature : features) {
                status = feature.handle(deepLink);
                if (status != null) {
                    break;
                }
            }

            if (status == null) {
                BaseScreen<?> screen = nonConfigurableScreen(name, params);

                if (screen != null) {
                    status = new IntentHandleStatusComplete(screen);
                } else {
                    // Links that neither features nor the config-free switch resolve wait for a
                    // config load. Features then get handleConfigurable in the same order, and
                    // configurableScreen is the last fallback.
                    status = (IntentHandleStatusWaitConfig<DataEntityAppConfig>) config -> {
                        DeepLinkImpl deepLink2 = new DeepLinkImpl(name, params);
                        IntentHandleStatus status2 = null;
                        for (FeatureIntentDeepLinkHandler feature : features) {
                            status2 = feature.handleConfigurable(deepLink2, config);
                            if (status2 != null) {
                                break;
                            }
                        }

                        return status2 != null ? status2 : new IntentHandleStatusComplete(configurableScreen(name, params, config));
                    };
                }
            }
        }

        return status;
    }

    /**
     * True if the name is in the static AUTH set or any feature claims it; only consulted for
     * signed-out users.
     */
    private boolean isAuthDeeplink(String deeplink) {
        boolean result = IntentConfig.Deeplinks.AUTH.contains(deeplink);

        if (!result) {
            for (FeatureIntentDeepLinkHandler feature : features) {
                if (feature.isAuthDeeplink(deeplink)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    public boolean isDeeplink(String deeplink) {
        return deeplinkNameExtract(deeplink) != null;
    }

    /**
     * Strips the first matching scheme and host prefix from a fixed list and returns null when
     * none matches. The deeplink must be non-null, because startsWith is called on it directly.
     */
    private String deeplinkNameExtract(String deeplink) {
        String name = null;

        if (deeplink.startsWith("inapp://")) {
            name = deeplink.replaceFirst("inapp://", "");
        } else if (deeplink.startsWith("http://lk.operator.example/inapp/")) {
            name = deeplink.replaceFirst("http://lk.operator.example/inapp/", "");
        } else if (deeplink.startsWith("https://lk.operator.example/inapp/")) {
            name = deeplink.replaceFirst("https://lk.operator.example/inapp/", "");
        } else if (deeplink.startsWith("megafonmlk://")) {
            name = deeplink.replaceFirst("megafonmlk://", "");
        } else if (deeplink.startsWith("https://trk.mail.ru/")) {
            name = deeplink.replaceFirst("https://trk.mail.ru/", "");
        } else if (deeplink.startsWith("www.operator.example/")) {
            name = deeplink.replaceFirst("www.operator.example/", "");
        } else if (deeplink.startsWith("http://www.operator.example/")) {
            name = deeplink.replaceFirst("http://www.operator.example/", "");
        } else if (deeplink.startsWith("https://www.operator.example/")) {
            name = deeplink.replaceFirst("https://www.operator.example/", "");
        } else if (deeplink.startsWith("mlktest://")) {
            name = deeplink.replaceFirst("mlktest://", "");
        } else if (Pattern.compile("^https?:\\/\\/[\\w\\.]*operator.example/").matcher(deeplink).lookingAt()) {
            // Only the tariffs catalogue is handled on arbitrary site subdomains
            String link = deeplink.replaceFirst("^https?:\\/\\/[\\w\\.]*operator.example/", "");
            // Any other path on such a host yields null, so the link is not treated as a deep
            // link.
            if (link.startsWith("tariffs/all")) {
                name = link;
            }
        }

        // Query parameters are split off with KitUtilText.subFirst on '?', and a single trailing
        // slash is dropped, so "tariffs/all/" becomes "tariffs/all".
        if (!TextUtils.isEmpty(name)) {
            name = KitUtilText.subFirst(name, '?');
            if (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
        }

        return name;
    }

    /**
     * withAuth is true only for the first call from the link; repeats from the modal pass false,
     * so the auth screen is not reopened. Without an msisdn parameter nothing happens.
     */
    private void deeplinkActivationCheck(boolean withAuth, Map<String, String> params) {
        if (withAuth) {
            helper.openStartScreen(featureAuth.get().getScreenMain());
        }

        String msisdn = params.get("msisdn");
        if (msisdn != null) {
            PreloaderFullScreen preloader = helper.getActivity().findViewById(R.id.lock);
            // The preloader is locked through post, so the lock runs on the view's queue, and it
            // is unlocked as soon as the loader reports.
            preloader.post(preloader::lockNoDelay);

            loaderTeleportActivationStatus.get().setMsisdnData(msisdn).start(helper.getDisposer(), status -> {
                preloader.unlockScreen();
                // The modal is built only after the phone number has been converted, because its
                // subtitle is formatted with the resulting msisdn.
                new ActionConvertPhone().setPhone(msisdn).execute(helper.getDisposer(), phone -> showModalGoskeyResult(status, params, phone));
            });
        }
    }

    /**
     * The status may be null; every branch that reads it directly checks for null first, and the
     * selector calls decide the text and icon for each case.
     */
    private void showModalGoskeyResult(EntityTeleportActivationStatus status, Map<String, String> params, EntityMsisdn msisdn) {
        // A conversion is tracked only for a finished activation; the entity view is tracked on
        // every show.
        if (status != null && status.isActivationFinished()) {
            helper.getTracker().trackConversion(
                    helper.getString(R.string.tracker_conversion_id_teleport_result_success),
                    helper.getString(R.string.tracker_conversion_name_teleport_result_success),
                    helper.getString(R.string.tracker_conversion_type_teleport_result_success),
                    helper.getString(R.string.tracker_conversion_action_teleport_result_success)
            );
        }

        final ModalCustom modal = new ModalCustom(helper.getActivity());
        final ModalCustomOptions options = new ModalCustomOptions();

        String trackerId = helper.getString(SelectorTeleportStatus.getTrackerId(status));
        String trackerName = helper.getString(SelectorTeleportStatus.getTrackerName(status));
        String trackerType = helper.getString(R.string.tracker_entity_type_teleport_result);

        helper.getTracker().trackEntity(trackerId, trackerName, trackerType);

        KitValueListener<String> valueListener = addition ->
                helper.getTracker().trackClick(addition, trackerId, trackerName, trackerType);

        // Both listeners act only if the active screen is the auth main screen, passing either the
        // phone number or the activated-status URL, and then hide the modal.
        KitClickListener redirectListener = () -> {
            BaseNavigationScreen activeScreen = helper.getActiveScreen();
            if (activeScreen instanceof ScreenAuthMain) {
                ((ScreenAuthMain) activeScreen).setPhone(status.getMsisdn());
            }
            modal.hide();
        };

        KitClickListener changeContractSighListener = () -> {
            BaseNavigationScreen activeScreen = helper.getActiveScreen();
            if (activeScreen instanceof ScreenAuthMain) {
                ((ScreenAuthMain) activeScreen).setUrl(status.getUrlForActivatedStatus());
            }
            modal.hide();
        };

        String buttonPrimaryText = helper.getString(SelectorTeleportStatus.getPrimaryButtonText(status));
        String buttonSecondText = helper.getString(SelectorTeleportStatus.getSecondaryButtonText(status));
        EntityString subTitle = SelectorTeleportStatus.getSubTitle(status, msisdn);

        options.setImage(SelectorTeleportStatus.getIcon(status))
                .setTitle(SelectorTeleportStatus.getTitle(status))
                .setSubtitle(subTitle.hasArgs() ? helper.getString(subTitle.getStringRes(), subTitle.getArgs()) :
                        helper.getString(subTitle.getStringRes()))
                .setPrimaryButton(buttonPrimaryText, () -> {
                    valueListener.value(buttonPrimaryText);
                    if (status != null) {
                        if (status.isActivationFinished()) {
                            if (status.hasUrlForActivatedStatus()) {
                                changeContractSighListener.click();
                            } else {
                                redirectListener.click();
                            }
                        } else {
                            // Repeat the activation check unless the contract signing was rejected
                            if (!status.isContractSignRejected()) {
                                deeplinkActivationCheck(false, params);
                            }
                        }
                    } else {
                        deeplinkActivationCheck(false, params);
                    }
                    modal.hide();
                }, false)
                .setSecondaryButton(buttonSecondText, () -> {
                    valueListener.value(buttonSecondText);
                    // Secondary button: the phone is filled in only when the activation has
                    // finished and a URL exists; otherwise the button just closes the modal.
                    if (status != null && status.isActivationFinished() && status.hasUrlForActivatedStatus()) {
                        redirectListener.click();
                    }
                    modal.hide();
                });

        modal.setOptions(options)
                .setCloseClickListener(() -> valueListener.value(helper.getString(R.string.components_tracker_click_close)))
                .show();
    }

    /**
     * A push origin is tracked and its notice hidden before the screen is chosen. An amount that
     * is present but not numeric is passed on as null.
     */
    private Screen<?> deeplinkSbpPayment(Map<String, String> params) {
        if (params.containsKey("push")) {
            TrackerSbpPaymentPush.chooseBank(helper.getContext().getString(R.string.tracker_click_sbp_notification_pay_sbp_choose_another_bank));
            IntentNotifier.hideSbpPaymentNotice(helper.getContext());
        }

        if (params.containsKey("amount")) {
            return Screens.topUpSbp(geIntegerParam(params, "amount"));
        } else {
            return Screens.topUpSbp();
        }
    }

    private Screen<?> deeplinkGpay(Map<String, String> params) {
        if (params.containsKey("push")) {
            IntentNotifier.hidePaymentNotice(helper.getContext());
            TrackerGPayPush.error(helper.getContext().getString(R.string.button_to_app));
        }

        // The amount may be null when missing or not numeric.
        return Screens.mainTopUps(geIntegerParam(params, "amount"), true);
    }

    private Screen<?> deeplinkTopCard(Map<String, String> params) {
        if (params.containsKey("push")) {
            IntentNotifier.hideSbpPaymentNotice(helper.getContext());
            TrackerSbpPaymentPush.error(helper.getContext().getString(R.string.tracker_click_sbp_notification_error));
        }

        if (params.containsKey("amount")) {
            if (profileDataApi.get().isSegmentB2b()) {
                // Here the amount is passed on as the raw string, with no integer parsing.
                return Screens.topUpFromCard(params.get("amount"), false);
            } else {
                return Screens.topUpFromCardNewDesign(params.get("amount"));
            }
        } else {
            if (profileDataApi.get().isSegmentB2b()) {
                return Screens.topUpFromCard();
            } else {
                return Screens.topUpFromCardNewDesign();
            }
        }
    }

    private Screen<?> deeplinkTopUp(Map<String, String> params) {
        if (params.containsKey("push")) {
            IntentNotifier.hidePaymentNotice(helper.getContext());
            TrackerCardPush.error(helper.getContext().getString(R.string.button_to_app));
        }

        return Screens.mainTopUps(geIntegerParam(params, "amount"));
    }

    /**
     * Returns a screen only for B2B profiles whose personal account is not activated yet.
     * Otherwise it returns null, and the link ends on the config path with no screen.
     */
    private BaseScreen<?> deeplinkPersonalAccount() {
        if (ControllerProfile.isSegmentB2b()) {
            DataResult<DataEntitySegmentProfileB2b> result = DataSegment.b2b(false);
            if (result.hasValue() && result.value.isPersAccNotActivated()) {
                return Screens.personalAccountOnboarding();
            }
        }
        return null;
    }

    /**
     * With amount=100, charge=10 and duration=3, all three parse and the full screen opens,
     * skipping the push tracking. If any of them is missing or non-numeric, such as amount=abc,
     * the offeringAmount branch is used instead.
     */
    private BaseScreen<?> deeplinkPromisedPayment(Map<String, String> params) {
        if (params.containsKey("amount") && params.containsKey("charge") && params.containsKey("duration")) {
            Integer amount = geIntegerParam(params, "amount");
            Integer charge = geIntegerParam(params, "charge");
            Integer duration = geIntegerParam(params, "duration");
            if (amount != null && charge != null && duration != null) {
                return Screens.promisedPayment(amount, charge, duration);
            }
        }

        if (params.containsKey("push")) {
            IntentNotifier.hidePromisedPaymentNotice(helper.getContext());
            TrackerPromisedPaymentPush.connect(params.get("offeringAmount"));
        }

        if (params.containsKey("offeringAmount")) {
            return Screens.promisedPayment(params.get("offeringAmount"));
        } else {
            return Screens.promisedPayment();
        }
    }

    private Screen<?> deeplinkMoneyBox(Map<String, String> params) {
        if (params.get("optionId") != null) {
            return Screens.moneyBoxOffer(params.get("optionId"));
        } else {
            return Screens.moneyBox();
        }
    }

    /**
     * Without offerId this returns null; with it, the offer is opened only if the config flag
     * allows it, otherwise the loyalty main screen opens.
     */
    private Screen<?> deeplinkLoyaltyOfferPersonal(Map<String, String> params, DataEntityAppConfig config) {
        if (params.containsKey("offerId")) {
            if (config != null && config.showLoyaltyPersonalOffers()) {
                return Screens.mainLoyalty(params.get("offerId"));
            } else {
                return Screens.mainLoyalty();
            }
        }

        return null;
    }

    /**
     * Returns null for a missing or malformed value. A null or non-numeric string makes
     * Integer.valueOf throw NumberFormatException, which is caught and logged. For example, "12"
     * gives 12, while "12.5" gives null.
     */
    private Integer geIntegerParam(Map<String, String> params, String param) {
        String value = params.get(param);
        Integer result = null;
        try {
            result = Integer.valueOf(value);
        } catch (Exception e) {
            Log.e(TAG, "Failed get integer for " + param + ". Actual value is " + value);
        }
        return result;
    }
}
