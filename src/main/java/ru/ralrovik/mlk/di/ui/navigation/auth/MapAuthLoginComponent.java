/*
 * Declares the component that injects a MapAuthLogin. On top of MapAuthModule and
 * ScreenBaseModule, it adds MapAuthLoginModule, which supplies the OTP screen and its navigation.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthLogin;

@Component(dependencies = {NavigationController.class}, modules = {MapAuthLoginModule.class, MapAuthModule.class, ScreenBaseModule.class})
public interface MapAuthLoginComponent {
    static MapAuthLoginComponent create(NavigationController nc) {
        return DaggerMapAuthLoginComponent.builder()
                .navigationController(nc)
                .build();
    }

    void inject(MapAuthLogin map);
}
