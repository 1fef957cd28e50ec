/*
 * Declares the injector for ScreenAuthLogin backed by AuthModule; create reuses whatever
 * InteractorAuth the module already holds.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;

@Component(modules = {AuthModule.class})
public interface ScreenAuthLoginComponent {

    void inject(ScreenAuthLogin screen);

    static ScreenAuthLoginComponent create() {
        return DaggerScreenAuthLoginComponent.builder()
                .build();
    }

}
