/*
 * Declares the injector for ScreenAuthOtp backed by AuthModule; create does not reset the shared
 * InteractorAuth.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

@Component(modules = {AuthModule.class})
public interface ScreenAuthOtpComponent {

    void inject(ScreenAuthOtp screen);

    static ScreenAuthOtpComponent create() {
        return DaggerScreenAuthOtpComponent.builder()
                .build();
    }

}
