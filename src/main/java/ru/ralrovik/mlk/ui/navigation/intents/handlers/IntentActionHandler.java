/*
 * Turns incoming Intents into app reactions, keyed on the Intent's action string. action() first
 * closes any open error modal, then offers the action to each registered feature handler, and only
 * if none takes it does it use its own switch over built-in actions (messages, account locks,
 * forced updates, on-demand resources, notices). Feature handler results come back through
 * handleResult, and navigation requests go through handleStatus. handleStatus either opens a
 * screen at once or parks it in navigationListener until an auth refresh ends. The constructor
 * must inject dependencies before it touches the listener or the handler list, because those
 * fields are set only by injection.
 */
package ru.ralrovik.mlk.ui.navigation.intents.handlers;

import android.content.Intent;
import android.text.TextUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.ui.navigation.intent.AuthIntentActionHandler;
import ru.quararo.auth.ui.navigation.intent.result.IntentActionResultAuthRefreshLogout;
import ru.quararo.auth.ui.navigation.intent.result.IntentActionResultAuthRefreshSuccess;
import ru.quararo.auth.ui.navigation.intent.result.IntentActionResultLogout;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.navigation.intent.FeatureIntentActionHandler;
import ru.quararo.components.ui.navigation.intent.IntentActionImpl;
import ru.quararo.components.ui.navigation.intent.result.IntentActionResult;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusWaitAuthRefresh;
import ru.quararo.otp.api.FeatureOtpPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.odr.OdrCoordinator;
import ru.zenbeno.odr.OdrNotificationRequest;
import ru.zenbeno.odr.OdrNotificationResult;
import ru.zenbeno.odr.OdrPackage;
import ru.zenbeno.odr.OdrRegistry;
import ru.zenbeno.odr.OdrResource;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentCall;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustom;
import ru.zenbeno.uikit_2_0.modal.custom.ModalCustomOptions;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.workers.WorkerPushStatusSender;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalCustomTempLockLocatorsInjector;
import ru.ralrovik.mlk.di.ui.navigation.IntentActionHandlerComponent;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.actions.ActionOdrFetch;
import ru.ralrovik.mlk.logic.actions.ActionOdrRegistry;
import ru.ralrovik.mlk.logic.selectors.SelectorOdr;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.navigation.subscribers.ActionsScreenListener;
import ru.ralrovik.mlk.ui.screens.common.ScreenInfo;

public class IntentActionHandler {

    private static final String TAG = IntentActionHandler.class.getSimpleName();

    /**
     * Receives notice URLs first; only when it returns false does actionNotice fall back to file
     * or web view handling.
     */
    private final DeeplinkHandler handler;
    /**
     * Checked in insertion order by action(); the first handler that returns true ends processing.
     */
    private final List<FeatureIntentActionHandler> handlers = new ArrayList<>();

    @Inject
    protected Lazy<AuthIntentActionHandler> handlerAuth;
    @Inject
    protected Lazy<FeatureOtpPresentationApi> featureOtpPresentationApi;
    @Inject
    protected Provider<ActionOdrFetch> odrFetchProvider;
    @Inject
    protected Provider<ActionOdrRegistry> odrRegistryProvider;
    /**
     * Same ActionOdrRegistry type as odrRegistryProvider; deletion is selected per call with
     * setTypeDelete.
     */
    @Inject
    protected Provider<ActionOdrRegistry> odrDeleteProvider;
    @Inject
    protected ActionsScreenListener navigationListener;

    private final Helper helper;
    /**
     * Created on the first ondemand_request and then reused, so later requests and the retry
     * button share its state.
     */
    private OdrCoordinator odrCoordinator;
    /**
     * Last error modal shown; action() hides and clears it at the start of every non-empty action,
     * and the temp-lock secondary button hides it.
     */
    private ModalCustom modalError;

    public IntentActionHandler(Helper helper, DeeplinkHandler handler, NavigationController navigation) {
        this.helper = helper;
        this.handler = handler;

        // Must run before the next two lines: navigationListener and handlerAuth are null until
        // inject fills them.
        IntentActionHandlerComponent.init(helper.getContext(), navigation).inject(this);

        // Statuses the listener releases later are routed through the same handleStatus path as
        // immediate navigation.
        navigationListener.init(this::handleStatus);

        initHandlers();
    }

    /**
     * Closes the auth handler's reauth and welcome flows before the start screen is replaced, so
     * they are not left over the unavailable screen.
     */
    private void actionAppNotAvailable() {
        AuthIntentActionHandler handler = handlerAuth.get();
        handler.closeReauth();
        handler.closeWelcome();
        helper.openStartScreen(Screens.appNotAvailable());
    }

