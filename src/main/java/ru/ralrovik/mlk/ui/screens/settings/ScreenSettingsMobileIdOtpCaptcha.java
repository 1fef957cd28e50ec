/*
 * Captcha step of the OTP flow: once the user solves the captcha, the screen locks and sends an
 * OTP request carrying the captcha text. Failures of the request end the screen with result(false)
 * after a toast, and success ends it with result(true). Captcha and general errors keep the screen
 * open and show the message. setPhone must be called before init, because init passes the phone to
 * startOtp.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileIdOtp;
import ru.ralrovik.mlk.ui.screens.common.ScreenCaptcha;

public class ScreenSettingsMobileIdOtpCaptcha<T extends ScreenSettingsMobileIdOtpCaptcha.Navigation> extends ScreenCaptcha<T> {

    private InteractorAuthMobileIdOtp interactor;

    private EntityPhone phone;

    /**
     * Must be set before init runs, since init hands it to startOtp; returns this so it can be
     * chained.
     */
    public ScreenSettingsMobileIdOtpCaptcha<T> setPhone(EntityPhone phone) {
        this.phone = phone;
        return this;
    }

    @Override
    protected void init() {
        super.init();

        interactor = new InteractorAuthMobileIdOtp().startOtp(phone, getDisposer(), new InteractorAuthMobileIdOtp.Callback() {
            @Override
            public void captchaError(String message) {
                unlockScreen();
                showCaptchaError(message);
            }

            @Override
            public void error(String message) {
                // General errors are handled exactly like captcha errors: the screen unlocks and
                // shows the message in place.
                captchaError(message);
            }

            @Override
            public void requestError(boolean onSwitch, String message) {
                unlockScreen();
                toastNoEmpty(message, errorUnavailable());
                navigation.result(false);
            }

            @Override
            public void requestSuccess(boolean onSwitch) {
                unlockScreen();
                navigation.result(true);
            }
        });
    }

    @Override
    protected void onCaptchaSuccess(String captcha) {
        // Stays locked until one of the callbacks unlocks it.
        lockScreenNoDelay();
        interactor.otpRequest(captcha);
    }

    public interface Navigation extends ScreenCaptcha.Navigation {

        /**
         * The String result inherited from ScreenCaptcha gets an empty default, so navigation
         * implementations only need to handle the boolean result.
         */
        @Override
        default void result(String captcha) {}

        void result(boolean success);
    }
}
