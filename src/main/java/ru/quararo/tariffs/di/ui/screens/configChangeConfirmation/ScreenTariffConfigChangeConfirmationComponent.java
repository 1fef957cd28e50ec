/*
 * Declares the injector for ScreenTariffConfigChangeConfirmation, whose only outside input is the
 * screen's dependency provider. create goes through the builder, which throws if that provider is
 * null.
 */
package ru.quararo.tariffs.di.ui.screens.configChangeConfirmation;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;

@Component(
    dependencies = ScreenTariffConfigChangeConfirmationDependencyProvider.class
)
public interface ScreenTariffConfigChangeConfirmationComponent {
    static ScreenTariffConfigChangeConfirmationComponent create(ScreenTariffConfigChangeConfirmationDependencyProvider screenTariffConfigChangeConfirmationDependencyProvider) {
        return DaggerScreenTariffConfigChangeConfirmationComponent.builder().screenTariffConfigChangeConfirmationDependencyProvider(screenTariffConfigChangeConfirmationDependencyProvider).build();
    }

    /**
     * Until this runs, the screen's injected fields are unset.
     */
    void inject(ScreenTariffConfigChangeConfirmation screen);
}
