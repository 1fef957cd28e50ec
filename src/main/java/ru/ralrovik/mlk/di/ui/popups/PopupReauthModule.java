/*
 * Supplies InteractorAuth by constructing a new one on every call, with no caching.
 */
package ru.ralrovik.mlk.di.ui.popups;

import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.logic.interactors.InteractorAuth;

@Module
public class PopupReauthModule {
    @Provides
    InteractorAuth provideInteractorAuth() {
        return new InteractorAuth();
    }
}
