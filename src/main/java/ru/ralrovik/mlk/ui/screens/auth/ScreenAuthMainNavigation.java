/*
 * Lists the routes the main login screen can take: SIM order or operator change for a region, SIM
 * activation, shops, FAQ, URL, OTP, password login, captcha show and close, login finish, SMS
 * login and debug.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.quararo.components.storage.data.entities.DataEntityRegion;

public interface ScreenAuthMainNavigation extends BaseNavigationScreen.BaseScreenNavigation {

    void changeOperator(DataEntityRegion region);

    void orderSim(DataEntityRegion region);

    void activateSim();

    void nearestShops();

    void faq();

    void openUrl(String url);

    void otp();

    void pwdLogin();

    void captcha(EntityCaptcha entityCaptcha);

    /**
     * pwdLogin is the listener the screen supplies to switch to password login.
     */
    void captchaAuth(EntityPhone phone, EntityCaptcha captcha, IEventListener pwdLogin);

    void captchaClose();

    void loginFinish();

    void sms();

    void debug();
}
