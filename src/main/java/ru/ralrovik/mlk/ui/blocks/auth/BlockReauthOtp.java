/*
 * Re-authentication by a one-time code sent to the profile phone. The constructor shows the loader
 * and registers login and OTP callbacks on the InteractorAuth. It then starts the login with no
 * captcha value and builds the embedded BlockConfirmCodeReauth. Login callbacks fill in the
 * code-send data or route captchas, errors and logout. OTP callbacks forward code resends and
 * report success through finishSuccess. A captcha answer restarts the login through
 * setCaptchaValue.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;

public class BlockReauthOtp extends BlockReauthBase {

    private InteractorAuth interactor;

    private View loader;
    private BlockConfirmCodeReauth confirm;

    private TextView btnNavigation;

    public BlockReauthOtp(Activity activity, View view, Group group, TrackerApi tracker, InteractorAuth interactor) {
        super(activity, view, group, tracker);

        this.interactor = interactor;

        init();
    }

    /**
     * listener must be non-null. It runs after the click is tracked with the button's current text
     * and the OTP tracker ids.
     */
    @Override
    public BlockReauthBase setButtonNavigation(int textResId, IEventListener listener) {
        btnNavigation.setText(textResId);
        btnNavigation.setOnClickListener(v -> {
            trackClick(btnNavigation.getText().toString(),
                    getResString(R.string.tracker_entity_id_otp),
                    getResString(R.string.tracker_entity_name_auth_modal_otp),
                    getResString(R.string.tracker_entity_type_auth_modal));
            listener.event();
        });
        return this;
    }

    /**
     * Restarts the login with the current profile phone and the captcha value; the first login
     * passes null here.
     */
    @Override
    public void setCaptchaValue(String text) {
        interactor.setLogin(getPhone(), text);
    }

    private void init() {
        btnNavigation = findView(R.id.btnNavigation);

        // The loader becomes visible before the login starts and stays until a callback hides it.
        initLoader();
        initInteractor();
        initConfirm();
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private void initInteractor() {
        initLogin();
        initOtp();

        // Both callbacks are registered before this call starts the login without a captcha value.
        interactor.setLogin(getPhone(), null);
    }

    private void initLogin() {
        interactor.startLogin(false, false, getDisposer(), new InteractorAuth.LoginCallback() {
            @Override
            public void code(DataEntityConfirmCodeSend codeSend) {
                confirm.setCode(codeSend);
                gone(loader);
            }

            @Override
            public void captcha(EntityCaptcha captcha) {
                onCaptcha(captcha);
            }

            @Override
            public void captcha(EntityPhone phone, EntityCaptcha captcha) {
                onCaptcha(captcha);
            }

            @Override
            public void error(String message) {
                onError(message);
            }

            // An exception is reported as the generic unavailable error through the same path as
            // error().
            @Override
            public void exception() {
                error(errorUnavailable());
            }

            @Override
            public void captchaError(String message) {
                showCaptchaError(message);
            }

            // A wait error clears the code through code(null), which also hides the loader. It
            // then passes the message and errorUnavailable() to toastNoEmpty.
            @Override
            public void errorWait(String message) {
                code(null);
                toastNoEmpty(message, errorUnavailable());
            }

            // Phone history from the login flow is ignored here.
            @Override
            public void history(List<String> numbers) {
            }

            @Override
            public void logout(EntityString message) {
                onLogout(message);
            }
        });
    }

    private void initOtp() {
        interactor.startOtp(getDisposer(), new InteractorAuth.OtpCallback() {

            @Override
            public void pwdReady(boolean ready, String login) {
                // не используется
            }

            // Passes the new request id to the confirm block; the loader is not touched.
            @Override
            public void resend(String requestId) {
                confirm.resendCode(requestId);
            }

            @Override
            public void captcha(EntityCaptcha captcha) {
                onCaptcha(captcha);
            }

            @Override
            public void error(String message) {
                onError(message);
            }

            @Override
            public void exception() {
                error(errorUnavailable());
            }

            @Override
            public void captchaError(String message) {
                showCaptchaError(message);
            }

            // Success ends the block with the trusted flag, without touching the loader.
            @Override
            public void ok(boolean isTrusted) {
                finishSuccess(isTrusted);
            }

            @Override
            public void logout(EntityString message) {
                onLogout(message);
            }
        });
    }

    /**
     * Sets up the confirm block. Confirm clicks are tracked with the OTP tracker ids, and the
     * block uses verification method AUTH_OTP with the profile phone. A resend asks the interactor
     * to check the captcha, the entered result goes to interactor.otpResult, and the button is
     * disabled on error.
     */
    private void initConfirm() {
        confirm = new BlockConfirmCodeReauth.Builder(activity, view, getGroup(), tracker)
                .trackConfirmListener(text -> {
                    trackClick(text,
                            getResString(R.string.tracker_entity_id_otp),
                            getResString(R.string.tracker_entity_name_auth_modal_otp),
                            getResString(R.string.tracker_entity_type_auth_modal));
                })
                .interactor(InteractorConfirmCode.createForAuth(getDisposer(), interactor))
                .verificationMethod("AUTH_OTP")
                .phone(getPhone())
                .enableMask(true)
                .listenerResend(() -> interactor.checkCaptcha())
                .listenerResult(interactor::otpResult)
                .disableButtonByError(true)
                .build();
    }

    private void onError(String message) {
        confirm.showError(message);
        gone(loader);
    }

    private void onLogout(EntityString message) {
        finishLogout(message);
        gone(loader);
    }

    /**
     * Hides the loader, then forwards the captcha to the listener held by BlockReauthBase.
     */
    private void onCaptcha(EntityCaptcha captcha) {
        gone(loader);
        showCaptcha(captcha);
    }

    /**
     * Read on each call, so a later captcha retry uses the profile phone that is current at that
     * moment.
     */
    private EntityPhone getPhone() {
        return ControllerProfile.getPhoneProfile();
    }

    @Override
    protected int getRootViewId() {
        return R.id.reauth_otp;
    }
}
