/*
 * Module pairing ScreenAuthAuto with its navigation. It builds a MapAuthAuto on the controller,
 * then a new screen given that navigation via setNavigation, whose return value is what gets
 * provided.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;

@Module
public class MapAuthOnboardingModule {

    @Provides
    ScreenAuthAuto.Navigation provideMapAuthAuto(NavigationController nc) {
        return new MapAuthAuto(nc);
    }

    @Provides
    ScreenAuthAuto provideScreenAuthAuto(ScreenAuthAuto.Navigation navigation) {
        return new ScreenAuthAuto().setNavigation(navigation);
    }
}
