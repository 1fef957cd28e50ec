/*
 * Declares the Dagger component for the personal-offer check screen, which combines
 * TariffRepositoryModule with services taken from a dependency provider interface.
 */
package ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck;

import dagger.Component;

import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;

@Component(
        modules = {
                TariffRepositoryModule.class
        },
        dependencies = {
                ScreenTariffChangePersonalOfferCheckDependencyProvider.class
        }
)
public interface ScreenTariffChangePersonalOfferCheckComponent {

    // Sets only the provider and leaves the builder to create a default TariffRepositoryModule; a
    // null provider throws a NullPointerException.
    static ScreenTariffChangePersonalOfferCheckComponent create(ScreenTariffChangePersonalOfferCheckDependencyProvider screenTariffChangePersonalOfferCheckDependencyProvider) {
        return DaggerScreenTariffChangePersonalOfferCheckComponent.builder()
                .screenTariffChangePersonalOfferCheckDependencyProvider(screenTariffChangePersonalOfferCheckDependencyProvider)
                .build();
    }

    void inject(ScreenTariffChangePersonalOfferCheck screen);
}
