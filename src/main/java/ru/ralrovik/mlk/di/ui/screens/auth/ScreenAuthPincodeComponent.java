/*
 * Builds the pincode screen's dependency graph from a caller-supplied TasksDisposer and
 * InteractorAuthPincode.Callback, which ScreenAuthPincodeModule turns into an
 * InteractorAuthPincode; inject then fills a ScreenAuthPincode's fields.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

@Component(modules = {ScreenAuthPincodeModule.class},
    dependencies = {
        TasksDisposer.class,
        InteractorAuthPincode.Callback.class
    })
public interface ScreenAuthPincodeComponent {

    static ScreenAuthPincodeComponent create(TasksDisposer disposer, InteractorAuthPincode.Callback callback) {

        // AuthModule.release() runs on every create call, before the new component is built.
        AuthModule.release();

        return DaggerScreenAuthPincodeComponent
                .builder()
                .tasksDisposer(disposer)
                .callback(callback)
                .build();
    }

    void inject(ScreenAuthPincode screen);
}
