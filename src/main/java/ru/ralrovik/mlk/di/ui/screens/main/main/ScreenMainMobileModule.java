/*
 * Binds ScreenMainMobile.Navigation to a new MapMainMobile around the supplied
 * NavigationController on each request; DaggerScreenMainMobileComponent never reads this module.
 */
package ru.ralrovik.mlk.di.ui.screens.main.main;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

@Module
public class ScreenMainMobileModule {

    @Provides
    ScreenMainMobile.Navigation provideMapMainMobile(NavigationController navigationController) {
        return new MapMainMobile(navigationController);
    }
}
