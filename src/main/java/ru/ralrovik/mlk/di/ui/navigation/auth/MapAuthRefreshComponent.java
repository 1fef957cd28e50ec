/*
 * Dagger component that fills the injectable fields of a MapAuthRefresh from MapAuthModule and
 * ScreenBaseModule, with the NavigationController passed in from outside as a component
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthRefresh;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapAuthModule.class,
                ScreenBaseModule.class,
        }
)
public interface MapAuthRefreshComponent {

    // The controller passed here is the one every navigation object made by this component wraps;
    // build() fails if it is never set.
    static MapAuthRefreshComponent create(NavigationController nc) {
        return DaggerMapAuthRefreshComponent
                .builder()
                .navigationController(nc)
                .build();
    }

    // Fills the fields of an existing MapAuthRefresh, and the component creates nothing else.
    void inject(MapAuthRefresh map);
}
