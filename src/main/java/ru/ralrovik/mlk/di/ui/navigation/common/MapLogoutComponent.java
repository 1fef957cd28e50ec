/*
 * Dagger component that injects a MapLogout controller from AuthModule bindings plus an outside
 * NavigationController; init builds it by supplying only that controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.common;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;

@Component(modules = {AuthModule.class}, dependencies = {NavigationController.class})
public interface MapLogoutComponent {

    static MapLogoutComponent init(NavigationController navigationController) {
        return DaggerMapLogoutComponent.builder()
                .navigationController(navigationController)
                .build();
    }

    void inject(MapLogout controller);
}
