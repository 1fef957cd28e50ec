/*
 * Declares the roaming component: it needs a RoamingDependencyProvider, uses RoamingFeatureModule,
 * and injects FeatureRoamingPresentationApiImpl.
 */
package ru.quararo.roaming.di;

import dagger.Component;

import ru.quararo.roaming.FeatureRoamingPresentationApiImpl;

@Component(
        dependencies = {RoamingDependencyProvider.class},
        modules = {RoamingFeatureModule.class}
)

public interface FeatureRoamingPresentationComponent {

    // Shortcut that leaves the module at its default; a null provider throws NullPointerException
    // in the builder.
    static FeatureRoamingPresentationComponent create(RoamingDependencyProvider dependencyProvider) {
        return DaggerFeatureRoamingPresentationComponent.builder()
                .roamingDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureRoamingPresentationApiImpl feature);
}
