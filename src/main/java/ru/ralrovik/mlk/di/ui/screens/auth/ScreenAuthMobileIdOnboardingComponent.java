/*
 * Declares the component that injects ScreenAuthMobileIdOnboarding screens with bindings taken
 * from AuthModule.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOnboarding;

@Component(modules = {AuthModule.class})
public interface ScreenAuthMobileIdOnboardingComponent {

    // Calls build without setting a module, so a new AuthModule is created.
    static ScreenAuthMobileIdOnboardingComponent create() {
        return DaggerScreenAuthMobileIdOnboardingComponent.builder().build();
    }

    void inject(ScreenAuthMobileIdOnboarding screenAuthMobileIdOnboarding);
}
