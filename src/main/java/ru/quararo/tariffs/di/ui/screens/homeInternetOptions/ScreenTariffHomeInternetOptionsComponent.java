/*
 * Declares the component that injects ScreenTariffHomeInternetOptions. It is wired from two
 * modules, for the repository database and the options DAO, plus a
 * ScreenTariffHomeInternetOptionsDependencyProvider that supplies everything from outside.
 * create() sets only the provider, so both modules fall back to their default instances.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetOptions;

import dagger.Component;

import ru.quararo.tariffs.di.TariffHomeInternetOptionsModule;
import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;

@Component(
    modules = {
        TariffRepositoryModule.class,
        TariffHomeInternetOptionsModule.class
    },
    dependencies = {
        ScreenTariffHomeInternetOptionsDependencyProvider.class
    }
)
public interface ScreenTariffHomeInternetOptionsComponent {

    // A null provider fails in the builder setter with a NullPointerException before build() runs.
    static ScreenTariffHomeInternetOptionsComponent create(ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider) {
        return DaggerScreenTariffHomeInternetOptionsComponent.builder().screenTariffHomeInternetOptionsDependencyProvider(screenTariffHomeInternetOptionsDependencyProvider).build();
    }

    // Each call builds a fresh loader chain for the given screen.
    void inject(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions);

}
