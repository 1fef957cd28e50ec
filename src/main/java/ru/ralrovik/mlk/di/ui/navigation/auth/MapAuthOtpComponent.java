/*
 * Dagger component that fills the injectable fields of a MapAuthOtp using bindings from three
 * modules. The NavigationController each navigation binding wraps is supplied from outside as a
 * component dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOtp;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapAuthOtpModule.class,
                MapAuthModule.class,
                ScreenBaseModule.class,
        }
)
public interface MapAuthOtpComponent {

    // The controller must be set before build(); Dagger's builder rejects a missing component
    // dependency, so there is no way to build without one.
    static MapAuthOtpComponent create(NavigationController nc) {
        return DaggerMapAuthOtpComponent
                .builder()
                .navigationController(nc)
                .build();
    }

    // Performs member injection only, so the MapAuthOtp must already exist when this is called.
    void inject(MapAuthOtp map);
}