    /**
     * A null intent is ignored; the alert text comes from the "error_text" extra.
     */
    private void actionMessage(Intent intent) {
        if (intent != null) {
            helper.showAlert(intent.getStringExtra("error_text"));
        }
    }

    private void actionMustUpdateFromLink(Intent intent) {
        String errorMessage = intent.getStringExtra("error_text");
        String link = null;
        if (errorMessage != null) {
            // Takes the first run that starts with "http" and continues until whitespace; for "go
            // to httpfoo now" the link is "httpfoo".
            Pattern linkRegex = Pattern.compile("http[^\\s]+");
            Matcher match = linkRegex.matcher(errorMessage);
            if (match.find()) {
                link = match.group();
            }
        }
        if (link != null) {
            Log.i(TAG, "actionMustUpdateWithLink: extracted link from message: " + link);
            // link is reassigned above, so the lambda needs this effectively final copy.
            String linkUrl = link;
            helper.replaceScreen(Screens.screenInfo(new ScreenInfo.Options()
                    .setImageId(R.drawable.improvement_finish)
                    .setTitle(helper.getString(R.string.must_update_from_link_title))
                    .setText(helper.getString(R.string.must_update_from_link_text))
                    .setBtnText(helper.getString(R.string.must_update_from_link_button))
                    .setBtnExtraText(helper.getString(R.string.must_update_from_link_button_extra))
                    .setBtnExtraListener(helper::backScreen), ()->{
                        KitUtilIntentUrl.openUrlExternal(helper.getActivity(), linkUrl);
            }));
        } else {
            // Without a link no screen is shown; the case is only logged.
            Log.e(TAG, "actionMustUpdateWithLink: link not found in message: " + errorMessage);
        }
    }

    /**
     * The main button opens the store, while the extra button and the last callback both go to
     * backScreenOrLogout, which may log the user out.
     */
    private void actionMustUpdateFromStore(Intent intent) {
        helper.replaceScreen(Screens.screenInfo(new ScreenInfo.Options()
                .setImageId(R.drawable.improvement_finish)
                .setTitle(helper.getString(R.string.must_update_from_store_title))
                .setText(intent.getStringExtra("error_text"))
                .setBtnText(helper.getString(R.string.must_update_from_store_button))
                .setBtnExtraText(helper.getString(R.string.must_update_from_store_button_extra))
                .setBtnExtraListener(this::backScreenOrLogout)
        , () -> KitUtilIntentUrl.market(helper.getActivity()), this::backScreenOrLogout));
    }

    private void actionNotice(Intent intent) {
        String url = intent.getStringExtra("notice_url");
        String fallback = intent.getStringExtra("notice_fallback");
        // In web mode all navigation is skipped, but the opened-status report below still runs.
        boolean isWebModeActive = intent.getBooleanExtra("web_mode", false);
        if (isWebModeActive) {
            Log.d(TAG, "Skip navigation handling by active WebMode");
        } else if (url != null && !handler.deeplink(url)) {
            // The destination is chosen by KitUtilText.notEmpty from the fallback and the original
            // URL. It is tried as a file first and shown in a web view only if openFile returns
            // false.
            String destination = KitUtilText.notEmpty(fallback, url);
            if (!KitUtilIntentUrl.openFile(helper.getActivity(), destination)) {
                handleActionNavigation(Screens.screenWebViewWithMenu(destination));
            }
        }

        String id = intent.getStringExtra("notice_id");
        String signature = intent.getStringExtra("notice_signature");
        // The opened status is sent only when both id and signature are present.
        if (id != null && signature != null) {
            WorkerPushStatusSender.sendOpened(id, signature);
        }
    }

    private void actionOndemandRequest(Intent intent) {
        // A missing resource list ignores the whole intent, so no coordinator is created.
        ArrayList<OdrResource> resources = intent.getParcelableArrayListExtra("ondemand_resource");
        if (resources != null) {
            if (odrCoordinator == null) {
                odrCoordinator = new OdrCoordinator(helper.getActivity(), result -> {
                    // Coordinator results are sent back as new intents; the
                    // "ondemand_download_error" ones return to action() as "ondemand_response" and
                    // reach actionOndemandResponseError.
                    IntentSender.sendIntentAction(helper.getActivity(), IntentCreator
                            .ondemandResponse(helper.getActivity(), result, "ondemand_info"));
                }, result -> {
                    IntentSender.sendIntentAction(helper.getActivity(), IntentCreator
                            .ondemandResponse(helper.getActivity(), result, "ondemand_download_error"));
                }, new OdrRegistry.IOdrStorage() {

                    @Override
                    public void delete(OdrPackage odrPackage) {
                        odrDeleteProvider.get()
                                .setTypeDelete()
                                .setResource(odrPackage)
                                .execute();
                    }

                    @Override
                    public void getAll(OdrRegistry.IPackageListener listener) {
                        // Packages are fetched asynchronously on the activity-wide disposer and
                        // passed to the listener's list callback.
                        odrFetchProvider.get().execute(helper.getDisposer(), listener::list);
                    }

                    @Override
                    public void save(OdrPackage odrPackage) {
                        odrRegistryProvider.get()
                                .setResource(odrPackage)
                                .execute();
                    }
                });
            }

            OdrNotificationRequest request = new OdrNotificationRequest(resources);
            String type = intent.getStringExtra("ondemand_type");
            // Any other type does nothing beyond creating the coordinator.
            if ("ondemand_request_check".equals(type)) {
                odrCoordinator.acquireResource(request);
            } else if ("ondemand_request_fetch".equals(type)) {
                odrCoordinator.loadResource(request);
            }
        }
    }

