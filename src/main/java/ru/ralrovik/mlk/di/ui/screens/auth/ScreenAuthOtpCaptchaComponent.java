/*
 * Declares the injector for ScreenAuthOtpCaptcha backed by AuthModule; create keeps any
 * InteractorAuth already held in AuthModule's static field.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;

@Component(modules = {AuthModule.class})
public interface ScreenAuthOtpCaptchaComponent {

    void inject(ScreenAuthOtpCaptcha screen);

    static ScreenAuthOtpCaptchaComponent create() {
        return DaggerScreenAuthOtpCaptchaComponent.builder()
                .build();
    }

}
