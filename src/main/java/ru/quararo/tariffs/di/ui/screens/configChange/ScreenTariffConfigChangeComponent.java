/*
 * Declares the injector for the tariff configuration change screen, whose only outside input is a
 * ScreenTariffConfigChangeDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.screens.configChange;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;

@Component(
    dependencies = ScreenTariffConfigChangeDependencyProvider.class
)
public interface ScreenTariffConfigChangeComponent {

    void inject(ScreenTariffConfigChange fragment);

    /**
     * Shortcut that runs the builder; a null argument fails in the builder's setter.
     */
    static ScreenTariffConfigChangeComponent create(ScreenTariffConfigChangeDependencyProvider screenTariffConfigChangeDependencyProvider) {
        return DaggerScreenTariffConfigChangeComponent.builder()
                .screenTariffConfigChangeDependencyProvider(screenTariffConfigChangeDependencyProvider)
                .build();
    }
}
