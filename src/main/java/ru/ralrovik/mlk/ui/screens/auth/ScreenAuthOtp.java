/*
 * Runs the OTP step of login on top of the shared confirm-code screen. It reads the phone and code
 * from InteractorAuth, hands each verification result back to it, and reacts to its OtpCallback by
 * moving on, logging out, showing a captcha or switching to password login. An OtpRetriever
 * created on attach waits for an incoming code while the screen is shown, and is cancelled on hide
 * and on destroy. A received code is entered with enterCode. The password button either prepares
 * password auth or resets, depending on setPossiblePwdLogin.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.auth.otp.IOtpRetriever;
import ru.zenbeno.gms.auth.otp.OtpRetriever;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthOtpComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;
import ru.ralrovik.mlk.ui.blocks.common.BlockConfirmCode;
import ru.ralrovik.mlk.ui.screens.common.ScreenConfirmCode;

public class ScreenAuthOtp extends ScreenConfirmCode<BaseNavigationScreen.BaseScreenNavigation> {

    @Inject
    protected InteractorAuth interactor;

    /**
     * Null until setNavigation; every callback below navigates through it.
     */
    private Navigation navigation;

    private TextView buttonPwd;
    private IOtpRetriever otpRetriever;

    /**
     * Chooses between preparing password login and resetting when the password path is requested.
     */
    private boolean possiblePwdLogin;

    public ScreenAuthOtp setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    public ScreenAuthOtp setPossiblePwdLogin(boolean possiblePwdLogin) {
        this.possiblePwdLogin = possiblePwdLogin;
        return this;
    }

    @Override
    protected String verificationMethod() {
        return "AUTH_OTP";
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        // The confirm-code interactor is built from this screen's disposer and the same
        // InteractorAuth.
        return InteractorConfirmCode.createForAuth(getDisposer(), interactor);
    }

    @Override
    protected IEventListener getResendListener() {
        // Resend is routed to interactor.checkCaptcha.
        return () -> interactor.checkCaptcha();
    }

    @Override
    public Navigation screenNavigation() {
        return navigation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_auth_otp;
    }

    @Override
    protected void init() {
        // Injection comes first because initInteractor uses interactor right away.
        initDi();

        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_auth_screen_otp_button_back);

        setMaskMode();

        initInteractor();
        // initButtonPwd must run before initLocatorsViews, which sets the id on buttonPwd.
        initButtonPwd();
        // Does nothing if the retriever has not been created yet; onScreenShow calls it again.
        initSmsRetriever();
        initLocatorsViews();

        super.init();
    }

    @Override
    protected IValueListener<DataResult<DataEntityConfirmCodeVerify>> getListenerResult() {
        // Each verification result is handed to interactor.otpResult.
        return result -> interactor.otpResult(result);
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_auth_otp;
    }

    @Override
    protected void confirmError(String error) {
        // Errors are only reported to the tracker here.
        TrackerAuth.error(getScreenTitle(), error);
    }

    @Override
    protected BlockConfirmCode.Locators initConfirmLocators() {
        return new BlockConfirmCode.Locators(R.id.locator_auth_screen_otp_button_continiue, R.id.locator_auth_screen_otp_button_resend, R.id.locator_auth_screen_otp_edit_code);
    }

    private void initDi() {
        ScreenAuthOtpComponent.create().inject(this);
    }

    private void initLocatorsViews() {
        buttonPwd.setId(R.id.locator_auth_screen_otp_button_password);
    }

    @Override
    protected boolean disableButtonByError() {
        return true;
    }

    @Override
    protected void onScreenAttach() {
        super.onScreenAttach();
        // Created once and reused across later attaches.
        if (otpRetriever == null) {
            otpRetriever = new OtpRetriever(this, "RalroVik");
        }
    }

    @Override
    protected void onScreenHide() {
        super.onScreenHide();

        if (otpRetriever != null) {
            // Stops waiting for the code while hidden; onScreenShow starts it again.
            otpRetriever.cancelWaitOtp();
        }
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();

        initSmsRetriever();
    }

    @Override
    protected void destroy() {
        if (otpRetriever != null) {
            otpRetriever.cancelWaitOtp();
        }
        super.destroy();
    }

    private void initInteractor() {
        // Phone and code are read from the interactor before the OTP run starts.
        setPhone(interactor.getPhone());
        setCode(interactor.getCode());
        interactor.startOtp(getDisposer(), new InteractorAuth.OtpCallback() {

            @Override
            public void ok(boolean mnp) {
                navigation.next();
            }

            @Override
            public void logout(EntityString status) {
                navigation.logout(status);
            }

            @Override
            public void error(String error) {
                TrackerAuth.error(getScreenTitle(), toastNoEmpty(error, errorUnavailable()));
            }

            @Override
            public void captchaError(String error) {
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void captcha(EntityCaptcha entityCaptcha) {
                unlockScreen();
                entityCaptcha.setDescription(getString(R.string.auth_captcha_ip_description));
                // On captcha success the code field is refilled from the interactor; the reset
                // listener switches to password login.
                navigation.captcha(entityCaptcha, () -> confirm.setCode(interactor.getCode()), () -> pwdLogin());
            }

            @Override
            public void exception() {
                error(null);
            }

            @Override
            public void pwdReady(boolean success, String error) {
                // Unlocks the screen, toasts on failure, and moves to the password screen either
                // way.
                unlockScreen();
                if (!success) {
                    toastNoEmpty(error, errorUnavailable());
                }
                navigation.pwd();
            }

            @Override
            public void resend(String error) {
                // The resend error, if any, is handed to the confirm block.
                confirm.resendCode(error);
            }
        });
    }

    private void initButtonPwd() {
        buttonPwd = findView(R.id.btnPwd);
        buttonPwd.setOnClickListener(v -> {
            trackClick(buttonPwd);
            pwdLogin();
        });
    }

    private void initSmsRetriever() {
        if (otpRetriever != null) {
            otpRetriever.startWaitOtp(code -> {
                // A null code is ignored, so nothing is entered.
                if (code != null) {
                    enterCode(code);
                }
            });
        }
    }

    /**
     * Locks the screen. With password login allowed, it waits for pwdReady to unlock and move on;
     * otherwise it resets through navigation.
     */
    private void pwdLogin() {
        lockScreen();
        if (possiblePwdLogin) {
            interactor.prepareAuthPwd();
        } else {
            navigation.reset();
        }
    }

    /**
     * Routes for this screen beyond the base ones: logout with a status, password screen, reset,
     * and a captcha with success and reset listeners.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void logout(EntityString status);

        void pwd();

        void reset();

        void captcha(EntityCaptcha entityCaptcha, IEventListener success, IEventListener reset);
    }
}
