/*
 * Declares the injector for the teleport info screen, with NavigationController as a component
 * dependency; create is the shortcut that builds it with default modules.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.info;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportInfo;

@FeatureScope
@Component(
        dependencies = NavigationController.class,
        modules = {
                MapTeleportInfoModule.class,
                AuthModule.class,
                ShopsModule.class
        })
public interface MapTeleportInfoComponent {

    void inject(MapTeleportInfo screen);

    // Passes only the controller; every module comes from the builder's defaults.
    static MapTeleportInfoComponent create(NavigationController navigationController) {
        return DaggerMapTeleportInfoComponent.builder()
                .navigationController(navigationController)
                .build();
    }
}
