/*
 * Declares the current-tariff screen's injector, built from TariffRepositoryModule plus an
 * external ScreenTariffCurrentDependencyProvider, with one method that fills a
 * ScreenTariffCurrent.
 */
package ru.quararo.tariffs.di.ui.screens.current;

import dagger.Component;

import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;

@Component(
        modules = TariffRepositoryModule.class,
        dependencies = ScreenTariffCurrentDependencyProvider.class
)
public interface ScreenTariffCurrentComponent {
    void inject(ScreenTariffCurrent fragment);
    /**
     * A shortcut for the common case: it sets only the dependency provider, so build creates the
     * default TariffRepositoryModule.
     */
    static ScreenTariffCurrentComponent create(ScreenTariffCurrentDependencyProvider screenTariffCurrentDependencyProvider) {
        return DaggerScreenTariffCurrentComponent.builder().screenTariffCurrentDependencyProvider(screenTariffCurrentDependencyProvider).build();
    }
}
