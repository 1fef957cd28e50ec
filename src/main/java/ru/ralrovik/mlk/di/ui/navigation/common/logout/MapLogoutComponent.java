/*
 * Declares the graph that injects a MapLogout, using AuthModule and MapLogoutModule, with
 * NavigationController as a dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.logout;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;

@Component(
    modules = {
            AuthModule.class,
          MapLogoutModule.class
      },
    dependencies = NavigationController.class
)
public interface MapLogoutComponent {

    // A shortcut that sets only the controller, so every module falls back to its default.
    static MapLogoutComponent init(NavigationController navigationController) {
        return DaggerMapLogoutComponent.builder()
                .navigationController(navigationController)
                .build();
    }

  void inject(MapLogout map);

}
