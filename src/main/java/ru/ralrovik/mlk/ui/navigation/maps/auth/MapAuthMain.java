/*
 * Navigation hub for the main auth screen: it opens login, OTP, password, captcha and FAQ screens,
 * and the SIM, shop and debug screens, from Screens or injected providers. The OTP and password
 * flows first go back to ScreenAuthMain so they open directly over it, and the region-based flows
 * close any captcha first. Captcha auth wires the OTP captcha screen's listeners back into otp and
 * activateSim.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthMainComponent;
import ru.quararo.components.storage.data.entities.DataEntityRegion;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public class MapAuthMain extends MapAuth implements ScreenAuthMainNavigation {

    @Inject
    protected Provider<ScreenAuthLogin> screenAuthLogin;
    @Inject
    protected Provider<ScreenAuthOtp> screenAuthOtp;
    @Inject
    protected Provider<ScreenAuthPwd> screenAuthPwd;
    @Inject
    protected Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptcha;
    @Inject
    protected Provider<FeatureFaqPresentationApi> featureFaq;

    public MapAuthMain(NavigationController navigationController) {
        super(navigationController);

        MapAuthMainComponent.create(navigationController).inject(this);
    }

    @Override
    public void loginFinish() {
        // Same effect as the inherited next(): the PIN code screen becomes the new start screen.
        replaceStartScreen(screenAuthPincode.get());
    }

    @Override
    public void sms() {
        openScreen(screenAuthLogin.get());
    }

    @Override
    public void otp() {
        // Going back to ScreenAuthMain first means the OTP screen opens over the main auth screen
        // whatever sat above it; password login is allowed here, unlike in MapAuthLogin.
        backToScreen(ScreenAuthMain.class);
        openScreen(screenAuthOtp.get().setPossiblePwdLogin(true));
    }

    @Override
    public void changeOperator(DataEntityRegion data) {
        // The captcha is closed before the region screen opens; orderSim does the same.
        closeCaptcha();
        openScreen(Screens.mnpRegion(data));
    }

    @Override
    public void activateSim() {
        openScreen(Screens.activationBarcodeManual());
    }

    @Override
    public void orderSim(DataEntityRegion data) {
        closeCaptcha();
        openScreen(Screens.simRegion(data));
    }

    @Override
    public void nearestShops() {
        openScreen(Screens.nearestShops());
    }

    @Override
    public void faq() {
        openScreen(featureFaq.get().getScreenMain());
    }

    @Override
    public void captcha(EntityCaptcha data) {
        // Uses the three-argument form with both flags false, while MapAuthPincode uses the
        // two-argument form with true.
        screenCaptcha(false, data, false);
    }

    @Override
    public void captchaClose() {
        closeCaptcha();
    }

    @Override
    public void captchaAuth(EntityPhone phone, EntityCaptcha captcha, IEventListener pwdListener) {
        // The result listener ignores its value, so success and failure both lead to otp(), which
        // goes back to ScreenAuthMain and opens OTP. The activate-SIM path also returns there
        // before calling activateSim.
        openScreen(screenAuthOtpCaptcha.get()
                .setResultListener(result -> otp())
                .setActivateSimListener(() -> {
                    backToScreen(ScreenAuthMain.class);
                    activateSim();
                })
                .setPwdListener(pwdListener)
                .setCaptcha(captcha));
    }

    @Override
    public void pwdLogin() {
        backToScreen(ScreenAuthMain.class);
        openScreen(screenAuthPwd.get());
    }

    @Override
    public void debug() {
        openScreen(Screens.debugMain());
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
