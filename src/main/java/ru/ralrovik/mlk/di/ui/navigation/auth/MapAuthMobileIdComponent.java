/*
 * Dagger component that injects a MapAuthMobileId using bindings from MapAuthMobileIdModule and
 * ScreenBaseModule. The NavigationController is an outside dependency, so it has to be passed in
 * through create before inject can be called.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileId;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapAuthMobileIdModule.class,
                ScreenBaseModule.class
        }
)
public interface MapAuthMobileIdComponent {

    static MapAuthMobileIdComponent create(NavigationController navigationController) {
        return DaggerMapAuthMobileIdComponent.builder()
                .navigationController(navigationController)
                .build();
    }

    void inject(MapAuthMobileId screen);
}
