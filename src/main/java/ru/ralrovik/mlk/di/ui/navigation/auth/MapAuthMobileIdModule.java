/*
 * Provides the pincode screen injected into MapAuthMobileId: the NavigationController is wrapped
 * in a new MapAuthPincode, and that map is passed in as the navigation of a new ScreenAuthPincode.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

@Module
public class MapAuthMobileIdModule {

    @Provides
    ScreenAuthPincode.Navigation provideMapAuthPincode(NavigationController navigationController) {
        return new MapAuthPincode(navigationController);
    }

    /**
     * This binding is unscoped, so each request builds a new screen.
     */
    @Provides
    ScreenAuthPincode provideScreenAuthPincode(ScreenAuthPincode.Navigation navigation) {
        return new ScreenAuthPincode()
                .setNavigation(navigation);
    }
}
