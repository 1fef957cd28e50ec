/*
 * Declares a Dagger component that injects RoamingDeepLinkHandlerImpl from RoamingFeatureModule
 * bindings and an externally supplied RoamingDependencyProvider.
 */
package ru.quararo.roaming.di.navigation;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.RoamingFeatureModule;
import ru.quararo.roaming.ui.navigation.RoamingDeepLinkHandlerImpl;

@Component(
    modules = {
        RoamingFeatureModule.class
    },
    dependencies = RoamingDependencyProvider.class)
public interface RoamingDeepLinkHandlerComponent {

    void inject(RoamingDeepLinkHandlerImpl handler);

    // Builds with the default RoamingFeatureModule; a null provider is rejected by the builder's
    // setter.
    static RoamingDeepLinkHandlerComponent create(RoamingDependencyProvider dependencyProvider) {
        return DaggerRoamingDeepLinkHandlerComponent.builder().roamingDependencyProvider(dependencyProvider).build();
    }
}
