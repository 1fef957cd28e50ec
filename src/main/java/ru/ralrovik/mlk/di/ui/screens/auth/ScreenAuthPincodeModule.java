/*
 * Supplies the pincode screen's InteractorAuthPincode, building a new one on each request from the
 * disposer and callback that the component receives as dependencies.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;

@Module
public class ScreenAuthPincodeModule {

    @Provides
    InteractorAuthPincode provideInteractor(TasksDisposer disposer, InteractorAuthPincode.Callback callback) {
        return new InteractorAuthPincode(disposer, callback);
    }
}
