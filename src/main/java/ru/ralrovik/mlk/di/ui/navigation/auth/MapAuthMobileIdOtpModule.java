/*
 * Provides the mobile-id screen for MapAuthMobileIdOtp: the NavigationController is wrapped in a
 * new MapAuthMobileId, and that map is set as the navigation of a new ScreenAuthMobileId.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileId;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;

@Module
public class MapAuthMobileIdOtpModule {

    @Provides
    ScreenAuthMobileId.Navigation provideMapAuthMobileId(NavigationController navigationController) {
        return new MapAuthMobileId(navigationController);
    }

    /**
     * This binding is unscoped, so each request yields a new screen.
     */
    @Provides
    ScreenAuthMobileId provideScreenAuthMobileId(ScreenAuthMobileId.Navigation navigation) {
        return new ScreenAuthMobileId()
                .setNavigation(navigation);
    }
}
