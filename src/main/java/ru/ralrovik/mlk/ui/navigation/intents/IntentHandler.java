/*
 * Routes incoming Android intents into the app's navigation stack: named actions such as logout,
 * reauthorisation, forced update, account locks, push notices and on-demand resource requests,
 * plus data URIs that may be in-app deeplinks, predefined-scheme URLs or dynamic links. The public
 * intent method tries action first and then the data URI, which goes through url to deeplink,
 * deeplinkRoot and deeplinkScreen, or falls back to a web view, an external app or dynamic-link
 * resolution. A deeplink that arrives while an onboarding, auto-auth, refresh or pincode screen is
 * active is parked in waitMainScreen or waitWelcomeScreen, with its query parameters kept in
 * waitDeeplinkParams. The constructor's screen-change listener replays the parked deeplink once a
 * suitable screen appears. Popups and the on-demand coordinator live in fields so that later
 * intents can close or reuse them.
 */
package ru.ralrovik.mlk.ui.navigation.intents;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.navigation.ScreenShowMode;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.architecture.ui.LockDialog;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.dynamiclinks.DynamicLinksParser;
import ru.zenbeno.gms.dynamiclinks.IDynamicLinksListener;
import ru.zenbeno.odr.OdrCoordinator;
import ru.zenbeno.odr.OdrNotificationRequest;
import ru.zenbeno.odr.OdrNotificationResult;
import ru.zenbeno.odr.OdrPackage;
import ru.zenbeno.odr.OdrRegistry;
import ru.zenbeno.odr.OdrResource;
import ru.zenbeno.uikit.common.ScreenLocker;
import ru.zenbeno.uikit.utils.intent.UtilIntentCall;
import ru.zenbeno.uikit.utils.intent.UtilIntentUrl;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.zenbeno.uikit.utils.url.UtilLinks;
import ru.zenbeno.utils.collections.UtilMap;
import ru.zenbeno.utils.intent.UtilIntentSettings;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.workers.WorkerMonitoring;
import ru.ralrovik.mlk.application.services.ServicePushStatusSender;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.actions.ActionOdrFetch;
import ru.ralrovik.mlk.logic.actions.ActionOdrRegistry;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatusCheck;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.selectors.SelectorOdr;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerWidget;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.popups.PopupError;
import ru.ralrovik.mlk.ui.popups.PopupGoskeyResult;
import ru.ralrovik.mlk.ui.popups.PopupMessage;
import ru.ralrovik.mlk.ui.popups.PopupReauth;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOnboarding;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthRefresh;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;
import ru.ralrovik.mlk.ui.screens.common.ScreenPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

/**
 * Every context lookup (activity, disposer, group, strings) goes through the navigation controller
 * given to the constructor, so that controller must already be attached to an activity when the
 * handler is built.
 */
public class IntentHandler {

    /**
     * Log tag taken from the simple class name.
     */
    private static final String TAG = IntentHandler.class.getSimpleName();

    /**
     * Single source for the activity, the active screen and every screen transition this handler
     * makes.
     */
    private final NavigationController navigation;
    /**
     * May be null when the activity layout has no view with that id, so every use below is
     * null-checked.
     */
    private final ScreenLocker screenLocker;

    /**
     * Holds only the most recent dynamic-link lookup: parseDynamicLink and intent cancel the
     * previous one before anything new starts.
     */
    private DynamicLinksParser dynamicLinksParser;

    /**
     * Created lazily on the first on-demand request that carries resources, then reused by later
     * requests and by the retry button of the download-error dialog.
     */
    private OdrCoordinator odrCoordinator;

    /**
     * Pending deeplink name that the screen-change listener replays when either the auth main
     * screen or the main mobile screen becomes active.
     */
    private String waitMainScreen = null;
    /**
     * Pending deeplink name replayed only when the main mobile screen becomes active, so a link
     * that needs login is not run on the login screen.
     */
    private String waitWelcomeScreen = null;
    /**
     * Query parameters of the latest deeplink, read by the deeplink helpers whenever that deeplink
     * finally runs, possibly after it has been parked.
     */
    private Map<String, String> waitDeeplinkParams = new HashMap<>();

    /**
     * Kept so repeated personal-data deeplinks reuse one confirmation popup instead of stacking
     * new ones.
     */
    private PopupMessage popupPersonalDataInput;
    /**
     * Set by the lock actions and closed by action() on the next non-empty action intent.
     */
    private PopupError popupError;
    /**
     * Set by actionAuthRefresh and closed when a logout or must-update action arrives.
     */
    private PopupReauth popupReauth;
    /**
     * Built once on the first activation check; later checks only update its status and show it
     * again.
     */
    private PopupGoskeyResult popupGoskeyResult;


    /**
     * Precondition: navigation.getActivity() must already be non-null, because the lock view is
     * looked up right away.
     */
    public IntentHandler(NavigationController navigation) {
        this.navigation = navigation;

        // findViewById returns null when the view is missing, which the rest of the class
        // tolerates.
        screenLocker = getActivity().findViewById(R.id.lock);

        // Replays parked deeplinks after each screen change; deeplinkRoot clears both wait fields
        // first, so a replay runs once unless it is parked again.
        navigation.addScreenAfterChangedListener(screen -> {
            // Only these two screens can end a wait; any other screen change leaves the pending
            // names untouched.
            if (screen instanceof ScreenAuthMain || screen instanceof ScreenMainMobile) {
                // waitMainScreen takes priority: when both are set, only it is replayed. Example:
                // a link received during onboarding runs as soon as either the auth main or the
                // main mobile screen appears.
                if (waitMainScreen != null) {
                    deeplinkRoot(waitMainScreen);
                } else if (waitWelcomeScreen != null) {
                    // Example: a link received on the pincode screen while a profile exists sits
                    // in waitWelcomeScreen, is skipped if the auth main screen appears and runs
                    // only after the main mobile screen is shown.
                    if (screen instanceof ScreenMainMobile) {
                        deeplinkRoot(waitWelcomeScreen);
                    }
                }
            }
        });
    }

