/*
 * Declares the Dagger component that fills a MapAuthAuto, taking the NavigationController as an
 * outside dependency and the map and screen bindings from MapAuthModule and ScreenBaseModule.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthAuto;

@Component(dependencies = {NavigationController.class}, modules = {MapAuthModule.class, ScreenBaseModule.class})
public interface MapAuthAutoComponent {
    static MapAuthAutoComponent create(NavigationController nc) {
        return DaggerMapAuthAutoComponent.builder()
                .navigationController(nc)
                .build();
    }

    void inject(MapAuthAuto map);
}
