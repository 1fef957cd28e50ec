/*
 * Declares the component that injects ScreenAuthMobileIdOtp screens with bindings taken from
 * AuthModule.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;

@Component(modules = {AuthModule.class})
public interface ScreenAuthMobileIdOtpComponent {

    // Uses the builder with no module, so build creates a default AuthModule.
    static ScreenAuthMobileIdOtpComponent create() {
        return DaggerScreenAuthMobileIdOtpComponent.builder().build();
    }

    void inject(ScreenAuthMobileIdOtp screenAuthMobileIdOtp);
}
