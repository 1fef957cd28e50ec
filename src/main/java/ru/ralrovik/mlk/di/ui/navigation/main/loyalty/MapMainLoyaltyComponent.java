/*
 * Builds the dependency graph for the MapMainLoyalty screen. The screen's NavigationController is
 * its only outside dependency. MapMainLoyaltyModule turns that controller into the application
 * Context for the other four modules.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.loyalty;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.notificationcenter.NotificationCenterModule;
import ru.ralrovik.mlk.di.features.privileges.PrivilegesModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainLoyalty;

@Component(
        modules = {
                ScreenBaseModule.class,
                NotificationCenterModule.class,
                MapMainLoyaltyModule.class,
                PrivilegesModule.class,
                TopUpModule.class

        },
        dependencies = NavigationController.class

)
public interface MapMainLoyaltyComponent {

    // Must run before the screen reads any injected member.
    void inject(MapMainLoyalty screen);

    static MapMainLoyaltyComponent create(NavigationController controller) {
        // Each call returns a new, unscoped graph for the given controller.
        return DaggerMapMainLoyaltyComponent.builder()
                .navigationController(controller)
                .build();
    }
}
