/*
 * Lets a debug screen read, toggle and wipe the app's cache setting. The constructor loads the
 * current flag at once and reports it through Callback.enabled. After that, clear and save change
 * the flag. Every path that wipes storage goes through clearCache, which keeps the stored profile
 * and app params across the wipe. Results go back through the publisher that async supplies,
 * except when save finds nothing to change.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.profile.storage.sp.adapters.SpProfile;
import ru.quararo.profile.storage.sp.entities.SpEntityProfile;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.sp.adapters.SpApp;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;
import ru.ralrovik.mlk.storage.sp.adapters.SpStorageApiImpl;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityAppParams;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class InteractorDebugCacheControl extends BaseInteractor {

    private TasksDisposer disposer;
    private Callback callback;
    private SpProfile spProfile;
    /**
     * Holds the inverse of the stored setting: true when SpDebugSettings.cacheEnabled() returned
     * false. save compares against it to decide whether any work is needed.
     */
    private boolean cacheDisabled;

    public InteractorDebugCacheControl(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;

        spProfile = new SpProfile(new SpStorageApiImpl());

        load();
    }

    private void clearCache() {
        // Profile and app params are read before Sp.clearAll wipes preferences and are written
        // back at the end, so a cache wipe keeps them. The profile is restored only if one was
        // stored, while params are always saved back.
        SpEntityProfile profile = spProfile.loadProfile();
        SpEntityAppParams params = SpApp.loadAppParams();

        Data.resetCache();

        Sp.clearAll();

        AppDataBase.getInstance(App.getContext()).appDao().clearAllData();

        new ActionLogout().notifyModules(true);

        LoadersCache.clearAll();

        if (profile != null) {
            spProfile.saveProfile(profile);
        }
        SpApp.saveAppParams(params);
    }

    private void load() {
        async(disposer, callback, publisher -> {
            cacheDisabled = !SpDebugSettings.cacheEnabled();

            publisher.post(() -> callback.enabled(cacheDisabled));
        });
    }

    public void clear() {
        async(disposer, callback, publisher -> {
            clearCache();
            SpDebugSettings.setCacheControlEnabled(true);
            cacheDisabled = false;
            App.initDebugMode();

            publisher.post(() -> callback.clear());
        });
    }

    public void save(boolean disableCache) {
        // If the value is unchanged, no task starts and saved() is called directly within this
        // call. Otherwise storage is wiped only when the cache is being turned off.
        if (cacheDisabled != disableCache) {
            async(disposer, callback, publisher -> {
                if (disableCache) {
                    clearCache();
                }
                SpDebugSettings.setCacheControlEnabled(!disableCache);
                cacheDisabled = disableCache;
                App.initDebugMode();

                publisher.post(() -> callback.saved());
            });
        } else {
            callback.saved();
        }
    }

    public interface Callback extends InteractorBaseCallback {
        void enabled(boolean cacheDisabled);

        void clear();

        void saved();
    }
}
