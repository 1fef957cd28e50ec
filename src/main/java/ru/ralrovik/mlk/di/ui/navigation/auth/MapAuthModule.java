/*
 * Binds two screen and navigation pairs for Dagger. Each navigation provider wraps the
 * NavigationController in a map object. Each screen provider creates its screen and attaches the
 * navigation that Dagger resolves first. No method carries a scope, so every request builds new
 * objects.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPincode;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

@Module
public class MapAuthModule {

    @Provides
    ScreenAuthPincode provideScreenAuthPincode(ScreenAuthPincode.Navigation navigation) {
        // The bound object is whatever setNavigation returns, not the freshly constructed screen
        // itself.
        return new ScreenAuthPincode().setNavigation(navigation);
    }

    @Provides
    ScreenAuthPincode.Navigation provideMapAuthPincode(NavigationController nc) {
        // A new MapAuthPincode is made for each request, so screens never share a navigation
        // object through this binding.
        return new MapAuthPincode(nc);
    }

    @Provides
    ScreenMainMobile provideScreenMainMobile(ScreenMainMobile.Navigation navigation) {
        // This screen type uses setScreenNavigation rather than setNavigation, and its return
        // value is what Dagger binds.
        return new ScreenMainMobile().setScreenNavigation(navigation);
    }

    @Provides
    ScreenMainMobile.Navigation provideMapMainMobile(NavigationController nc) {
        return new MapMainMobile(nc);
    }
}
