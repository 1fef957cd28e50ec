/*
 * Dagger component for the presentation side: it installs only the feature module, takes its
 * remaining bindings from a ServicesDependencyProvider, and injects
 * FeatureServicesPresentationApiImpl.
 */
package ru.quararo.services.di;

import dagger.Component;

import ru.quararo.services.FeatureServicesPresentationApiImpl;

@Component(
        dependencies = {
                ServicesDependencyProvider.class
        },
        modules = {
                ServicesFeatureModule.class,
        }
)
public interface FeatureServicesPresentationComponent {

    // Each call returns a new component built around the given provider.
    static FeatureServicesPresentationComponent create(ServicesDependencyProvider servicesDependencyProvider) {
        return DaggerFeatureServicesPresentationComponent.builder()
                .servicesDependencyProvider(servicesDependencyProvider)
                .build();
    }

    void inject(FeatureServicesPresentationApiImpl featureServicesApi);
}
