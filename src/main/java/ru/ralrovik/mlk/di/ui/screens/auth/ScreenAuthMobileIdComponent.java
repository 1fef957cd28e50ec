/*
 * Declares the component that injects ScreenAuthMobileId screens using AuthModule.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

@Component(modules = {AuthModule.class})
public interface ScreenAuthMobileIdComponent {

    // Uses the builder without a module, so build supplies a default AuthModule.
    static ScreenAuthMobileIdComponent create() {
        return DaggerScreenAuthMobileIdComponent.builder().build();
    }

    void inject(ScreenAuthMobileId screenAuthMobileId);
}
