/*
 * Declares the injection component for the registration input screen: it needs one
 * ScreenPersonalDataInputRegistrationDependencyProvider and offers a single inject method.
 */
package ru.quararo.personalData.di.ui.screens.inputRegistration;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputRegistration;

@Component(
    dependencies = ScreenPersonalDataInputRegistrationDependencyProvider.class
)
public interface ScreenPersonalDataInputRegistrationComponent {
    /**
     * Shortcut over the builder; a null argument fails in the builder setter with
     * NullPointerException.
     */
    static ScreenPersonalDataInputRegistrationComponent create(ScreenPersonalDataInputRegistrationDependencyProvider screenPersonalDataInputRegistrationDependencyProvider) {
        return DaggerScreenPersonalDataInputRegistrationComponent.builder()
                .screenPersonalDataInputRegistrationDependencyProvider(screenPersonalDataInputRegistrationDependencyProvider)
                .build();
    }
    void inject(ScreenPersonalDataInputRegistration screenPersonalDataInputRegistration);
}
