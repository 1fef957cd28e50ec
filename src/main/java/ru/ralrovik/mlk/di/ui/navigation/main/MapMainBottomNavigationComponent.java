/*
 * Declares the injector for MapMainBottomNavigation, built from ProfileModule bindings and a
 * NavigationController dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.main;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainBottomNavigation;

@Component(
    dependencies = { NavigationController.class },
    modules = {
        ProfileModule.class
    }
)
public interface MapMainBottomNavigationComponent {
    void inject(MapMainBottomNavigation target);

    // Only the controller is supplied here; the builder's build() fills in a default
    // ProfileModule.
    static MapMainBottomNavigationComponent create(NavigationController navigationController) {
        return DaggerMapMainBottomNavigationComponent
            .builder()
            .navigationController(navigationController)
            .build();
    }
}
