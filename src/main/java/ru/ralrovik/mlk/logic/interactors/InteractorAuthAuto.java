/*
 * Tries automatic sign-in when no profile is stored and App.isRalrovikNetwork() allows it, then
 * routes the outcome to activation, success, PIN entry or manual login. authStart either starts
 * the autologin request or, while a static flag shows one is already starting, subscribes to the
 * running one; one listener handles both cases. An authenticated profile goes through
 * InteractorAuthFinish, and every failure ends in authFailed, which picks the next screen from the
 * stored PIN and profile.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.Spannable;
import android.text.TextUtils;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterHtml;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.formatters.FormatterProfile;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

public class InteractorAuthAuto extends Interactor {

    static final String TAG = "InteractorAuthAuto";

    /**
     * Static and volatile so every instance and thread sees whether an autologin request is being
     * started.
     */
    private static volatile boolean isAuthenticating;

    private TasksDisposer disposer;
    Callback callback;

    public InteractorAuthAuto(TasksDisposer disposer, Callback callback) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.callback = callback;
    }

    public void startFromNoAuth() {
        // With a profile already stored, nothing is posted; without auto sign-in, the callback is
        // sent to manual login with no message or phone.
        if (!ControllerProfile.hasProfile()) {
            async(disposer, callback, (publish) -> {
                if (useAuto()) {
                    authStart(false, publish);
                } else {
                    publish.post(() -> callback.auth(null, null));
                }
            });
        }
    }

    /**
     * From onboarding: only auto sign-in is tried; without it the user stays on onboarding.
     */
    public void startFromOnboarding() {
        if (!ControllerProfile.hasProfile() && useAuto()) {
            async(disposer, callback, publish -> authStart(false, publish));
        }
    }

    /**
     * Both callers here pass false for updateIsAuthenticating. With false, the flag is raised only
     * while autologin is being started and is cleared right after, not when the listener runs.
     */
    private void authStart(boolean updateIsAuthenticating, BaseInteractor.TaskPublish publish) {

        Log.i(TAG, "Auto login started.");

        IDataListener<DataEntityProfile> listener = result -> {
            if (result.hasValue()) {
                DataEntityProfile entityProfile = result.value;
                // needActivation is checked before isAuthenticated, so a profile needing
                // activation goes to activate even if it is also authenticated; the push token is
                // set up first.
                if (entityProfile.needActivation()) {
                    ControllerApp.initPushTokenForTeleport();
                    publish.post(callback::activate);
                } else if (entityProfile.isAuthenticated()) {

                    new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                        @Override
                        public void success(EntityProfile profile, boolean maintenancePeriod, boolean needActivation) {
                            Log.i(TAG, "Auto login success");

                            TrackerAuth.loginAuto(profile.getDataEntity().getProfileId());

                            publish.post(() -> callback.ok(needActivation));
                        }

                        @Override
                        public void error(String errorMessage) {
                            authFailed(errorMessage, null, publish);
                        }

                        @Override
                        public void logout(EntityString respError) {
                            publish.post(() -> callback.logout(respError));
                        }
                    }).authResult(result);
                } else {
                    // An unauthenticated profile is formatted only to pass its phone on to the
                    // login screen.
                    EntityProfile profile = new FormatterProfile().format(new EntityProfile(entityProfile));
                    authFailed(result.getErrorMessage(), profile.getPhone(), publish);
                }
            } else if ("sim.general.activationError".equals(result.getErrorCode())) {
                publish.post(() -> {
                    String msg = result.getRawErrorMessage();
                    if (!TextUtils.isEmpty(msg)) {
                        callback.activationError(new FormatterHtml().format(msg));
                    } else {
                        callback.activationError(null);
                    }
                });
            } else {
                authFailed(result.getErrorMessage(), null, publish);
            }
            // Cleared after every outcome, so the next start makes a fresh request.
            isAuthenticating = false;
        };

        if (!isAuthenticating) {
            isAuthenticating = true;

            DataAuth.autologin(disposer, listener);
        } else {
            Log.i(TAG, "Auto login already running. Subscribe and wait...");

            DataAuth.autologinSubscribe(TAG, disposer, listener);
        }
        if (!updateIsAuthenticating) {
            isAuthenticating = false;
        }
    }

    /**
     * A stored PIN wins, and the user is sent to PIN entry. A stored profile without a PIN is
     * logged out first, and the login screen is posted only once ActionLogout finishes. With
     * neither, the login screen is posted directly. The phone is passed as cleanFull, or null.
     */
    final void authFailed(final String errorMessage, EntityPhone phone, BaseInteractor.TaskPublish publish) {

        Log.w(TAG, "Auto login failed!");

        String phoneStr = phone != null ? phone.cleanFull() : null;

        if (ControllerProfile.hasPin()) {
            publish.post(() -> callback.pin(errorMessage));
        } else if (ControllerProfile.hasProfile()) {
            new ActionLogout().execute(disposer, o -> publish.post(() -> callback.auth(errorMessage, phoneStr)));
        } else {
            publish.post(() -> callback.auth(errorMessage, phoneStr));
        }
    }

    private boolean useAuto() {
        return App.isRalrovikNetwork();
    }

    public interface Callback extends InteractorBaseCallback {
        void ok(boolean needActivation);

        void auth(String errorMessage, String phone);

        void pin(String errorMessage);

        void logout(EntityString respError);

        void activate();

        void activationError(Spannable errorMessage);
    }
}
