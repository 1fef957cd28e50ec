/*
 * Dagger component that fills FeatureServicesDataApiImpl using the feature module together with
 * the database module and the repository modules for available services, current services, current
 * amounts and categories. Every other binding comes from a ServicesDependencyProvider. Obtain a
 * component through create, then call inject on the API implementation to populate its fields.
 */
package ru.quararo.services.di;

import dagger.Component;

import ru.quararo.services.FeatureServicesDataApiImpl;
import ru.quararo.services.di.storage.repository.ServicesAvailableModule;
import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentAmountModule;
import ru.quararo.services.di.storage.repository.ServicesCurrentModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;

@Component(
        dependencies = {
                ServicesDependencyProvider.class
        },
        modules = {
                ServicesFeatureModule.class,
                ServicesDataBaseModule.class,
                ServicesAvailableModule.class,
                ServicesCurrentAmountModule.class,
                ServicesCurrentModule.class,
                ServicesCategoryModule.class,
        }
)
public interface FeatureServicesDataComponent {

    // Supplies the provider as the component's only dependency; each call builds a new, separate
    // component.
    static FeatureServicesDataComponent create(ServicesDependencyProvider servicesDependencyProvider) {
        return DaggerFeatureServicesDataComponent.builder()
                .servicesDependencyProvider(servicesDependencyProvider)
                .build();
    }

    void inject(FeatureServicesDataApiImpl featureServicesApi);
}
