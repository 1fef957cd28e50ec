/*
 * Declares the Dagger component for the tariff-change details screen, with all its inputs taken
 * from ScreenTariffChangeDetailsDependencyProvider. create runs the builder in one step, and
 * callers then pass a screen to inject.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetails;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;

@Component(
    dependencies = ScreenTariffChangeDetailsDependencyProvider.class
)
public interface ScreenTariffChangeDetailsComponent {
    static ScreenTariffChangeDetailsComponent create(ScreenTariffChangeDetailsDependencyProvider screenTariffChangeDetailsDependencyProvider) {
        return DaggerScreenTariffChangeDetailsComponent.builder()
                .screenTariffChangeDetailsDependencyProvider(screenTariffChangeDetailsDependencyProvider)
                .build();
    }

    void inject(ScreenTariffChangeDetails screenTariffChangeDetails);
}
