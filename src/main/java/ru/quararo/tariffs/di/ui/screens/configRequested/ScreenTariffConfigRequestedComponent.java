/*
 * Declares the injector for ScreenTariffConfigRequested, taking only its dependency provider.
 * create builds it through the builder, which rejects a null provider.
 */
package ru.quararo.tariffs.di.ui.screens.configRequested;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;

@Component(
    dependencies = ScreenTariffConfigRequestedDependencyProvider.class
)
public interface ScreenTariffConfigRequestedComponent {
    static ScreenTariffConfigRequestedComponent create(ScreenTariffConfigRequestedDependencyProvider screenTariffConfigRequestedDependencyProvider) {
        return DaggerScreenTariffConfigRequestedComponent.builder().screenTariffConfigRequestedDependencyProvider(screenTariffConfigRequestedDependencyProvider).build();
    }

    /**
     * Until this runs, the screen's injected fields are unset.
     */
    void inject(ScreenTariffConfigRequested screen);
}
