/*
 * Declares the Dagger component for the home-internet tariff screen, with one dependency interface
 * as its only input. It gives callers create, which hides the builder steps.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternet;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;

@Component(
    dependencies =
    {
        ScreenTariffHomeInternetDependencyProvider.class
    }
)
public interface ScreenTariffHomeInternetComponent {

    static ScreenTariffHomeInternetComponent create(ScreenTariffHomeInternetDependencyProvider dependencyProvider) {
        return DaggerScreenTariffHomeInternetComponent.builder()
                .screenTariffHomeInternetDependencyProvider(dependencyProvider)
                .build();
    }

    // Fills the screen's injected fields; see the generated implementation for which values are
    // eager and which lazy.
    void inject(ScreenTariffHomeInternet screenTariff);
}
