/*
 * Declares the Dagger component that injects MapMainServices, lists five modules and takes a
 * NavigationController as its one external dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.services;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainServices;

@Component(
        modules = {
                ScreenBaseModule.class,
                NotificationCenterModule.class,
                MapMainServicesModule.class,
                PrivilegesModule.class,
                TopUpModule.class},
        dependencies = NavigationController.class)
public interface MapMainServicesComponent {

    void inject(MapMainServices map);

    // Covers the common case: sets only the required controller and lets build() create every
    // module with its default constructor.
    static MapMainServicesComponent create(NavigationController controller) {
        return DaggerMapMainServicesComponent.builder()
                .navigationController(controller)
                .build();
    }
}
