/*
 * Declares the component for the ScreenServicesSocialInternetGosuslugi screen, which takes one
 * ScreenServicesSocialInternetGosuslugiDependencyProvider as its dependency and exposes inject to
 * fill a screen instance.
 */
package ru.quararo.services.di.ui.screens.socialinternetgosuslugi;

import dagger.Component;

import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

@Component(
    dependencies = {ScreenServicesSocialInternetGosuslugiDependencyProvider.class}
)
public interface ScreenServicesSocialInternetGosuslugiComponent {
    void inject(ScreenServicesSocialInternetGosuslugi feature);

    // Shortcut for the builder chain; passing null fails in the setter with NullPointerException.
    static ScreenServicesSocialInternetGosuslugiComponent create(ScreenServicesSocialInternetGosuslugiDependencyProvider screenServicesSocialInternetGosuslugiDependencyProvider) {
        return DaggerScreenServicesSocialInternetGosuslugiComponent.builder()
                .screenServicesSocialInternetGosuslugiDependencyProvider(screenServicesSocialInternetGosuslugiDependencyProvider)
                .build();
        }
}
