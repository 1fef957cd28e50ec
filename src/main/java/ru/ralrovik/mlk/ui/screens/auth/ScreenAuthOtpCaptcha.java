/*
 * Shows a captcha for an OTP request and, once the base screen reports a captcha value, sends it
 * through the injected InteractorAuth and passes each outcome to a listener the caller supplied.
 * The setters are chained and are meant to be called before init, because init reads pwdListener
 * and the request callback reads the other two. initDi runs before super.init, so interactor is
 * set before the base screen starts.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import javax.inject.Inject;

import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthOtpCaptchaComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.ui.screens.common.ScreenCaptcha;

public class ScreenAuthOtpCaptcha extends ScreenCaptcha<ScreenCaptcha.Navigation> {

    @Inject
    protected InteractorAuth interactor;

    private IEventListener pwdListener;
    private IValueListener<Boolean> resultListener;
    private IEventListener activateSimListener;

    public ScreenAuthOtpCaptcha() {
        super();
    }

    public ScreenAuthOtpCaptcha setPwdListener(IEventListener pwdListener) {
        this.pwdListener = pwdListener;
        return this;
    }

    @Override
    protected void init() {
        initDi();
        super.init();

        // The extra password button is added only when a pwdListener was already set at init time;
        // setting one later adds no button.
        if (pwdListener != null) {
            blockCaptcha.setBtnExtra(R.string.auth_otp_pwd, () -> pwdListener.event());
        }
    }

    public ScreenAuthOtpCaptcha setActivateSimListener(IEventListener activateSimListener) {
        this.activateSimListener = activateSimListener;
        return this;
    }

    public ScreenAuthOtpCaptcha setResultListener(IValueListener<Boolean> resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    protected void onCaptchaSuccess(String value) {
        // The screen stays locked for the request; success and error unlock it, while activation,
        // errorWait and exception leave it locked.
        lockScreenNoDelay();

        interactor.otpRequest(value, getDisposer(), new InteractorAuth.OtpCaptchaCallback() {
            @Override
            public void success() {
                unlockScreen();
                resultListener.value(true);
            }

            @Override
            public void activation() {
                activateSimListener.event();
            }

            @Override
            public void errorWait(String error) {
                toastNoEmpty(error, errorUnavailable());
                // A wait error ends this step with false, while error only shows the message on
                // the captcha and lets the user try again.
                resultListener.value(false);
            }

            @Override
            public void error(String error) {
                unlockScreen();
                showCaptchaError(error);
            }

            @Override
            public void exception() {
                // An exception is treated as errorWait with a null message, so the toast gets the
                // unavailable-error text as its fallback and the result listener receives false.
                errorWait(null);
            }
        });
    }

    private void initDi() {
        ScreenAuthOtpCaptchaComponent.create().inject(this);
    }
}
