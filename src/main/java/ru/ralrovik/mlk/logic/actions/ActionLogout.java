package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorLogout;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

/**
 * Ends the current session: tells the server (unless local), forgets the profile, drops the
 * cached data, loaders and stored user data, and lets the modules know. clearFull also wipes
 * every stored setting. The result is true once all is cleared.
 */
public class ActionLogout extends Action<Boolean> implements IActionLogout {

    private boolean clearFull;
    private boolean localMode;

    @Inject
    public ActionLogout() {
    }

    public ActionLogout clearFull() {
        clearFull = true;
        return this;
    }

    public ActionLogout localMode(boolean localMode) {
        this.localMode = localMode;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        if (!localMode && ControllerProfile.hasProfile()) {
            DataAuth.logout();
        }
        TrackerAuth.logout();
        ControllerProfile.removeProfile();
        Data.resetCache();
        LoadersCache.clearAll();
        // The databases (the app's, the modules') refuse the main thread, where the screens run this
        addDisposable(Completable.fromAction(() -> {
                    AppDataBase.getInstance(App.getContext()).appDao().clearAllData();
                    if (clearFull) {
                        Sp.clearAll();
                    }
                    notifyModules(false);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> result.result(true), this::defaultObservableErrorHandler));
    }

    /**
     * Tells the feature modules that the session ended (onSessionFailed: it ended on the server side).
     */
    public void notifyModules(boolean onSessionFailed) {
        new InteractorLogout().notifyModules(onSessionFailed);
    }

    @Override
    public void logout(TasksDisposer disposer, ITaskResult<Boolean> listener) {
        logout(false, disposer, listener);
    }

    @Override
    public void logout(boolean localMode, TasksDisposer disposer, ITaskResult<Boolean> listener) {
        localMode(localMode).execute(disposer, listener);
    }
}
