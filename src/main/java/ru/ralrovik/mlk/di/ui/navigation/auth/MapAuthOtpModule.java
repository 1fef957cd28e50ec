/*
 * Binds the screens reachable from the one-time-password step. A password screen is built with a
 * MapAuthPwd navigation around the NavigationController, and a captcha screen is built with no
 * dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPwd;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

@Module
public class MapAuthOtpModule {

    @Provides
    ScreenAuthPwd provideScreenAuthPwd(ScreenAuthPwd.Navigation navigation) {
        // What Dagger binds is the value setNavigation returns, with the navigation resolved
        // first.
        return new ScreenAuthPwd().setNavigation(navigation);
    }

    @Provides
    ScreenAuthPwd.Navigation provideMapAuthPwd(NavigationController nc) {
        return new MapAuthPwd(nc);
    }

    @Provides
    ScreenAuthOtpCaptcha provideScreenAuthOtpCaptcha() {
        // The captcha screen is created with no navigation attached, unlike the other screens
        // bound here.
        return new ScreenAuthOtpCaptcha();
    }
}
