/*
 * Dagger component that fills the country-detail screen's injected members from a
 * RoamingDependencyProvider plus the roaming database and country-detail modules; get it with
 * create, then call inject on the screen.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.storage.RoamingCountryDetailedModule;
import ru.quararo.roaming.di.storage.RoamingDataBaseModule;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;

@Component(dependencies = RoamingDependencyProvider.class, modules = {RoamingDataBaseModule.class, RoamingCountryDetailedModule.class})
public interface ScreenRoamingCountryDetailedComponent {

    void inject(ScreenRoamingCountryDetailed screenRoamingCountryDetailed);

    // Only the provider is handed to the builder; both modules are left for Dagger to create.
    static ScreenRoamingCountryDetailedComponent create(RoamingDependencyProvider roamingDependencyProvider) {
        return DaggerScreenRoamingCountryDetailedComponent.builder()
                .roamingDependencyProvider(roamingDependencyProvider)
                .build();
    }
}
