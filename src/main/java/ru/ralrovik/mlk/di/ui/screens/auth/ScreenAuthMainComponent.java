/*
 * Declares the injector for ScreenAuthMain backed by AuthModule.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;

@Component(modules = {AuthModule.class})
public interface ScreenAuthMainComponent {

    void inject(ScreenAuthMain screen);

    static ScreenAuthMainComponent create() {
        // Clears the shared interactor first, so the main screen and auth screens injected after
        // it start from a new InteractorAuth.
        AuthModule.release();
        return DaggerScreenAuthMainComponent.builder()
                .build();
    }

}
