/*
 * Dagger component whose sole dependency is FeatureServicesRequirementsDependencyProvider. Its
 * inject method fills a FeatureServicesRequirements from that provider.
 */
package ru.quararo.services.di.ui.features.requirements;

import dagger.Component;

import ru.quararo.services.ui.features.FeatureServicesRequirements;

@Component(
        dependencies = {
                FeatureServicesRequirementsDependencyProvider.class
        }
)
public interface FeatureServicesRequirementsComponent {

    void inject(FeatureServicesRequirements feature);

    // Runs the builder in a single step. A null featureProvider makes the setter throw.
    static FeatureServicesRequirementsComponent create(FeatureServicesRequirementsDependencyProvider featureProvider) {
        return DaggerFeatureServicesRequirementsComponent
                .builder()
                .featureServicesRequirementsDependencyProvider(featureProvider)
                .build();
    }
}
