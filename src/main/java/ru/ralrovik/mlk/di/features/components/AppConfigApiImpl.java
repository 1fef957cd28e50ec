/*
 * Answers feature-flag questions from the config that LoaderConfig loads. Each method starts the
 * same loader and maps the loaded config to a Boolean or a Pair for the listener. A null config is
 * handled differently per method: isShowChat calls nothing, showMainStories passes null, and the
 * rest report false.
 */
package ru.ralrovik.mlk.di.features.components;

import android.util.Pair;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;

public class AppConfigApiImpl implements AppConfigApi {

    private LoaderConfig loaderConfig;

    @Inject
    public AppConfigApiImpl(LoaderConfig loaderConfig) {
        this.loaderConfig = loaderConfig;
    }

    @Override
    public void isShowChat(TasksDisposer disposer, IValueListener<Boolean> result) {
        // With a null config the listener is never called, so a caller waiting on this gets no
        // answer at all.
        loaderConfig.start(disposer, value -> {
            if (value != null) {
                result.value(value.showMoreChat());
            }
        });
    }

    @Override
    public void showConnectedStories(String screen, TasksDisposer disposer, KitValueListener<Boolean> result) {
        loaderConfig
                .setSubscriber(screen)
                .start(disposer, value -> result.value(value != null && value.showServicesStories()));
    }

    @Override
    public void showMainStories(TasksDisposer disposer, KitValueListener<Pair<Boolean, Boolean>> result) {
        // The pair holds (show main stories, use story tags); it is null, not (false, false), when
        // no config loaded.
        loaderConfig.start(disposer, value -> result.value(value != null
                ? new Pair<>(value.showMainStories(), value.mainUseStoriesTags())
                : null)
        );
    }

    @Override
    public void showMoreVipProgram(TasksDisposer disposer, IValueListener<Boolean> result) {
        // A null config reports false, the same as a config with the flag off.
        loaderConfig.start(disposer, value -> result.value(value != null && value.showMoreVipProgram()));
    }

    @Override
    public void showNotifyCenter(TasksDisposer disposer, IValueListener<Boolean> result) {
        loaderConfig.start(disposer, value -> result.value(value != null && value.showCommonNotifyCenter()));
    }
}
