/*
 * Captcha screen for the Mobile ID one-time code. When the base captcha screen reports a solved
 * value, this screen locks and asks InteractorAuth for the code again, passing that value. The
 * callback unlocks the screen. It reports true to the result listener on success and false on a
 * request error, with a toast. Captcha errors and general errors show a captcha error and leave
 * the listener uncalled.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import javax.inject.Inject;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthMobileIdOtpCaptchaComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.ui.screens.common.ScreenCaptcha;

public class ScreenAuthMobileIdOtpCaptcha extends ScreenCaptcha<ScreenCaptcha.Navigation> {

    @Inject
    protected InteractorAuth interactor;

    private InteractorAuth.MobileIdCallback callback;
    private IValueListener<Boolean> listener;

    private void initCallback() {
        callback = new InteractorAuth.MobileIdCallback() {
            @Override
            public void captchaError(String message) {
                unlockScreen();
                showCaptchaError(message);
            }

            @Override
            public void error(String errorMsg) {
                captchaError(errorMsg);
            }

            @Override
            public void requestError(boolean background, String errorMsg) {
                unlockScreen();
                toastNoEmpty(errorMsg, errorUnavailable());
                // The listener is used without a null check, so setResultListener must have been
                // called before a request can finish.
                listener.value(false);
            }

            @Override
            public void requestSuccess(boolean avito) {
                unlockScreen();
                listener.value(true);
            }
        };
    }

    private void initDi() {
        ScreenAuthMobileIdOtpCaptchaComponent.create().inject(this);
    }

    @Override
    protected void init() {
        initDi();
        super.init();
        // onCaptchaSuccess passes this callback on, so it must be built before any captcha value
        // is submitted.
        initCallback();
    }

    @Override
    protected void onCaptchaSuccess(String captchaValue) {
        lockScreenNoDelay();
        interactor.mobileIdOtp(captchaValue, getDisposer(), callback);
    }

    public ScreenAuthMobileIdOtpCaptcha setResultListener(IValueListener<Boolean> listener) {
        this.listener = listener;
        return this;
    }
}
