/*
 * Declares the component that injects ScreenAuthMobileIdOtpCaptcha screens with bindings taken
 * from AuthModule.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;

@Component(modules = {AuthModule.class})
public interface ScreenAuthMobileIdOtpCaptchaComponent {

    // Calls build without setting a module, so a new AuthModule is created.
    static ScreenAuthMobileIdOtpCaptchaComponent create() {
        return DaggerScreenAuthMobileIdOtpCaptchaComponent.builder().build();
    }

    void inject(ScreenAuthMobileIdOtpCaptcha screenAuthMobileIdOtpCaptcha);
}