    /**
     * Returns true when the intent's action was consumed; false sends intent() on to data-URI
     * handling.
     */
    private boolean action(Intent intent) {
        String action = intent.getAction();

        // No action at all means a plain data intent, so nothing is closed and control returns to
        // the caller.
        if (TextUtils.isEmpty(action)) return false;

        // Only logout and must-update dismiss the reauth popup, because both rebuild the screen
        // stack under it.
        if ((action.equals("mlk_logout")
                || action.equals("mlk_must_update"))
                && popupReauth != null) {
            Log.i(TAG, "Popup reauth close");
            popupReauth.hide();
            popupReauth = null;
        }

        // Runs for every non-empty action, including unknown ones that return false below, so any
        // lock popup is gone before the next step.
        if (popupError != null) {
            Log.i(TAG, "Popup error close");
            popupError.hide();
            popupError = null;
        }

        switch (action) {
            case "mlk_auth_refresh":
                actionAuthRefresh();
                break;
            case "mlk_logout":
                actionLogout(intent, null);
                break;
            case "mlk_reauth":
                actionReauth();
                break;
            case "dialog_message":
                actionMessage(intent);
                break;
            case "mlk_notice":
                actionNotice(intent);
                break;
            case "ondemand_request":
                actionOndemandRequest(intent);
                break;
            case "ondemand_response":
                // Uses its own result: response types other than a download error return false and
                // fall through to data handling.
                return actionOndemandResponseError(intent);
            case "mlk_must_update":
                actionMustUpdate(intent);
                break;
            case "account_temp_locked":
                actionRemoveTempLock(intent);
                break;
            case "account_locked":
                actionRemoveLock(intent);
                break;
            case "mlk_monitoring_start_worker":
                // Starts the monitoring worker immediately, passing 0 as its second argument.
                WorkerMonitoring.startNow(getActivity(), 0);
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * The popup is stored so a later logout or must-update intent can hide it; its listener
     * decides what happens after the user answers.
     */
    private void actionAuthRefresh() {
        popupReauth = new PopupReauth(getActivity(), getGroup())
                .setListener(new PopupReauth.Listener() {
                    @Override
                    public void cancel() {
                        // Cancelling only calls Data.holdOff(false); no navigation happens.
                        Data.holdOff(false);
                    }

                    @Override
                    public void logout(EntityString errorText) {
                        // Widgets are refreshed before the start screen changes so they reflect
                        // the logged-out state.
                        Widgets.refreshAll(getActivity());
                        openStartScreen(Screens.authMain());

                        // Message choice: a string resource wins over plain text, and a null error
                        // falls back to the generic forced-logout text.
                        if (errorText != null) {
                            if (errorText.hasStringRes()) {
                                showAlert(errorText.getStringRes());
                            } else {
                                showAlert(errorText.getText());
                            }
                        } else {
                            showAlert(R.string.logout_dialog_force);
                        }
                    }

                    @Override
                    public void success(boolean mustOpenMain) {
                        Widgets.refreshAll(getActivity());

                        // When the refresh requires it, the parent screen is replaced with the
                        // main mobile screen and the multi-account notice is shown.
                        if (mustOpenMain) {
                            replaceParentScreen(Screens.mainMobile(true));
                            showAlert(R.string.logout_dialog_multiacc);
                        }
                    }
                })
                .setShowPin(ControllerProfile.hasPin());

        popupReauth.show();
    }

    /**
     * Convenience overload that always shows the logout alert.
     */
    private void actionLogout(Intent intent, EntityCredentials credentials) {
        actionLogout(intent, credentials, true);
    }

    /**
     * Opens the start screen, optionally explains why, then ends the session; mustShowAlert is
     * false for lock flows, which show their own popup.
     */
    private void actionLogout(Intent intent, EntityCredentials credentials, boolean mustShowAlert) {

        // Valid credentials open the credentials-based auth screen; null or invalid ones open the
        // plain auth main screen.
        if (credentials != null && credentials.isCorrect()) {
            openStartScreen(Screens.authCredentials(credentials));
        } else {
            openStartScreen(Screens.authMain());
        }

        if (mustShowAlert) {
            // The error_code extra switches to the detailed message, which is formatted with the
            // error text first and the code second.
            if (intent != null && intent.hasExtra("error_code")) {
                String errorCode = intent.getStringExtra("error_code");
                String errorText = intent.getStringExtra("error_text");

                // Example: error_code present but no error_text, so the detailed message is
                // formatted with the forced-logout text and the given code.
                if (errorText == null) {
                    errorText = getString(R.string.logout_dialog_force);
                }

                showAlert(getString(R.string.logout_dialog_auto, errorText, errorCode));
            } else {
                showAlert(getString(R.string.logout_dialog_force));
            }
        }

        // The logout action runs only while a profile exists; widgets refresh after it completes,
        // or at once when there is nothing to log out.
        if (isAuth()) {
            new ActionLogout().execute(getDisposer(), result -> Widgets.refreshAll(getActivity()));
        } else {
            Widgets.refreshAll(getActivity());
        }
    }

    private void actionReauth() {
    }

    /**
     * Shows the error_text extra as a plain alert; a null intent does nothing.
     */
    private void actionMessage(Intent intent) {
        if (intent != null) {
            showAlert(intent.getStringExtra("error_text"));
        }
    }

    /**
     * Replaces the current screen with an update-required info screen; error_text becomes its body
     * and may be null.
     */
    private void actionMustUpdate(Intent intent) {
        String errorText = null;

        if (intent != null) {
            errorText = intent.getStringExtra("error_text");
        }

        // Besides the options, two lambdas are passed: one opens the app-store page, the other
        // falls back to backScreenOrLogout, which the extra button also uses.
        replaceScreen(Screens.screenInfo(new ScreenInfo.Options()
                .setImageId(R.drawable.improvement_finish)
                .setTitle(getString(R.string.must_update_title))
                .setText(errorText)
                .setBtnText(getString(R.string.must_update_button))
                .setBtnExtraText(getString(R.string.must_update_button_extra))
                .setBtnExtraListener(() -> backScreenOrLogout()), () -> UtilIntentUrl.market(getActivity()), () -> backScreenOrLogout()));
    }

    /**
     * Handles a tapped push notice: opens its URL and reports the opening; both steps are
     * independent.
     */
    private void actionNotice(Intent intent) {
        String pushId = intent.getStringExtra("notice_id");
        String sign = intent.getStringExtra("notice_signature");
        String url = intent.getStringExtra("notice_url");
        String alternativeUrl = intent.getStringExtra("notice_fallback");

        // The URL is tried as a deeplink first; only a URL that deeplink() rejects reaches the
        // fallback handling. A null URL skips navigation entirely.
        if (url != null && !deeplink(url)) {
            // Chooses between the fallback URL and the original through UtilText.notEmpty.
            url = UtilText.notEmpty(alternativeUrl, url);

            // Anything that cannot be opened as a file is shown in the in-app web view.
            if (!UtilIntentUrl.openFile(getActivity(), url)) {
                openScreen(Screens.screenWebViewWithMenu(url));
            }
        }

        // The opened status is sent only when both the notice id and its signature are present,
        // whatever happened with the URL.
        if (pushId != null && sign != null) {
            ServicePushStatusSender.sendOpened(pushId, sign);
        }
    }

    /**
     * A request without a resource list is ignored, and no coordinator is created for it.
     */
    private void actionOndemandRequest(Intent intent) {
        ArrayList<OdrResource> resources = intent.getParcelableArrayListExtra("ondemand_resource");

        if (resources != null) {
            if (odrCoordinator == null) {
                // Both coordinator callbacks turn results back into intents of type ondemand_info
                // or ondemand_download_error; the latter returns here through action() to
                // actionOndemandResponseError.
                odrCoordinator = new OdrCoordinator(
                        getActivity(),
                        args -> IntentSender.sendIntentAction(getActivity(), IntentCreator.ondemandResponse(getActivity(), args, "ondemand_info")),
                        args -> IntentSender.sendIntentAction(getActivity(), IntentCreator.ondemandResponse(getActivity(), args, "ondemand_download_error")),
                        new OdrRegistry.IOdrStorage() {

                            // The storage actions use the application context and are built once
                            // per coordinator; save and delete reuse the same action object and
                            // only swap its resource.
                            ActionOdrRegistry actionSave = ActionOdrRegistry.create(getActivity().getApplicationContext());
                            ActionOdrRegistry actionDelete = ActionOdrRegistry.create(getActivity().getApplicationContext()).setTypeDelete();
                            ActionOdrFetch actionFetch = ActionOdrFetch.create(getActivity().getApplicationContext());

                            @Override
                            public void delete(OdrPackage value) {
                                actionDelete.setResource(value).execute();
                            }

                            @Override
                            public void getAll(OdrRegistry.IPackageListener listener) {
                                // Fetching is bound to the activity disposer, so the listener is
                                // not called once that disposer is disposed.
                                actionFetch.execute(getDisposer(), listener::list);
                            }

                            @Override
                            public void save(OdrPackage value) {
                                actionSave.setResource(value).execute();
                            }
                        });
            }

            OdrNotificationRequest request = new OdrNotificationRequest(resources);
            String type = intent.getStringExtra("ondemand_type");

            // A check acquires the resources and a fetch loads them; any other type does nothing,
            // although the coordinator has already been created.
            if ("ondemand_request_check".equals(type)) {
                odrCoordinator.acquireResource(request);
            } else if ("ondemand_request_fetch".equals(type)) {
                odrCoordinator.loadResource(request);
            }
        }
    }

    /**
     * Only download errors are handled here and return true; every other response type returns
     * false.
     */
    private boolean actionOndemandResponseError(Intent intent) {
        String type = intent.getStringExtra("ondemand_type");

        if (type.equals("ondemand_download_error")) {
            OdrNotificationResult result = (OdrNotificationResult) intent.getParcelableExtra("ondemand_resource");

            if (result != null) {
                // Only the first result is used, so a multi-resource failure offers a retry for
                // just that one resource.
                OdrResource resource = result.getResults().get(0).getResource().getResource();

                new DialogMessage(getActivity(), getGroup())
                        .setText(getString(R.string.ondemand_resource_failed, getString(SelectorOdr.getSectionName(resource.getPackName()))))
                        .setButtonOk(() -> {
                            // Retrying sends a fresh single-resource load request to the
                            // coordinator created by an earlier request.
                            odrCoordinator.loadResource(new OdrNotificationRequest(Collections.singletonList(resource)));
                        })
                        .setButtonLeft(R.string.button_cancellation).show();
            }

            return true;
        }

        return false;
    }

    /**
     * Permanent account lock: logs out silently, then explains the lock in a popup that offers a
     * call to support.
     */
    private void actionRemoveLock(Intent intent) {
        // The alert is suppressed so the lock popup is the only message shown.
        actionLogout(intent, null, false);

        // Assigned to the field before showing so the next action intent can close it.
        popupError = new PopupError(getActivity(), getGroup());

        popupError
                .setTitle(R.string.error_account_locked)
                .setText(R.string.popup_error_lock_description, url -> UtilIntentUrl.openUrlAsPredefinedScheme(getActivity(), url))
                .setNote(R.string.popup_error_lock_error_code)
                .setTrackerParams(R.string.tracker_entity_id_error_a226, R.string.tracker_entity_name_error_a226)
                .setButtonRound(R.string.popup_error_lock_button, () -> {
                    UtilIntentCall.call(getActivity(), getString(R.string.popup_error_support_number));
                })
                .show();
    }

    /**
     * Temporary lock: same flow as the permanent one, but with a secondary button that just closes
     * the popup and a different phone number.
     */
    private void actionRemoveTempLock(Intent intent) {
        actionLogout(intent, null, false);

        popupError = new PopupError(getActivity(), getGroup());

        popupError
                .setTitle(R.string.error_account_temporarily_locked)
                .setText(R.string.popup_error_tmp_lock_description, url -> UtilIntentUrl.openUrlAsPredefinedScheme(getActivity(), url))
                .setNote(R.string.popup_error_tmp_lock_error_code)
                .setTrackerParams(R.string.tracker_entity_id_error_a216, R.string.tracker_entity_name_error_a216)
                .setButtonText(R.string.popup_error_tmp_lock_button_secondary, () -> {
                    // Closing from inside the popup leaves the field set; the next action intent
                    // hides it again.
                    popupError.hide();
                })
                .setButtonRound(R.string.popup_error_tmp_lock_button, () -> {
                    UtilIntentCall.call(getActivity(), getString(R.string.popup_error_pwd_request_number));
                })
                .show();
    }

    /**
     * Stays in the app only if going back succeeded and the screen reached is not the OTP screen;
     * in every other case the user is logged out with the generic alert.
     */
    private void backScreenOrLogout() {
        if (navigation.backScreen() && !isActiveScreen(ScreenAuthOtp.class)) return;

        actionLogout(null, null);
    }

    /**
     * True only for names in the full deeplink set; a URL with a known prefix but an unlisted name
     * returns false.
     */
    public static boolean canHandleDeeplink(String url) {
        return deeplinkName(url) != null;
    }

    /**
     * Returns true whenever the URL carries a known deeplink name, even when nothing opens, so
     * callers skip their fallbacks.
     */
    private boolean deeplink(String uri) {
        // Any previously parked deeplink and its parameters are dropped, so only the latest link
        // can be replayed.
        waitMainScreen = null;
        waitWelcomeScreen = null;
        waitDeeplinkParams.clear();

        String deeplinkName = deeplinkName(uri);

        if (deeplinkName != null) {
            // The current name is recognised but does nothing; returning true stops callers from
            // opening the URL some other way.
            if (deeplinkName.equals("current")) {
                return true;
            }

            // Parameters are parsed from the full URL before routing, because deeplinkRoot may
            // park the name and use them later.
            waitDeeplinkParams = UtilLinks.parseParams(uri);

            deeplinkRoot(deeplinkName);

            return true;
        }
        return false;
    }

    /**
     * showAuth is true on the first run to put the auth main screen under the popup; the popup's
     * refresh button passes false so the stack is kept.
     */
    private void deeplinkActivationCheck(boolean showAuth) {
        if (showAuth) {
            navigation.showStartScreen(Screens.authMain());
        }

        String iccId = waitDeeplinkParams.get("iccId");
        // The lock dialog blocks the UI until the status loader calls back.
        LockDialog lockDialog = new LockDialog(getActivity(), getGroup());
        lockDialog.showNoDelay();

        new LoaderActivationStatusCheck()
                .setIccId(iccId)
                .start(getDisposer(), entity -> {
                    lockDialog.hide();

                    // Listeners are bound only when the popup is first built; each one acts only
                    // if the auth main screen is active when it fires.
                    if (popupGoskeyResult == null) {
                        popupGoskeyResult = new PopupGoskeyResult(getActivity(), getGroup())
                                .setMsisdnListener(value -> {
                                    BaseNavigationScreen<?> screen = navigation.getActiveScreen();

                                    if (screen instanceof ScreenAuthMain) {
                                        ((ScreenAuthMain) screen).setPhone(value);
                                    }
                                })
                                .setQuizListener(value -> {
                                    BaseNavigationScreen<?> screen = navigation.getActiveScreen();

                                    if (screen instanceof ScreenAuthMain) {
                                        ((ScreenAuthMain) screen).setUrl(value);
                                    }
                                })
                                .setRefreshListener(() -> {
                                    deeplinkActivationCheck(false);
                                });
                    }

                    popupGoskeyResult.setStatus(entity).show();
                });
    }

    /**
     * With a num parameter the details screen for that number opens; otherwise the
     * additional-numbers list opens.
     */
    private Screen deeplinkAdditionalNumbers() {
        if (waitDeeplinkParams.containsKey("num")) {
            return Screens.mainSettings("additional_numbers_details", waitDeeplinkParams.get("num"));
        }

        return Screens.mainSettings("additional_numbers");
    }

    /**
     * A detail parameter wins over a category one; with neither, null is returned and no screen
     * opens.
     */
    private Screen deeplinkDigitalShelfOffer() {
        if (waitDeeplinkParams.containsKey("detail")) {
            return Screens.servicesDetailsMain(waitDeeplinkParams.get("detail"), true);
        } else if (waitDeeplinkParams.containsKey("category")) {
            return Screens.servicesOffersCategory(waitDeeplinkParams.get("category"));
        }

        return null;
    }

    /**
     * ids wins over questionId; with neither, the FAQ root screen opens.
     */
    private Screen deeplinkFaq() {
        if (waitDeeplinkParams.containsKey("ids")) {
            return Screens.faqCategory(getString(R.string.screen_title_faq), waitDeeplinkParams.get("ids"));
        }
        if (waitDeeplinkParams.containsKey("questionId")) {
            return Screens.faqDetailed(waitDeeplinkParams.get("questionId"));
        }
        return Screens.faq();
    }

    /**
     * Without offerId returns null and nothing opens; a missing or disabled config opens the
     * general loyalty screen instead of the partner offer.
     */
    private Screen deeplinkLoyaltyOfferPartners(DataEntityAppConfig config) {
        if (!waitDeeplinkParams.containsKey("offerId")) return null;

        if (config != null && config.showPartnerOffers()) {
            return Screens.mainLoyalty(waitDeeplinkParams.get("offerId"), "PARTNERS_OFFERS");
        }

        return Screens.mainLoyalty();
    }

    /**
     * Same rules as the partner variant, checked against the personal-offers flag.
     */
    private Screen deeplinkLoyaltyOfferPersonal(DataEntityAppConfig config) {
        if (!waitDeeplinkParams.containsKey("offerId")) return null;

        if (config != null && config.showPersonalOffers()) {
            return Screens.mainLoyalty(waitDeeplinkParams.get("offerId"), "PERSONAL_OFFERS");
        }

        return Screens.mainLoyalty();
    }

    private Screen deeplinkMoneyBox() {
        // Reads the optionId parameter; when it is absent the general money-box screen opens.
        String offerId = waitDeeplinkParams.get("optionId");
        if (offerId != null) {
            return Screens.moneyBoxOffer(offerId);
        }

        return Screens.moneyBox();
    }

    /**
     * Builds the opinion info screen entirely from local resources; no parameters are read.
     */
    private Screen deeplinkMyOpinion() {
        return Screens.settingsOpinionInfo(new ScreenInfo.Options()
                .setNavBarTitle(getString(R.string.screen_title_share_opinion))
                .setImageId(R.drawable.opinion)
                .setText(getString(R.string.settings_opinion_note))
                .setBtnText(getString(R.string.button_pass)));
    }

    /**
     * Null when nothing was extracted, when the result is empty or when the name is not in the
     * full deeplink set.
     */
    private static String deeplinkName(String url) {
        String name = deeplinkNameExtract(url);
        return TextUtils.isEmpty(name) || !IntentConfig.Deeplinks.ALL.contains(name) ? null : name;
    }

    /**
     * Tries a fixed list of scheme and host prefixes in order and strips the first that matches;
     * null means no prefix matched at all.
     */
    private static String deeplinkNameExtract(String url) {
        String name = null;

        if (url.startsWith("inapp://")) {
            name = url.replaceFirst("inapp://", "");
        } else if (url.startsWith("http://lk.operator.example/inapp/")) {
            name = url.replaceFirst("http://lk.operator.example/inapp/", "");
        } else if (url.startsWith("https://lk.operator.example/inapp/")) {
            name = url.replaceFirst("https://lk.operator.example/inapp/", "");
        } else if (url.startsWith("operatorapp://")) {
            name = url.replaceFirst("operatorapp://", "");
        } else if (url.startsWith("https://trk.mail.ru/")) {
            name = url.replaceFirst("https://trk.mail.ru/", "");
        } else if (url.startsWith("www.operator.example/")) {
            name = url.replaceFirst("www.operator.example/", "");
        } else if (url.startsWith("http://www.operator.example/")) {
            name = url.replaceFirst("http://www.operator.example/", "");
        } else if (url.startsWith("https://www.operator.example/")) {
            name = url.replaceFirst("https://www.operator.example/", "");
        } else if (Pattern.compile("^https?:\\/\\/[\\w\\.]*operator.example/").matcher(url).lookingAt()) {
            String path = url.replaceFirst("^https?:\\/\\/[\\w\\.]*operator.example/", "");
            if (path.startsWith("tariffs/all")) {
                name = path;
            }
        }

        if (!TextUtils.isEmpty(name)) {
            name = UtilText.subFirst(name, '?');

            if (name.endsWith("/")) {
                name = name.substring(0, name.length() - 1);
            }
        }

        // A matched prefix with nothing after it returns an empty string rather than null, which
        // isDeeplink still counts as a deeplink.
        return name;
    }

    private Screen deeplinkPayments() {
        // parentCategoryId wins over itemId; with neither, null is returned and no screen opens.
        if (waitDeeplinkParams.containsKey("parentCategoryId")) {
            return Screens.paymentCategory(waitDeeplinkParams.get("parentCategoryId"));
        } else if (waitDeeplinkParams.containsKey("itemId")) {
            return Screens.paymentForm(waitDeeplinkParams.get("itemId"));
        }

        return null;
    }

    /**
     * Returns the onboarding screen only for the B2B segment when the loaded profile says the
     * personal account is not activated; otherwise null.
     */
    private Screen deeplinkPersonalAccount() {
        if (ControllerProfile.isSegmentB2b()) {
            DataResult<DataEntitySegmentProfileB2b> result = DataSegment.b2b(false);

            if (result.hasValue() && result.value.isPersAccNotActivated()) {
                return Screens.personalAccountOnboarding();
            }
        }

        return null;
    }

    /**
     * Non-B2B profiles get nothing; for B2B the profile is read synchronously while a lock dialog
     * is shown.
     */
    private void deeplinkPersonalDataInput() {
        if (!ControllerProfile.isSegmentB2b()) {
            return;
        }

        LockDialog lockDialog = new LockDialog(getActivity(), getGroup());
        lockDialog.showNoDelay();

        DataResult<DataEntitySegmentProfileB2b> result = DataSegment.b2b(false);

        if (result.hasValue()) {
            // Data already filled asks for confirmation before reopening the input screen;
            // unfilled data opens it directly.
            if (result.value.isPersDataFilled()) {
                // Built once and reused so repeated deeplinks do not stack popups.
                if (popupPersonalDataInput == null) {
                    popupPersonalDataInput = new PopupMessage(getActivity(), getGroup());
                }

                popupPersonalDataInput
                        .setIcon(R.drawable.personal_data_input_confirmation)
                        .setTitle(R.string.personal_data_input_confirmation_title)
                        .setText(R.string.personal_data_input_confirmation_text)
                        .setButtonRound(R.string.button_continue, () -> {
                            popupPersonalDataInput.hide();
                            openScreen(Screens.personalDataInput());
                        })
                        .setButtonText(R.string.button_cancellation, () -> {
                            popupPersonalDataInput.hide();
                        })
                        .showCloseButton()
                        .show();
            } else openScreen(Screens.personalDataInput());
        } else {
            // No loaded profile value shows the unavailable-for-number toast.
            errorUnavailable();
        }

        // The lock dialog is hidden in every branch once the synchronous read is over.
        lockDialog.hide();
    }

    private Screen deeplinkPromisedPayment() {
        // An offeringAmount parameter is passed through as given; without it the default
        // promised-payment screen opens.
        if (waitDeeplinkParams.containsKey("offeringAmount")) {
            return Screens.promisedPayment(waitDeeplinkParams.get("offeringAmount"));
        }

        return Screens.promisedPayment();
    }

    /**
     * Decides whether a deeplink waits, forces a logout, asks for login or opens now; it always
     * starts by clearing both wait fields.
     */
    private void deeplinkRoot(String name) {
        waitMainScreen = null;
        waitWelcomeScreen = null;

        // During onboarding the link waits for the auth main or main mobile screen.
        if (isActiveScreen(ScreenAuthOnboarding.class)) {
            waitMainScreen = name;
        } else if (isActiveScreen(ScreenAuthAuto.class) || isActiveScreen(ScreenAuthRefresh.class) || isActiveScreen(ScreenPincode.class)) {
            if (isAuth()) {
                waitWelcomeScreen = name;
            } else {
                waitMainScreen = name;
            }
        } else {
            // login with any parameters is refused with an alert; without parameters it logs out a
            // logged-in user and does nothing for a guest.
            if (name.equals("login")) {
                if (UtilMap.isNotEmpty(waitDeeplinkParams)) {
                    showAlert(R.string.deep_alert_disabled);
                } else if (isAuth()) {
                    actionLogout(null, null);
                }
            } else if (IntentConfig.Deeplinks.NO_AUTH_ONLY.contains(name)) {
                if (isAuth()) {
                    actionLogout(null, null, !name.equals("activationCheck"));
                }

                // auth/main needs no extra screen because the logout already opened it; for a
                // guest it does nothing.
                if (!name.equals("auth/main")) {
                    deeplinkScreen(name);
                }
            } else {
                // Guests may open links from the guest-allowed set; any other link opens login, is
                // parked until the main mobile screen appears and shows an auth-required alert.
                if (!isAuth()) {
                    if (IntentConfig.Deeplinks.NO_AUTH.contains(name)) {
                        deeplinkScreen(name);
                    } else {
                        openStartScreen(Screens.authMain());
                        waitWelcomeScreen = name;
                        showAlert(R.string.deep_alert_auth);
                    }
                } else {
                    // A logged-in user with an empty stack first gets the main mobile start
                    // screen, so the target opens above it.
                    if (!navigation.hasActiveScreen()) {
                        openStartScreen(Screens.mainMobile());
                    }

                    deeplinkScreen(name);
                }
            }
        }
    }

    /**
     * The first switch maps names straight to screens; a few cases act on their own and leave
     * screen null.
     */
    private void deeplinkScreen(String name) {
        Screen screen = null;

        switch (name) {
            case "tariffhome":
                screen = Screens.tariffsCarousels("CONVERGENT");
                break;
            case "expences":
                screen = Screens.spending();
                break;
            case "bankcards":
                screen = Screens.settingsCards();
                break;
            case "engagement":
                screen = Screens.mainLoyalty();
                break;
            case "roamingint":
            case "roamingoptions":
                screen = Screens.mainServices("roaming");
                break;
            case "roamingrus":
                screen = Screens.mainServices("russia");
                break;
            // Without an optionId nothing is assigned, which leads into the config lookup below.
            case "options":
                if (waitDeeplinkParams.containsKey("optionId")) {
                    screen = Screens.servicesDetailsMain(waitDeeplinkParams.get("optionId"), false);
                }
                break;
            case "callmanager":
                screen = Screens.mainServices("manage");
                break;
            case "securityservices":
                screen = Screens.mainServices("security");
                break;
            case "dynaOrders":
                screen = Screens.cartOrders();
                break;
            case "superoffer/success":
                screen = Screens.loyaltySuperOfferResult();
                break;
            case "vendorpay":
                // The amount is null when missing or not an integer; the extra true argument is
                // what sets this apart from refill.
                screen = Screens.mainTopUps(geIntegerParam("amount"), true);
                break;
            case "noabon":
            case "myservices":
                screen = Screens.servicesMy("free");
                break;
            case "leftmessagesreports":
                screen = Screens.remaindersExpenses("MESSAGE");
                break;
            case "refill":
                screen = Screens.mainTopUps(geIntegerParam("amount"));
                break;
            case "salons":
                screen = Screens.nearestShops();
                break;
            case "tariff":
            case "tarif":
                screen = Screens.tariffCurrent();
                break;
            case "troika":
                screen = Screens.paymentForm("Карта Тройка", "mobidengi_troika_mos");
                break;
            case "parking":
                screen = Screens.paymentCategory("Парковки", "parking");
                break;
            case "smsservices":
                screen = Screens.mainServices("message");
                break;
            case "available":
            case "services":
                screen = Screens.mainServices();
                break;
            case "utility-bills":
                screen = Screens.paymentCategory("Коммунальные платежи – 0%", "utility-bills");
                break;
            case "mobileid":
                screen = Screens.settingsMobileId();
                break;
            case "autopay":
                screen = Screens.autopayments();
                break;
            case "internetservices":
                screen = Screens.mainServices("internet");
                break;
            case "personaldataconfirm":
                screen = Screens.personalDataDetails();
                break;
            case "callsreports":
                screen = Screens.remaindersExpenses("VOICE");
                break;
            case "myopinion":
                screen = deeplinkMyOpinion();
                break;
            case "personalinfo":
                screen = Screens.identification(true);
                break;
            case "detalization":
                screen = Screens.spendingOrderForm();
                break;
            case "finhistory":
                screen = Screens.paymentsHistory();
                break;
            case "bns":
                screen = Screens.balanceLimit();
                break;
            case "faq":
                screen = deeplinkFaq();
                break;
            case "icc":
                screen = Screens.activationBarcodeManual();
                break;
            case "pin":
                // Users with a PIN go to changing it, users without one to creating it.
                if (ControllerProfile.hasPin()) {
                    screen = Screens.settingsPinChange();
                } else {
                    screen = Screens.settingsPin();
                }
                break;
            case "abon":
                screen = Screens.servicesMy("paid");
                break;
            case "dyna":
                if (waitDeeplinkParams.containsKey("shoppingCartId")) {
                    screen = Screens.cart(waitDeeplinkParams.get("shoppingCartId"));
                }
                break;
            case "main":
                screen = Screens.mainMobile(true);
                break;
            case "games":
                screen = Screens.paymentCategory("Онлайн-игры", "games");
                break;
            case "offer":
                screen = deeplinkDigitalShelfOffer();
                break;
            case "shift":
                // The url parameter is passed even when it is absent, in which case it is null.
                screen = Screens.repriceDetails(waitDeeplinkParams.get("url"));
                break;
            case "persactive":
                screen = deeplinkPersonalAccount();
                break;
            case "addservices":
                screen = Screens.mainServices("useful");
                break;
            case "personal":
                screen = Screens.profileMain();
                break;
            case "interests":
                screen = Screens.loyaltyInterests();
                break;
            case "cashbox":
                screen = Screens.settingsBillDelivery();
                break;
            case "refillbycard":
                screen = Screens.topUpFromCard();
                break;
            case "personalinput":
                // Opens its own screen or popup and leaves screen null.
                deeplinkPersonalDataInput();
                break;
            case "forwarding":
                // Legacy profiles get the unavailable toast instead of the forwarding screen.
                if (!ControllerProfile.isLegacy()) {
                    screen = Screens.settingsCallForwarding();
                } else errorUnavailable();
                break;
            case "invitefriend":
                screen = Screens.inviteFriend();
                break;
            case "control":
                screen = Screens.mainSettings();
                break;
            case "transfers":
                screen = Screens.mainFinances();
                break;
            case "miniapp":
                // Both link and title must be present; each is decoded before being handed to the
                // web view screen.
                if (waitDeeplinkParams.containsKey("link") && waitDeeplinkParams.containsKey("title")) {
                    screen = Screens.screenSuperAppWebView(UtilLinks.decode(waitDeeplinkParams.get("link")),
                            UtilLinks.decode(waitDeeplinkParams.get("title")));
                }
                break;
            case "rateconnect":
                screen = Screens.improvements();
                break;
            case "hezzlgame":
                screen = Screens.loyaltyHezzlGameMain();
                break;
            case "activationCheck":
                // Runs its own flow and leaves screen null.
                deeplinkActivationCheck(true);
                break;
            case "transfer":
                screen = deeplinkPayments();
                break;
            case "callservices":
                screen = Screens.mainServices("voice");
                break;
            case "settings":
                screen = Screens.settingsPreferences();
                break;
            case "reports/bill":
                screen = Screens.spendingOrderBill();
                break;
            case "podorozhnik":
                screen = Screens.paymentForm("Электронная карта «Подорожник»", "mobidengi_podorozhnikspb");
                break;
            case "newcard":
                screen = Screens.mainMobile(true, true);
                break;
            case "tariffother":
                screen = Screens.tariffsCarousels("OTHER");
                break;
            case "tariffs/all":
                screen = Screens.tariffs();
                break;
            case "interesting":
                screen = Screens.mainServices("interesting");
                break;
            case "appsettings":
                // Opens the system notification settings for the app; no in-app screen.
                UtilIntentSettings.openNotification(getActivity());
                break;
            default:
                break;
        }

        // A screen from the first switch replaces the parent screen; otherwise a logged-in user
        // falls through to the config-gated names, and a guest gets nothing.
        if (screen != null) {
            replaceParentScreen(screen);
        } else if (isAuth()) {
            // Deeplinks whose availability depends on the app config
            new LoaderConfig().start(getDisposer(), config -> {
                Screen configScreen = null;

                switch (name) {
                    case "stories":
                        // Handles navigation itself and leaves configScreen null.
                        deeplinkStory(config);
                        break;
                    case "internetRoaming":
                        // Two guard styles are used: positive checks treat a null config as
                        // unavailable, negated checks open the screen when the config is null.
                        // Example: vip with a null config shows the error, tariffchange with a
                        // null config opens the tariffs screen.
                        if (config != null && config.showRoamingInternetOptions()) {
                            configScreen = Screens.settingsRoamingSavings();
                        } else errorUnavailable();
                        break;
                    case "support":
                        configScreen = Screens.settingsSupport(config);
                        break;
                    case "inquiries":
                        if (config != null && config.showClaims()) {
                            configScreen = Screens.claims();
                        } else errorUnavailable();
                        break;
                    case "sendbyemail":
                        if (config != null && config.showVipProgram()) {
                            configScreen = Screens.privilegesEmail();
                        } else errorUnavailable();
                        break;
                    case "tariffchange":
                        if (config != null && !config.showChangeTariffButton()) errorUnavailable();
                        else configScreen = Screens.tariffs();
                        break;
                    case "family":
                        if (config != null && !config.showFamily()) errorUnavailable();
                        else configScreen = Screens.family(true);
                        break;
                    case "familyGroup":
                        if (config != null && !config.showFamily()) errorUnavailable();
                        else configScreen = Screens.family("DETAILS");
                        break;
                    case "virtualcard":
                        if (config != null && config.showBankCard()) {
                            configScreen = Screens.mainFinances(true);
                        } else errorUnavailable();
                        break;
                    case "survey":
                        if (config != null && config.showRatePlanSurvey()) {
                            configScreen = Screens.tariffRateSurvey();
                        } else errorUnavailable();
                        break;
                    case "megadisc":
                        if (config != null && config.showMegadisk()) {
                            configScreen = Screens.mainSettings("megadisk");
                        } else errorUnavailable();
                        break;
                    case "multiaccount":
                        if (config != null && config.showMultiacc()) {
                            configScreen = Screens.multiaccNumbers();
                        } else errorUnavailable();
                        break;
                    case "moneybox":
                        if (config != null && !config.showConvertation()) errorUnavailable();
                        else configScreen = deeplinkMoneyBox();
                        break;
                    case "addMember":
                        if (config != null && !config.showFamily()) errorUnavailable();
                        else configScreen = Screens.family("ADD_MEMBER");
                        break;
                    case "additionalNumbersTypes":
                        if (config != null && !config.showAdditionalNumbers()) errorUnavailable();
                        else configScreen = Screens.mainSettings("additional_numbers_types");
                        break;
                    case "vip":
                        if (config != null && config.showVipProgram()) {
                            configScreen = Screens.privileges();
                        } else errorUnavailable();
                        break;
                    case "manageGroup":
                        if (config != null && !config.showFamily()) errorUnavailable();
                        else configScreen = Screens.family("SETTINGS");
                        break;
                    case "chat":
                        if (config != null && config.showChat()) {
                            configScreen = Screens.chat();
                        } else showAlert(R.string.error_chat_unavailable);
                        break;
                    case "calls":
                        // When sum discounts are off, nothing opens and no message is shown; the
                        // same holds for internet, leftmessages and leftovers.
                        if (config != null && config.showSumDiscounts()) {
                            configScreen = Screens.remaindersCategory("VOICE", "voice", R.string.screen_title_remainders_calls);
                        }
                        break;
                    case "spend":
                        if (config != null && config.showBalanceHistory()) {
                            configScreen = Screens.spendingTransactions();
                        } else errorUnavailable();
                        break;
                    case "paymentsHistory":
                        // Null when income is disabled, so nothing opens and no message is shown.
                        configScreen = deeplinkSpendingIncomeHistory(config);
                        break;
                    case "personalOffers":
                        configScreen = deeplinkLoyaltyOfferPersonal(config);
                        break;
                    case "additionalNumbers":
                        if (config != null && !config.showAdditionalNumbers()) errorUnavailable();
                        else configScreen = deeplinkAdditionalNumbers();
                        break;
                    case "partnersOffers":
                        configScreen = deeplinkLoyaltyOfferPartners(config);
                        break;
                    case "internet":
                        if (config != null && config.showSumDiscounts()) {
                            configScreen = Screens.remaindersCategory("INTERNET", "internet", R.string.screen_title_remainders_internet);
                        }
                        break;
                    case "autoVirtualPayments":
                        if (config != null && config.showPromisedPayments()) {
                            configScreen = Screens.promisedPaymentAuto(waitDeeplinkParams.get("offeringAmount"));
                        } else errorUnavailable();
                        break;
                    case "virtualPayments":
                        if (config != null && config.showPromisedPayments()) {
                            configScreen = deeplinkPromisedPayment();
                        } else errorUnavailable();
                        break;
                    case "leftmessages":
                        if (config != null && config.showSumDiscounts()) {
                            configScreen = Screens.remaindersCategory("MESSAGE", "message", R.string.screen_title_remainders_sms);
                        }
                        break;
                    case "bonusscore":
                        // Requires bonus info to exist in the config and its own show flag to be
                        // set.
                        if (config != null && config.hasBonusInfo() && config.getBonusInfo().show()) {
                            configScreen = Screens.bonuses();
                        } else errorUnavailable();
                        break;
                    case "leftovers":
                        if (config != null && config.showSumDiscounts()) {
                            configScreen = Screens.remaindersLegacy();
                        }
                        break;
                    case "templates":
                        if (config != null && !config.showPaymentTemplates()) errorUnavailable();
                        else configScreen = Screens.paymentTemplates(null);
                        break;
                    default:
                        break;
                }

                // Branches that only show an error or handle navigation themselves leave
                // configScreen null, so nothing is replaced.
                if (configScreen != null) {
                    replaceParentScreen(configScreen);
                }
            });
        }
    }

    /**
     * Without storiesId nothing happens; otherwise the stack is unwound to the main mobile screen
     * before the story is set.
     */
    private void deeplinkStory(DataEntityAppConfig config) {
        if (waitDeeplinkParams.containsKey("storiesId")) {
            navigation.backToScreen(ScreenMainMobile.class);

            BaseNavigationScreen<?> active = navigation.getActiveScreen();

            // The story is set only when the main mobile screen really is active after unwinding;
            // a missing or disabled config shows a toast.
            if (active instanceof ScreenMainMobile) {
                if (config != null && config.showStories()) {
                    ((ScreenMainMobile) active).setStory(waitDeeplinkParams.get("storiesId"));
                } else error(R.string.error_stories_unavailable);
            }
        }
    }

    /**
     * With income enabled, the detalization flag picks the current or the legacy income screen;
     * otherwise null and nothing opens.
     */
    private Screen deeplinkSpendingIncomeHistory(DataEntityAppConfig config) {
        if (config != null && config.showIncome()) {
            return config.showExpensesDetalization() ? Screens.spendingIncomeTransactions() : Screens.spendingIncomeTransactionsLegacy();
        }

        return null;
    }

    /**
     * Short toast from a string resource; used for unavailable features instead of a dialog.
     */
    private void error(int msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    private void errorUnavailable() {
        error(R.string.error_unavailable_for_number);
    }

    /**
     * Returns null for a missing or non-numeric value: a missing key makes Integer.valueOf throw,
     * which is logged. Example: 500 gives 500, while 5.0 and an absent key give null.
     */
    private Integer geIntegerParam(String key) {
        String param = waitDeeplinkParams.get(key);

        try {
            return Integer.valueOf(param);
        } catch (Exception ex) {
            Log.e(TAG, "Failed get integer for " + key + ". Actual value is " + param);
        }

        return null;
    }

    private BaseNavigationScreen<?> getActiveScreen() {
        return navigation.getActiveScreen();
    }

    private Activity getActivity() {
        return navigation.getActivity();
    }

    private TasksDisposer getDisposer() {
        return navigation.getActivity().getDisposer();
    }

    private Group getGroup() {
        return navigation.getActivity().getGroup();
    }

    /**
     * Uses the active screen's disposer when it is a BaseScreen, so dynamic-link results for a
     * closed screen are dropped; otherwise uses the activity disposer.
     */
    private TasksDisposer getScreenDisposer() {
        BaseNavigationScreen<?> active = getActiveScreen();
        return active instanceof BaseScreen ? ((BaseScreen) active).getDisposer() : getDisposer();
    }

    private String getString(int res) {
        return navigation.getActivity().getString(res);
    }

    private String getString(int res, Object... args) {
        return navigation.getActivity().getString(res, args);
    }

    private boolean isActiveScreen(Class screen) {
        return navigation.isActiveScreen(screen);
    }

    /**
     * Logged in means a profile exists.
     */
    private boolean isAuth() {
        return ControllerProfile.hasProfile();
    }

    /**
     * Only checks for a known prefix; the name may be empty or missing from the deeplink set.
     */
    private static boolean isDeeplink(String link) {
        return deeplinkNameExtract(link) != null;
    }

    private void openScreen(Screen screen) {
        navigation.showScreen(screen);
    }

    private void openStartScreen(Screen screen) {
        navigation.showStartScreen(screen);
    }

    /**
     * External handling is used when requested or when the URL is recognised as an external deep
     * link; otherwise the in-app web view opens.
     */
    private void openUrl(String url, boolean openExternally) {
        if (openExternally || UtilIntentUrl.isExternalDeepLink(url)) {
            UtilIntentUrl.openUrlExternal(getActivity(), url);
        } else {
            openScreen(Screens.screenWebViewWithMenu(url));
        }
    }

    /**
     * Locks the screen, cancels any running lookup and starts a new one; the lock is released
     * before the result is delivered.
     */
    private void parseDynamicLink(TasksDisposer disposer, String url, IDynamicLinksListener listener) {
        if (screenLocker != null) {
            screenLocker.lock();
        }

        Uri uri = UtilLinks.getUri(UtilIntentUrl.normalizeIntentUrl(url));

        if (dynamicLinksParser != null) {
            dynamicLinksParser.cancel();
        }

        dynamicLinksParser = new DynamicLinksParser();

        dynamicLinksParser.parseDynamicLink(uri, (firebaseUri, deepLink) -> {
            if (screenLocker != null) {
                screenLocker.unlockScreen();
            }

            // The result is delivered only when no disposer was given or it is still live.
            if (disposer == null || !disposer.isDisposed()) {
                if (listener != null) {
                    listener.onResult(firebaseUri, deepLink);
                }
            }
        });
    }

    /**
     * With an empty stack the screen becomes the start screen instead of replacing a parent.
     */
    private void replaceParentScreen(Screen screen) {
        if (navigation.hasActiveScreen()) {
            navigation.showScreen(screen, ScreenShowMode.REPLACE_PARENT);
        } else {
            navigation.showStartScreen(screen);
        }
    }

    /**
     * Replaces the active screen in place.
     */
    private void replaceScreen(Screen screen) {
        navigation.showScreen(screen, ScreenShowMode.REPLACE);
    }

    private void showAlert(int resId) {
        showAlert(getString(resId));
    }

    /**
     * OK dialog that the back key also closes.
     */
    private void showAlert(String text) {
        new DialogMessage(getActivity(), getGroup())
                .setText(text)
                .setButtonOk()
                .closeByBack()
                .show();
    }

    private void url(String url, boolean openExternally) {
        if (isDeeplink(url)) {
            if (canHandleDeeplink(url)) {
                deeplink(url);
            } else if (url.startsWith("inapp://")) {
                UtilIntentUrl.market(getActivity()); // not found deeplink handler
            } else if (!UtilIntentUrl.isExternalDeepLink(url)) {
                openUrl(url, openExternally);
            }
        } else {
            if (UtilIntentUrl.openUrlAsPredefinedScheme(getActivity(), url)) {
                // do nothing
            } else {
                parseDynamicLink(getScreenDisposer(), url,
                        (firebaseUri, deepLink) -> {
                            // A resolved link that opens externally ends here; otherwise the
                            // embedded deep link goes back through url, and failing that the
                            // original URL opens.
                            if (firebaseUri != null) {
                                if (UtilIntentUrl.openUrlExternal(getActivity(), firebaseUri.toString())) {
                                    // do nothing
                                } else if (deepLink != null) {
                                    url(deepLink.toString(), openExternally);
                                } else {
                                    openUrl(url, openExternally);
                                }
                            } else {
                                openUrl(url, openExternally);
                            }
                        });
            }
        }
    }

    /**
     * True only when the intent's data URI names the activationCheck deeplink.
     */
    public boolean hasCustomInitialNavigation(Intent intent) {
        if (intent.getData() != null) {
            return "activationCheck".equals(deeplinkName(intent.getData().toString()));
        }
        return false;
    }

    /**
     * Returns true when the intent carried an action this class handled or carried any data URI.
     */
    public boolean intent(Intent intent) {

        // A new intent supersedes any pending dynamic-link lookup and releases the screen lock it
        // may hold.
        if (dynamicLinksParser != null) {
            dynamicLinksParser.cancel();
        }

        if (screenLocker != null) {
            screenLocker.unlockScreen();
        }

        // Actions are handled first, so an intent with both a handled action and data ignores the
        // data.
        if (action(intent)) return true;

        if (intent.getData() != null) {
            String uri = intent.getData().toString();

            // Analytics run only for deeplinks this class can handle: a widget_track_event query
            // parameter counts as a widget click, anything else as deeplink navigation.
            if (canHandleDeeplink(uri)) {
                String widgetData = intent.getData().getQueryParameter("widget_track_event");

                if (widgetData != null) {
                    TrackerWidget.clickWidget(widgetData);
                } else {
                    TrackerNavigation.deeplink(intent);
                }
            }

            // openExternally defaults to false and is passed down through every url fallback.
            boolean openExternally = intent.getBooleanExtra("openExternally", false);

            if (uri != null) {
                url(uri, openExternally);
            }

            // Returns true for any data URI, even when url ends up opening nothing.
            return true;
        }

        return false;
    }

}
