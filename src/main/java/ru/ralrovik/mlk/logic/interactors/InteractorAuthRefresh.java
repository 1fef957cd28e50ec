/*
 * Runs the session restore chain on one background task. A fallback ITaskComplete is passed along
 * so that a failed refresh continues to auto login or to the sign-in prompt. Server profiles go
 * through InteractorAuthFinish, whose success, error and logout map to ok, the next fallback, and
 * logout. Every result reaches the Callback through publish.post, and the network check is taken
 * before the task starts.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

/**
 * Restores a session: first by refresh token, then by auto login on the RalroVik network, and
 * otherwise by asking the user to authenticate.
 */
public class InteractorAuthRefresh extends Interactor {

    static final String TAG = InteractorAuthRefresh.class.getSimpleName();

    private TasksDisposer disposer;
    Callback callback;

    public InteractorAuthRefresh(TasksDisposer disposer, Callback callback) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.callback = callback;
    }

    public void start() {
        // Read on the calling thread before the task starts, and captured for every fallback in
        // this run.
        boolean ralrovikNetwork = App.isRalrovikNetwork();
        async(disposer, callback, publish -> {
            boolean hasProfileRefreshToken = ControllerProfile.hasProfileRefreshToken();
            // Without a stored refresh token, the refresh request is skipped entirely.
            if (hasProfileRefreshToken) {
                authRefresh(publish, () -> authRefreshFailed(ralrovikNetwork, publish));
            } else {
                authRefreshFailed(ralrovikNetwork, publish);
            }
        });
    }

    private void authRefresh(BaseInteractor.TaskPublish publish, ITaskComplete failed) {
        Log.d(TAG, "Extract and invalidate refresh token");
        // The token sent to the server is the value returned by updateProfileToken(null), taken
        // before the request is made.
        String refreshToken = ControllerProfile.updateProfileToken(null);
        Log.i(TAG, "Refresh started");
        DataResult<DataEntityProfile> result = DataAuth.refresh(ControllerProfile.getPhoneProfile().cleanBase(), refreshToken);
        // Only the presence of a value is checked here. InteractorAuthFinish.authRefresh still
        // sends an unsuccessful result to error, which also continues to the fallback.
        if (result.hasValue()) {
            new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                @Override
                public void success(EntityProfile profile, boolean profileChanged, boolean slaveReset) {
                    Log.i(TAG, "Refresh auth success!");
                    TrackerAuth.loginRefresh();
                    publish.post(() -> callback.ok(slaveReset));
                }

                @Override
                public void error(String message) {
                    Log.w(TAG, "Refresh auth failed!");
                    // Continues with the fallback that start passed in.
                    failed.complete();
                }

                @Override
                public void logout(EntityString message) {
                    Log.e(TAG, "Profile validation has errors! Stop and logout!");
                    publish.post(() -> callback.logout(message));
                }
            }).authRefresh(result);
        } else {
            Log.w(TAG, "Refresh auth failed!");
            failed.complete();
        }
    }

    private void authRefreshFailed(boolean ralrovikNetwork, BaseInteractor.TaskPublish publish) {
        // Off the network, the user is prompted directly and told whether a PIN is stored.
        if (ralrovikNetwork) {
            authAuto(publish);
        } else {
            publish.post(() -> callback.auth(ControllerProfile.hasPin()));
        }
    }

    private void authAuto(BaseInteractor.TaskPublish publish) {
        Log.i(TAG, "Auto login started.");
        DataAuth.autologin(disposer, result -> {
            // Auto login counts only when the response has a value that reports itself
            // authenticated; anything else goes straight to the sign-in prompt.
            if (result.hasValue() && result.value.isAuthenticated()) {
                new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                    @Override
                    public void success(EntityProfile profile, boolean profileChanged, boolean slaveReset) {
                        Log.i(TAG, "Auto login success");
                        // Tracks the profile id from the processed entity, which profileValidation
                        // may have filled from the active profile.
                        TrackerAuth.loginAuto(profile.getDataEntity().getProfileId());
                        publish.post(() -> callback.ok(slaveReset));
                    }

                    @Override
                    public void error(String message) {
                        authAutoFailed(message, publish);
                    }

                    @Override
                    public void logout(EntityString message) {
                        publish.post(() -> callback.logout(message));
                    }
                }).authResult(result);
            } else {
                authAutoFailed(result.getErrorMessage(), publish);
            }
        });
    }

    /**
     * Both an auto-login failure and an error while finishing auth end here, posting the sign-in
     * prompt with the current PIN state.
     */
    final void authAutoFailed(String errorMessage, BaseInteractor.TaskPublish publish) {
        Log.w(TAG, "Auto login failed!");
        publish.post(() -> callback.auth(ControllerProfile.hasPin()));
    }

    public interface Callback extends InteractorBaseCallback {

        void ok(boolean slaveReset);

        void auth(boolean hasPin);

        void logout(EntityString message);

        @Override
        default void exception() {
            Log.e(TAG, "Auth refresh exception!");
            auth(ControllerProfile.hasPin());
        }
    }
}
