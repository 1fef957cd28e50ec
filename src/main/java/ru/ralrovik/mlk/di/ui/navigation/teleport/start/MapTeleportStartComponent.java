/*
 * Declares the injector for MapTeleportStart, listing its modules and NavigationController
 * dependency, plus a shortcut that builds it from a controller alone.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.start;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.navigation.maps.teleport.MapTeleportStart;

@Component(
    modules = {MapTeleportStartModule.class, ProfileModule.class, AuthModule.class},
    dependencies = NavigationController.class
)
@FeatureScope
public interface MapTeleportStartComponent {

    // Leaves every module at its default; callers needing custom modules must use the builder. A
    // null controller fails inside navigationController.
    static MapTeleportStartComponent create(NavigationController controller) {
        return DaggerMapTeleportStartComponent.builder()
                .navigationController(controller)
                .build();
    }

    void inject(MapTeleportStart map);
}
