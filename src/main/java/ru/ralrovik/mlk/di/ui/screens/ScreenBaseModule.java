/*
 * Dagger module that supplies the auth and main-mobile screens, each paired with a navigation map
 * built on the shared NavigationController, and it pulls in AuthModule's bindings. Each screen
 * provider asks the graph for its navigation type, so the map is built first and then attached
 * through the screen's chained setter. No method carries a scope annotation, so each request
 * builds new objects.
 */
package ru.ralrovik.mlk.di.ui.screens;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMain;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainMobile;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

@Module(includes = {
        AuthModule.class,
})
public class ScreenBaseModule {

    @Provides
    ScreenAuthMainNavigation provideMapAuthMain(NavigationController nc) {
        return new MapAuthMain(nc);
    }

    @Provides
    ScreenAuthMain provideScreenAuthMain(ScreenAuthMainNavigation navigation) {
        return new ScreenAuthMain().setMainNavigation(navigation);
    }

    @Provides
    ScreenMainMobile.Navigation provideMapMainMobile(NavigationController nc) {
        return new MapMainMobile(nc);
    }

    @Provides
    ScreenMainMobile provideScreenMainMobile(ScreenMainMobile.Navigation navigation) {
        return new ScreenMainMobile()
                .setScreenNavigation(navigation);
    }
}