    /**
     * Returns true for every download-error response, even when its result extra is null; other
     * response types return false, so action() reports them as unhandled.
     */
    private boolean actionOndemandResponseError(Intent intent) {
        if (intent.getStringExtra("ondemand_type").equals("ondemand_download_error")) {
            OdrNotificationResult result = intent.getParcelableExtra("ondemand_resource");
            if (result != null) {
                // Only the first result entry is reported and retried.
                OdrResource resource = result.getResults().get(0).getResource().getResource();
                DialogMessage dialog = new DialogMessage(helper.getActivity(), helper.getGroup());
                dialog.setText(helper.getString(
                        R.string.ondemand_resource_failed,
                        helper.getString(SelectorOdr.getSectionName(resource.getPackName())))
                );
                // OK retries loading just that one resource through the shared coordinator.
                dialog.setButtonOk(() -> {
                    odrCoordinator.loadResource(new OdrNotificationRequest(Collections.singletonList(resource)));
                });
                dialog.setButtonLeft(R.string.uikit_old_button_cancellation);
                dialog.show();
            }
            return true;
        }
        return false;
    }

    /**
     * The session is prepared for logout without a full logout before the locked-account modal
     * appears. Both the subtitle link and the call button record a click under the same button
     * label.
     */
    private void actionRemoveLock() {
        prepareLogout(false);

        ModalCustomOptions optModal = new ModalCustomOptions();

        optModal.setImage(R.drawable.uikit_alarm)
                .setTitle(R.string.error_account_temporarily_locked)
                .setSubtitleHtml(R.string.popup_error_lock_description, (url) -> {
                    helper.getTracker().trackClick(helper.getString(R.string.popup_error_lock_button));
                    KitUtilIntentUrl.openUrlAsPredefinedScheme(helper.getActivity(), url);
                })
                .setPrimaryButton(R.string.popup_error_lock_button,  () -> {
                    helper.getTracker().trackClick(helper.getString(R.string.popup_error_lock_button));
                    KitUtilIntentCall.call(helper.getActivity(), helper.getString(R.string.popup_error_support_number));
                }, false);

        showErrorModal(optModal);
    }

    private void actionRemoveTempLock() {
        prepareLogout(false);

        ModalCustomOptions optModal = new ModalCustomOptions();

        optModal.setImage(R.drawable.uikit_alarm)
                .setTitle(R.string.error_account_temporarily_locked)
                .setSubtitle(R.string.popup_error_tmp_lock_description)
                .setPrimaryButton(R.string.popup_error_tmp_lock_button,  () -> {
                    helper.getTracker().trackClick(helper.getString(R.string.popup_error_tmp_lock_button));
                    KitUtilIntentCall.call(helper.getActivity(), helper.getString(R.string.popup_error_pwd_request_number));
                }, false)
                .setSecondaryButton(R.string.popup_error_tmp_lock_button_secondary, () -> {
                    helper.getTracker().trackClick(helper.getString(R.string.popup_error_tmp_lock_button_secondary));
                    // modalError is the modal that showErrorModal created for this call, unless a
                    // later action has replaced or cleared it.
                    modalError.hide();
                });

        showErrorModal(optModal);
    }

    private void backScreenOrLogout() {
        // canNavigateBack performs the back step. Logout happens when that step fails, or when it
        // succeeds and the OTP screen is active after it; the OTP check runs only if the step
        // succeeded.
        if (!helper.canNavigateBack() || helper.isActiveScreen(featureOtpPresentationApi.get().getScreenClass())) {
            prepareLogout(true);
        }
    }

    private void handleActionNavigation(BaseScreen<?> screen) {
        // A screen left waiting by an earlier navigation is cancelled, so the newest request wins.
        navigationListener.waitCancel();

        // During an auth refresh the screen is wrapped in a wait status whose callback later
        // yields a completed status; otherwise it opens at once.
        handleStatus(helper.isRunningAuthRefresh()
                ? (IntentHandleStatusWaitAuthRefresh) status -> new IntentHandleStatusComplete(screen)
                : new IntentHandleStatusComplete(screen)
        );
    }

