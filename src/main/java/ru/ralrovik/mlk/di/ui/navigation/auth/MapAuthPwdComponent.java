/*
 * Dagger component that fills the injectable fields of a MapAuthPwd from MapAuthModule and
 * ScreenBaseModule, taking the NavigationController from outside as a component dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPwd;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapAuthModule.class,
                ScreenBaseModule.class,
        }
)
public interface MapAuthPwdComponent {

    // navigationController must be called before build(); Dagger's builder does not supply a
    // missing component dependency.
    static MapAuthPwdComponent create(NavigationController nc) {
        return DaggerMapAuthPwdComponent
                .builder()
                .navigationController(nc)
                .build();
    }

    // Member injection only: the MapAuthPwd has to be constructed before this is called.
    void inject(MapAuthPwd map);
}
