/*
 * Hands out one InteractorAuth kept in a static field, so every component built on this module
 * shares it; after release drops it, the next request creates a fresh one.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

@Module
class AuthModule {

    private static InteractorAuth interactor;

    public static void release() {
        interactor = null;
    }

    @Provides
    InteractorAuth provideInteractor() {
        if (interactor == null) interactor = new InteractorAuth();
        return interactor;
    }

}