    /**
     * Result types other than the three checked here are ignored.
     */
    private void handleResult(IntentActionResult result) {
        if (result instanceof IntentActionResultLogout) {
            handleResultLogout();
        } else if (result instanceof IntentActionResultAuthRefreshSuccess) {
            handleResultAuthRefreshSuccess((IntentActionResultAuthRefreshSuccess) result);
        } else if (result instanceof IntentActionResultAuthRefreshLogout) {
            handleResultAuthRefreshLogout();
        }
    }

    private void handleResultAuthRefreshLogout() {
        Widgets.refreshAll(helper.getActivity());
    }

    private void handleResultAuthRefreshSuccess(IntentActionResultAuthRefreshSuccess result) {
        Widgets.refreshAll(helper.getActivity());

        // After a refresh that reset the user from another account, the main screen replaces the
        // parent screen.
        if (result.isResetFromMultiacc()) {
            helper.replaceParentScreen(Screens.mainMobile(true));
        }
    }

    private void handleResultLogout() {
        // When a profile exists, widgets refresh only after the logout action finishes; without
        // one they refresh at once.
        if (helper.isAuth()) {
            new ActionLogout().execute(helper.getDisposer(), item -> Widgets.refreshAll(helper.getActivity()));
        } else {
            Widgets.refreshAll(helper.getActivity());
        }
    }

    private void handleStatus(IntentHandleStatus status) {
        // A null status or any other status type leads to no navigation.
        if (status == null) return;

        if (status instanceof IntentHandleStatusComplete) {
            helper.openScreen(((IntentHandleStatusComplete) status).getScreen());
        } else if (status instanceof IntentHandleStatusWaitAuthRefresh) {
            navigationListener.waitStart(((IntentHandleStatusWaitAuthRefresh) status));
        }
    }

    private void initHandlers() {
        // The auth handler is the only feature handler, so it sees every action before the
        // built-in switch.
        handlers.add(handlerAuth.get());
    }

    private void prepareLogout(boolean isLogout) {
        // The auth handler is prepared before the local logout and widget refresh run.
        handlerAuth.get().prepareLogout(isLogout);
        handleResultLogout();
    }

    private void showErrorModal(ModalCustomOptions optModal) {
        // A new modal is built each time and replaces the stored reference.
        modalError = new ModalCustom(helper.getActivity(), new ModalCustomTempLockLocatorsInjector());
        modalError.setTitle(R.string.uikit_old_content_error_title);
        modalError.setOptions(optModal).show();
    }

    public boolean action(Intent intent) {
        String action = intent.getAction();
        // A null or empty action is not handled and returns false.
        if (!TextUtils.isEmpty(action)) {
            Log.i(TAG, "New action received: " + action);

            // Both forced-update actions close reauth first, even before the feature handlers are
            // consulted.
            if (action.equals("mlk_must_update_from_store") || action.equals("mlk_must_update_from_link")) {
                handlerAuth.get().closeReauth();
            }

            if (modalError != null) {
                Log.i(TAG, "Popup error close");
                modalError.hide();
                modalError = null;
            }

            IntentActionImpl actionIntent = new IntentActionImpl(
                    action, intent, this::handleResult
            );

            for (FeatureIntentActionHandler handler : handlers) {
                if (handler.handle(actionIntent)) {
                    return true;
                }
            }

            switch (action) {
                case "dialog_message":
                    actionMessage(intent);
                    return true;
                case "account_locked":
                    actionRemoveLock();
                    return true;
                case "account_temp_locked":
                    actionRemoveTempLock();
                    return true;
                case "mlk_must_update_from_store":
                    actionMustUpdateFromStore(intent);
                    return true;
                case "mlk_must_update_from_link":
                    actionMustUpdateFromLink(intent);
                    return true;
                case "app_not_available":
                    actionAppNotAvailable();
                    return true;
                case "ondemand_request":
                    actionOndemandRequest(intent);
                    return true;
                case "ondemand_response":
                    // The result depends on the response type, unlike the other cases, which
                    // always report the intent as handled.
                    return actionOndemandResponseError(intent);
                case "mlk_notice":
                    actionNotice(intent);
                    return true;
                default:
                    // Unknown actions fall through to return false.
                    Log.i(TAG, "Undefined action, skip: " + action);
            }
        }
        return false;
    }

    /**
     * deeplink returns true when it has consumed the link, and false to let the caller use its
     * fallback.
     */
    public interface DeeplinkHandler {
        boolean deeplink(String link);
    }
}
