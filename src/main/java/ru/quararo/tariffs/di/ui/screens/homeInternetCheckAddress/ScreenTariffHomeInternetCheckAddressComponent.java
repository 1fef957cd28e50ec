/*
 * Declares the injector for the check-address screen, which depends only on a
 * ScreenTariffHomeInternetCheckAddressDependencyProvider. create builds it in one call, and a null
 * argument is rejected by the builder's setter.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;

@Component(
    dependencies = ScreenTariffHomeInternetCheckAddressDependencyProvider.class
)
public interface ScreenTariffHomeInternetCheckAddressComponent {

    void inject(ScreenTariffHomeInternetCheckAddress screen);

    static ScreenTariffHomeInternetCheckAddressComponent create(ScreenTariffHomeInternetCheckAddressDependencyProvider dependencyProvider) {
        return DaggerScreenTariffHomeInternetCheckAddressComponent.builder()
                .screenTariffHomeInternetCheckAddressDependencyProvider(dependencyProvider)
                .build();
    }
}
