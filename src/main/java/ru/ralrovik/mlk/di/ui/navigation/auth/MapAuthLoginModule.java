/*
 * Supplies the OTP step: the controller is wrapped in a MapAuthOtp, which becomes the navigation
 * that provideScreenAuthOtp sets on a new ScreenAuthOtp before returning it.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

@dagger.Module
public class MapAuthLoginModule {

    @Provides
    ScreenAuthOtp provideScreenAuthOtp(ScreenAuthOtp.Navigation n) { return new ScreenAuthOtp().setNavigation(n); }

    @Provides
    ScreenAuthOtp.Navigation provideMapAuthOtp(NavigationController nc) { return new MapAuthOtp(nc); }
}
