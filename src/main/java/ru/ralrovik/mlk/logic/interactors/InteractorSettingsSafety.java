/*
 * Backs the security settings screen: it loads the current settings through a lazily built
 * LoaderSafetyStatus, caches them in settings, and applies toggles for autologin, login
 * notifications, stories and biometry. Each cached toggle compares the requested value with the
 * cached one and calls the server adapter only when they differ. On success it updates the cache
 * and, for autologin and biometry, ControllerProfile. Results reach the screen through Callback.
 * init must run first, since it sets the disposer, callback and settings that every other method
 * uses.
 */
package ru.ralrovik.mlk.logic.interactors;

import javax.crypto.Cipher;

import ru.quararo.components.storage.data.entities.DataEntityBiometry;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.crypt.UtilCipher;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySettings;
import ru.ralrovik.mlk.logic.loaders.LoaderSafetyStatus;
import ru.ralrovik.mlk.storage.data.adapters.DataBiometry;
import ru.ralrovik.mlk.storage.data.adapters.DataSettings;

public class InteractorSettingsSafety extends BaseInteractor {

    private TasksDisposer disposer;
    private Callback callback;

    /**
     * Cached copy of the server settings. The loader result replaces it and the toggle methods
     * change it, so it is the baseline each toggle compares against.
     */
    private EntitySettings settings;

    private LoaderSafetyStatus loaderSafetyStatus;

    private FeatureStoriesDataApi storiesDataApi;

    public InteractorSettingsSafety init(FeatureStoriesDataApi storiesDataApi, TasksDisposer disposer, Callback callback) {
        this.storiesDataApi = storiesDataApi;
        this.disposer = disposer;
        this.callback = callback;
        this.settings = new EntitySettings();
        data();
        return this;
    }

    private void loadData() {
        // The loader is built on the first load and reused, so repeated calls to data() share one
        // loader whose getError() reports its failure.
        if (loaderSafetyStatus == null) {
            loaderSafetyStatus = new LoaderSafetyStatus(
                storiesDataApi
            );
        }

        // A null result means the load failed. A non-null one replaces the cache before the screen
        // is told, so later toggles compare against fresh values.
        loaderSafetyStatus.start(disposer, settings -> {
            if (settings != null) {
                this.settings = settings;
                callback.data(settings);
            } else {
                callback.dataError(loaderSafetyStatus.getError());
            }
        });
    }

    public void data() {
        // Skips the request when the cached settings already report data, so calling data() again
        // after a successful load does nothing.
        if (!settings.hasData()) {
            loadData();
        }
    }

    public void checkPin() {
        callback.pinChanged(ControllerProfile.hasPin());
    }

    public void changeAutologin(boolean on) {
        async(disposer, callback, publish -> {
            // If autologin is already in the requested state, no request is sent and the current
            // value is posted with a null error. Example: cached true and on=true posts true with
            // no call.
            if (on != settings.getAutologin()) {
                DataResult result = DataSettings.autologinStatusChange(on);
                // On failure the cache keeps the old value, so the callback receives the unchanged
                // state together with the server's error message.
                if (result.isSuccess()) {
                    settings.setAutologin(on);
                    ControllerProfile.setAutologin(on);
                }
                publish.post(() -> callback.autologinChanged(settings.getAutologin(), result.getErrorMessage()));
            } else {
                publish.post(() -> callback.autologinChanged(settings.getAutologin(), null));
            }
        });
    }

    public void changeNotifications(boolean on) {
        async(disposer, callback, publish -> {
            if (on != settings.getNotification()) {
                DataResult result = DataSettings.notifyLoginStatusChange(on);
                if (result.isSuccess()) {
                    settings.setNotification(on);
                }
                publish.post(() -> callback.notificationChanged(settings.getNotification(), result.getErrorMessage()));
            } else {
                publish.post(() -> callback.notificationChanged(settings.getNotification(), null));
            }
        });
    }

    public void changeStories(boolean on) {
        async(disposer, callback, publish -> {
            // Stories have no cached state: the flag is written through storiesDataApi and the
            // requested value is echoed back without a comparison.
            storiesDataApi.setStoriesEnabled(on);
            publish.post(() -> callback.storiesChanged(on));
        });
    }

    public void changeBiometry(boolean on, Cipher cipher) {
        async(disposer, callback, publish -> {
            if (on != settings.getBiometry()) {
                DataResult<DataEntityBiometry> result = DataBiometry.biometrySet(on);
                if (result.isSuccess()) {
                    settings.setBiometry(on);
                    ControllerProfile.setBiometryDisabled(!on);
                    // Enabling stores the server token encrypted with the supplied cipher, but
                    // only when a cipher is given, and disabling removes the stored token.
                    // Example: on=true with a null cipher updates the flag and profile but saves
                    // no token.
                    if (on) {
                        if (cipher != null) {
                            ControllerProfile.setBiometryToken(UtilCipher.encrypt(result.value.getToken(), cipher));
                        }
                    } else {
                        ControllerProfile.deleteBiometryToken();
                    }
                }
                publish.post(() -> callback.biometryChanged(settings.getBiometry(), result.getErrorMessage()));
            } else {
                publish.post(() -> callback.biometryChanged(settings.getBiometry(), null));
            }
        });
    }

    /**
     * Reuses the disable path; the null cipher is not read because on is false.
     */
    public void deleteBiometry() {
        changeBiometry(false, null);
    }

    public interface Callback extends InteractorBaseCallback {
        void data(EntitySettings settings);
        void dataError(String error);

        void autologinChanged(boolean autologin, String error);
        void notificationChanged(boolean notification, String error);
        void storiesChanged(boolean enabled);
        void biometryChanged(boolean biometry, String error);
        void pinChanged(boolean pin);
    }
}
