/*
 * Declares a Dagger component that injects the members of TariffDeepLinkHandlerImpl, taking
 * bindings from TariffsFeatureModule and from the methods of a supplied TariffsDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.navigation;

import dagger.Component;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.TariffsFeatureModule;
import ru.quararo.tariffs.ui.navigation.TariffDeepLinkHandlerImpl;

@Component(
        modules = {
                TariffsFeatureModule.class
        },
        dependencies = {
                TariffsDependencyProvider.class
        }
)
public interface TariffsDeeplinkHandlerComponent {

    void inject(TariffDeepLinkHandlerImpl impl);

    // Static entry point, so callers need not reference the Dagger implementation class; the
    // dependency provider is the one instance the caller must supply.
    static TariffsDeeplinkHandlerComponent create(TariffsDependencyProvider dependencyProvider) {
        return DaggerTariffsDeeplinkHandlerComponent.builder()
                .tariffsDependencyProvider(dependencyProvider)
                .build();
    }
}
