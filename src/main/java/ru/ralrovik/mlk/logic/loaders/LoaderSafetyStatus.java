/*
 * Gathers the security settings shown to the user from three asynchronous requests and publishes
 * the merged EntitySettings as the answers arrive. load sets the stories and PIN flags
 * synchronously, then starts the notification, biometry and autologin requests. Each callback
 * wraps its one value in a new EntitySettings and passes it to checkPublish. checkPublish merges
 * that value into the shared settings field and republishes the whole object.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntitySettings;
import ru.ralrovik.mlk.storage.data.adapters.DataBiometry;
import ru.ralrovik.mlk.storage.data.adapters.DataSettings;

public class LoaderSafetyStatus extends BaseLoaderWithCache<EntitySettings> {

    private final FeatureStoriesDataApi storiesDataApi;

    private EntitySettings settings = new EntitySettings();
    /**
     * Ensures a failure is reported at most once per load, however many of the three requests
     * fail.
     */
    private boolean dataErrorHandled = false;

    public LoaderSafetyStatus(FeatureStoriesDataApi storiesDataApi) {
        super(new ProfileApiImpl());

        this.storiesDataApi = storiesDataApi;
    }

    /**
     * Synchronized so the three callbacks merge into settings one at a time. Each incoming entity
     * carries at most one value, which the else-if chain picks; an entity with none counts as a
     * failure. After every merge the whole settings object is published once it reports data, so a
     * result can follow an error.
     */
    private synchronized void checkPublish(EntitySettings result, String error) {
        if (result.hasNotification()) settings.setNotification(result.getNotification());
        else if (result.hasBiometry()) settings.setBiometry(result.getBiometry());
        else if (result.hasAutologin()) settings.setAutologin(result.getAutologin());
        else {
            if (!dataErrorHandled) error(error);
            dataErrorHandled = true;
        }

        if (settings.hasData()) {
            settings.setAutologinAvailable(!ControllerProfile.isActiveSlave());
            result(settings);
        }
    }

    @Override
    protected void load() {
        // Reset so each new load can report its first failure again. settings itself is not reset,
        // so values from an earlier load remain until a new answer overwrites them.
        dataErrorHandled = false;

        settings.setStories(storiesDataApi.storiesEnabled());
        settings.setPin(ControllerProfile.hasPin());

        DataSettings.notifyLoginStatus(disposer, result -> {
            EntitySettings entitySettings = new EntitySettings();
            if (result.hasValue()) entitySettings.setNotification(result.value.isNotify());
            checkPublish(entitySettings, result.getErrorMessage());
        });

        DataBiometry.biometryStatus(disposer, result -> {
            EntitySettings entitySettings = new EntitySettings();
            if (result.hasValue()) entitySettings.setBiometry(result.value.isEnabled());
            checkPublish(entitySettings, result.getErrorMessage());
        });

        DataSettings.autologinStatus(disposer, result -> {
            EntitySettings entitySettings = new EntitySettings();
            if (result.hasValue()) entitySettings.setAutologin(result.value.getStatus());
            checkPublish(entitySettings, result.getErrorMessage());
        });
    }
}
