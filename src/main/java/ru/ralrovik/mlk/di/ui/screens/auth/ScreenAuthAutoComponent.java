/*
 * Declares the injector that gives a ScreenAuthAuto an InteractorAuthAuto. The TasksDisposer and
 * the callback come from outside as component dependencies.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

@Component(modules = ScreenAuthAutoModule.class,
           dependencies = {TasksDisposer.class, InteractorAuthAuto.Callback.class})
public interface ScreenAuthAutoComponent {

    void inject(ScreenAuthAuto screen);

    // Both arguments must be non-null; the builder's setters reject null, and build requires that
    // both were set.
    static ScreenAuthAutoComponent create(TasksDisposer tasksDisposer, InteractorAuthAuto.Callback callback) {
        return DaggerScreenAuthAutoComponent.builder()
                .tasksDisposer(tasksDisposer)
                .callback(callback)
                .build();
    }

}
