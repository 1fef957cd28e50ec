/*
 * Adapts the loyalty content loader to the LoyaltyApi interface. One call loads content and hands
 * its game count to a listener. The other refreshes the loader, optionally after a pause, and
 * signals the listener when that refresh answers. Both calls pass the caller's TasksDisposer on to
 * the loader.
 */
package ru.ralrovik.mlk.di.features.components.loyalty;

import javax.inject.Inject;

import ru.quararo.components.features.api.LoyaltyApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;

public class LoyaltyApiImpl implements LoyaltyApi {

    /**
     * One loader instance serves both methods, so a game count request and a refresh act on the
     * same loader.
     */
    private final LoaderLoyaltyContentAvailable loaderContentAvailable;

    @Inject
    public LoyaltyApiImpl(LoaderLoyaltyContentAvailable loaderContentAvailable) {
        this.loaderContentAvailable = loaderContentAvailable;
    }

    @Override
    public Integer getGameCount(TasksDisposer tasksDisposer, GameCountListener listener) {
        // ignoreCacheWhenRevalidate() is applied before start(), so it takes effect for this load.
        loaderContentAvailable
                .ignoreCacheWhenRevalidate()
                .start(tasksDisposer, data -> {
                    // A null result becomes onResult(null, false); any other result gives its game
                    // count together with true.
                    boolean hasData = data != null;
                    listener.onResult(hasData ? data.getGameCount() : null, hasData);
                });
        // The count reaches the caller only through the listener, and this return value is always
        // null.
        return null;
    }

    @Override
    public void refreshContentAvailable(boolean withDelay, TasksDisposer tasksDisposer, KitEventListener listener) {
        if (withDelay) {
            // Runs on the calling thread before the refresh is started, so the caller is held for
            // the whole pause.
            ThreadHelper.sleep(2000);
        }
        // The available value is ignored; the listener only learns that the refresh reported back.
        loaderContentAvailable.refresh(tasksDisposer, available -> listener.event());
    }

}
