/*
 * Shows a captcha for mobile-ID sign-in and, on success, gives navigation both the captcha value
 * and a fresh InteractorAuthMobileId. The interactor's captcha errors are routed back to this
 * screen's error display.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileId;
import ru.ralrovik.mlk.ui.screens.common.ScreenCaptcha;

public class ScreenAuthMobileIdCaptcha<T extends ScreenAuthMobileIdCaptcha.Navigation> extends ScreenCaptcha<T> {

    public interface Navigation extends ScreenCaptcha.Navigation {

        /**
         * The inherited one-argument result is made a no-op, so implementers supply only the
         * two-argument version.
         */
        @Override
        default void result(String captchaValue) {}

        void result(String captchaValue, InteractorAuthMobileId interactor);
    }

    @Override
    protected void onCaptchaSuccess(String captchaValue) {
        // A new interactor is built on each success; its captcha errors call showCaptchaError on
        // this screen.
        InteractorAuthMobileId interactor = new InteractorAuthMobileId()
                .setCaptchaErrorListener(this::showCaptchaError);
        navigation.result(captchaValue, interactor);
    }
}
