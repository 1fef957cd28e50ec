/*
 * Provides the two screens injected into MapAuthMobileIdOnboarding. The OTP screen gets a
 * MapAuthMobileIdOtp that wraps the NavigationController as its navigation, and the captcha screen
 * is created with no dependencies.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenMobileIdOtpBase;

@Module
public class MapAuthMobileIdOnboardingModule {

    @Provides
    ScreenMobileIdOtpBase.Navigation provideMapAuthMobileIdOtp(NavigationController navigationController) {
        return new MapAuthMobileIdOtp(navigationController);
    }

    /**
     * The map is bound under the base type ScreenMobileIdOtpBase.Navigation and attached with
     * setOtpNavigation rather than a screen-specific setter.
     */
    @Provides
    ScreenAuthMobileIdOtp provideScreenAuthMobileIdOtp(ScreenMobileIdOtpBase.Navigation navigation) {
        return new ScreenAuthMobileIdOtp()
                .setOtpNavigation(navigation);
    }

    @Provides
    ScreenAuthMobileIdOtpCaptcha provideScreenAuthMobileIdOtpCaptcha() {
        return new ScreenAuthMobileIdOtpCaptcha();
    }
}
