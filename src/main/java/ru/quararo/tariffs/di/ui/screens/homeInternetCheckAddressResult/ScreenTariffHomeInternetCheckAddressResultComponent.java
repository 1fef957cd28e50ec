/*
 * Declares the component that injects ScreenTariffHomeInternetCheckAddressResult, taking
 * everything it needs from a ScreenTariffHomeInternetCheckAddressResultDependencyProvider and
 * declaring no modules. create() wraps the builder so callers pass the provider in one call, then
 * call inject() on the screen.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;

@Component(
    dependencies = {
        ScreenTariffHomeInternetCheckAddressResultDependencyProvider.class
    }
)
public interface ScreenTariffHomeInternetCheckAddressResultComponent {

    // Equivalent to builder().setter(provider).build(), so a null argument fails in the builder
    // setter with a NullPointerException.
    static ScreenTariffHomeInternetCheckAddressResultComponent create(ScreenTariffHomeInternetCheckAddressResultDependencyProvider screenTariffHomeInternetCheckAddressResultDependencyProvider) {
        return DaggerScreenTariffHomeInternetCheckAddressResultComponent.builder().screenTariffHomeInternetCheckAddressResultDependencyProvider(screenTariffHomeInternetCheckAddressResultDependencyProvider).build();
    }

    void inject(ScreenTariffHomeInternetCheckAddressResult fragmentTariffs);

}
