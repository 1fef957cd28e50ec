/*
 * Dagger component that fills the option-detail screen's injected members from a
 * RoamingDependencyProvider plus the roaming database and option-detail modules; get it with
 * create, then call inject on the screen.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.di.storage.RoamingOptionDetailedModule;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;

@Component(dependencies = RoamingDependencyProvider.class, modules = {RoamingDataBaseModule.class, RoamingOptionDetailedModule.class})
public interface ScreenRoamingOptionDetailedComponent {

    void inject(ScreenRoamingOptionDetailed screenRoamingOptionDetailed);

    // Only the provider is handed to the builder; both modules are left for Dagger to create.
    static ScreenRoamingOptionDetailedComponent create(RoamingDependencyProvider roamingDependencyProvider) {
        return DaggerScreenRoamingOptionDetailedComponent.builder()
                .roamingDependencyProvider(roamingDependencyProvider)
                .build();
    }
}
