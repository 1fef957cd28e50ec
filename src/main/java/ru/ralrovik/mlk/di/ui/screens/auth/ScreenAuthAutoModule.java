/*
 * Builds a new InteractorAuthAuto from the disposer and callback on every request, with no
 * caching, so each injected screen gets its own interactor.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;

@Module
public class ScreenAuthAutoModule {

    @Provides
    InteractorAuthAuto provideInteractorAuthAuto(TasksDisposer tasksDisposer, InteractorAuthAuto.Callback callback) {
        return new InteractorAuthAuto(tasksDisposer, callback);
    }

}
