/*
 * Navigation for the OTP screen: it opens the password screen, resets to the start screen, handles
 * logout and shows the OTP captcha screen. Captcha callbacks first return to ScreenAuthOtp and
 * then act, so whatever follows opens over the OTP screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthOtpComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public class MapAuthOtp extends MapAuth implements ScreenAuthOtp.Navigation {

    @Inject
    protected Provider<ScreenAuthPwd> screenAuthPwd;
    @Inject
    protected Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptcha;

    public MapAuthOtp(NavigationController navigationController) {
        super(navigationController);

        MapAuthOtpComponent.create(navigationController).inject(this);
    }

    @Override
    public void pwd() {
        openScreen(screenAuthPwd.get());
    }

    @Override
    public void reset() {
        backToStartScreen();
    }

    @Override
    public void captcha(EntityCaptcha data, IEventListener eventListener, IEventListener pwdListener) {
        // Unlike MapAuthMain.captchaAuth, the result matters here: after going back to
        // ScreenAuthOtp, eventListener fires only when result is true, so a failed captcha just
        // leaves the user on OTP. The activate-SIM path opens Screens.activationBarcodeManual()
        // directly rather than going through an activateSim method.
        openScreen(screenAuthOtpCaptcha.get()
                .setResultListener(result -> {
                    backToScreen(ScreenAuthOtp.class);
                    if (result) {
                        eventListener.event();
                    }
                })
                .setActivateSimListener(() -> {
                    backToScreen(ScreenAuthOtp.class);
                    openScreen(Screens.activationBarcodeManual());
                })
                .setPwdListener(pwdListener)
                .setCaptcha(data)
                .setBackLock());
    }

    @Override
    public void logout(EntityString data) {
        screenLogoutDi(true, data);
    }
}
