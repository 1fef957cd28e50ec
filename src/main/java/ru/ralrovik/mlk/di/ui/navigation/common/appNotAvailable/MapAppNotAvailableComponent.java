/*
 * Declares the injector for the MapAppNotAvailable screen, built from AuthModule and
 * MapAppNotAvailableModule with a NavigationController as its only outside dependency. The static
 * create method sets just the controller and leaves every module to the builder's defaults.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.appNotAvailable;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapAppNotAvailable;

@Component(
    modules = {
            AuthModule.class,
            MapAppNotAvailableModule.class
    },
    dependencies = {
            NavigationController.class
    }
)
public interface MapAppNotAvailableComponent {

    void inject(MapAppNotAvailable mapAppNotAvailable);

    static MapAppNotAvailableComponent create(NavigationController screenController) {
        return DaggerMapAppNotAvailableComponent.builder()
                .navigationController(screenController)
                .build();
    }
}
