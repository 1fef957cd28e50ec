/*
 * Declares the component that injects ServicesDeepLinkHandlerImpl, drawing bindings from
 * ServicesFeatureModule and from a ServicesDependencyProvider supplied at build time.
 */
package ru.quararo.services.di.ui.navigation;

import dagger.Component;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ServicesFeatureModule;
import ru.quararo.services.ui.navigation.ServicesDeepLinkHandlerImpl;

@Component(
        modules = {
                ServicesFeatureModule.class
        },
        dependencies = {
                ServicesDependencyProvider.class
        }
)
public interface ServicesDeeplinkHandlerComponent {
    void inject(ServicesDeepLinkHandlerImpl handler);

    // Goes through the builder and sets only the provider, which is the one dependency listed in
    // the component annotation.
    static ServicesDeeplinkHandlerComponent create(ServicesDependencyProvider servicesDependencyProvider) {
        return DaggerServicesDeeplinkHandlerComponent.builder()
                .servicesDependencyProvider(servicesDependencyProvider)
                .build();
    }
}
