/*
 * Binds the login, password and OTP steps as pairs. For each pair, the controller goes into a map
 * object exposed as the screen's Navigation, and the screen method sets that navigation on a new
 * screen. The captcha screen is the one binding with no navigation.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthLogin;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthOtp;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPwd;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

@dagger.Module
public class MapAuthMainModule {

    @Provides
    ScreenAuthOtp provideScreenAuthOtp(ScreenAuthOtp.Navigation n) { return new ScreenAuthOtp().setNavigation(n); }

    @Provides
    ScreenAuthOtp.Navigation provideMapAuthOtp(NavigationController nc) { return new MapAuthOtp(nc); }

    @Provides
    ScreenAuthPwd provideScreenAuthPwd(ScreenAuthPwd.Navigation n) { return new ScreenAuthPwd().setNavigation(n); }

    @Provides
    ScreenAuthPwd.Navigation provideMapAuthPwd(NavigationController nc) { return new MapAuthPwd(nc); }

    @Provides
    ScreenAuthLogin provideScreenAuthLogin(ScreenAuthLogin.Navigation n) { return new ScreenAuthLogin().setNavigation(n); }

    @Provides
    ScreenAuthLogin.Navigation provideMapAuthLogin(NavigationController nc) { return new MapAuthLogin(nc); }

    /**
     * Takes no parameters, so the captcha screen has no link to the controller or to any map and
     * is returned just as its constructor built it.
     */
    @Provides
    ScreenAuthOtpCaptcha provideScreenAuthOtpCaptcha() {
        return new ScreenAuthOtpCaptcha();
    }
}
