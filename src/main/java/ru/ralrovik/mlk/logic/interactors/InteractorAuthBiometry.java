/*
 * Enables, disables and checks biometric sign-in. The constructor already asks whether biometry is
 * set up and, if so, hands the stored cipher to the callback. setBiometry reports through the
 * disposer-guarded setOk and setError. checkBiometry sends the saved token and the profile phone
 * to the server and passes the result through InteractorAuthFinish.
 */
package ru.ralrovik.mlk.logic.interactors;

import javax.crypto.Cipher;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataAuthBiometry;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

public class InteractorAuthBiometry extends Interactor {

    Callback callback;
    private TasksDisposer disposer;
    /**
     * Cached biometry token, volatile because checkBiometry reads and fills it inside async while
     * the setBiometry listener clears it.
     */
    private volatile String token;

    public InteractorAuthBiometry(TasksDisposer disposer, Callback callback) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.callback = callback;
        init();
    }

    /**
     * Enabling succeeds only when the response carries a token; the token is saved and the cache
     * dropped so the next check reads the new one. Disabling succeeds on any successful response.
     * Every other case reports the error message.
     */
    public void setBiometry(boolean enable) {
        DataAuthBiometry.biometrySet(enable, disposer, result -> {
            if (result.isSuccess()) {
                if (enable && result.hasValue() && result.value.hasToken()) {
                    ControllerProfile.setBiometryToken(result.value.getToken());
                    token = null;
                    changeSuccess();
                } else if (!enable) {
                    changeSuccess();
                } else {
                    changeFailed(result.getErrorMessage());
                }
            } else {
                changeFailed(result.getErrorMessage());
            }
        });
    }

    public void checkBiometry() {
        async(disposer, callback, (publish) -> {
            // Loaded once and reused until setBiometry stores a new token.
            if (token == null) token = ControllerProfile.getBiometryToken();

            // The check runs synchronously inside the async task, and its result goes to
            // InteractorAuthFinish; checkOk receives the needActivation flag.
            new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
                @Override
                public void success(EntityProfile profile, boolean maintenancePeriod, boolean needActivation) {
                    TrackerAuth.entranceBiometry();
                    publish.post(() -> callback.checkOk(needActivation));
                }

                @Override
                public void error(String errorMessage) {
                    publish.post(() -> callback.checkError(errorMessage));
                }

                @Override
                public void logout(EntityString respError) {
                    publish.post(() -> callback.logout(respError));
                }
            }).authResult(DataAuthBiometry.biometryCheck(token, ControllerProfile.getPhoneProfile()));
        });
    }

    private void init() {
        async(disposer, callback, publish -> {
            if (ControllerProfile.hasBiometry()) {
                publish.post(() -> callback.enableBiometry(ControllerProfile.getBiometryCipher()));
            }
        });
    }

    /**
     * The callback is skipped once the disposer is disposed, because these methods run straight
     * from the DataAuthBiometry listener rather than through publish.
     */
    private void changeSuccess() {
        if (!disposer.isDisposed()) {
            callback.setOk();
        }
    }

    private void changeFailed(String errorMessage) {
        if (!disposer.isDisposed()) {
            callback.setError(errorMessage);
        }
    }

    public interface Callback extends InteractorBaseCallback {
        void setOk();

        void setError(String errorMessage);

        void checkOk(boolean ok);

        void checkError(String errorMessage);

        void enableBiometry(Cipher cipher);

        void logout(EntityString respError);
    }
}
