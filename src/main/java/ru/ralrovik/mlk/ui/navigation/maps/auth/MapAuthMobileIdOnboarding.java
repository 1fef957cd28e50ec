/*
 * Routes the mobile ID onboarding screen to one of three places: the OTP screen, a captcha screen,
 * or a fixed external page. The constructor fills both screen providers through a component built
 * from the controller. The captcha step links back into the OTP step: a successful captcha leads
 * on to OTP, and a failed one leaves the captcha screen open.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthMobileIdOnboardingComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOnboarding;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileIdOtpCaptcha;

public class MapAuthMobileIdOnboarding extends Map implements ScreenAuthMobileIdOnboarding.Navigation {

    @Inject
    protected Provider<ScreenAuthMobileIdOtp> screenAuthMobileIdOtp;
    @Inject
    protected Provider<ScreenAuthMobileIdOtpCaptcha> screenAuthMobileIdOtpCaptcha;

    public MapAuthMobileIdOnboarding(NavigationController controller) {
        super(controller);
        MapAuthMobileIdOnboardingComponent.create(controller).inject(this);
    }

    @Override
    public void captcha(EntityCaptcha captcha) {
        openScreen(screenAuthMobileIdOtpCaptcha.get()
                .setResultListener(success -> {
                    if (success) {
                        back();
                        otp();
                    }
                })
                .setCaptcha(captcha));
    }

    @Override
    public void more() {
        // Only leaves the app's screen stack for an external page, so no injected provider is
        // involved.
        openUrl("https://profile.example/");
    }

    @Override
    public void otp() {
        openScreen(screenAuthMobileIdOtp.get());
    }
}
