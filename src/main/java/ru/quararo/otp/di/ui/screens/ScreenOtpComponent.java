/*
 * Declares the injector for the code-confirmation screen, which depends only on
 * ScreenOtpDependencyProvider; create wraps the builder so callers need not touch the concrete
 * implementation.
 */
package ru.quararo.otp.di.ui.screens;

import dagger.Component;

import ru.quararo.otp.ui.screens.ScreenConfirmCode;

@Component(
        dependencies = {
                ScreenOtpDependencyProvider.class
        }
)
public interface ScreenOtpComponent {
    static ScreenOtpComponent create(ScreenOtpDependencyProvider dependencyProvider) {
        return DaggerScreenOtpComponent.builder().screenOtpDependencyProvider(dependencyProvider).build();
    }

    void inject(ScreenConfirmCode fragment);
}
