/*
 * Declares the Dagger component whose only outside input is
 * ScreenPersonalDataDetailsDependencyProvider. create passes the provider to the builder and
 * builds at once, so a null provider throws there.
 */
package ru.quararo.personalData.di.ui.screens.details;

import dagger.Component;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataDetails;

@Component(
    dependencies = {
        ScreenPersonalDataDetailsDependencyProvider.class
    }
)
public interface ScreenPersonalDataDetailsComponent {

    void inject(ScreenPersonalDataDetails screen);

    static ScreenPersonalDataDetailsComponent create(ScreenPersonalDataDetailsDependencyProvider provider) {
        return DaggerScreenPersonalDataDetailsComponent.builder()
            .screenPersonalDataDetailsDependencyProvider(provider)
            .build();
    }
}
