/*
 * Mobile ID code-entry screen for the login flow. init injects InteractorAuth, takes the phone
 * from it and lets the base class build the screen, whose init ends by calling
 * initMobileIdInteractor. It then adds a button for choosing another login. The captcha callback
 * unlocks the screen, shows a captcha in the confirm block when one is supplied or required, and
 * shows a toast on errors. Completion goes to the Navigation set through setOtpNavigation.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.auth.ScreenAuthMobileIdOtpComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorAuth;
import ru.ralrovik.mlk.ui.blocks.common.BlockConfirmCode;

public class ScreenAuthMobileIdOtp extends ScreenMobileIdOtpBase<ScreenMobileIdOtpBase.Navigation> {

    @Inject
    protected InteractorAuth interactor;

    private TextView btnAuthOther;
    private Navigation navigation;

    private void initButton() {
        btnAuthOther = findView(R.id.btnAuthOther);
        visible(btnAuthOther);
        btnAuthOther.setOnClickListener(v -> {
            trackClick(btnAuthOther);
            // Choosing another method resets the login with the current phone and a null second
            // argument.
            interactor.setLogin(phone, null);
        });
    }

    private void initDi() {
        ScreenAuthMobileIdOtpComponent.create().inject(this);
    }

    private void initLocatorsViews() {
        btnAuthOther.setId(R.id.locator_auth_screen_mobileidotp_button_another);
    }

    @Override
    protected Object getCaptchaCallback() {
        return new InteractorAuth.MobileIdCallback() {
            @Override
            public void captchaRequired(boolean required, EntityCaptcha captcha) {
                unlockScreen();
                if (required) {
                    confirm.showCaptcha(captcha);
                }
            }

            @Override
            public void captcha(EntityCaptcha captcha) {
                unlockScreen();
                confirm.showCaptcha(captcha);
            }

            @Override
            public void error(String errorMsg) {
                unlockScreen();
                toastNoEmpty(errorMsg, errorUnavailable());
            }
        };
    }

    /**
     * Overrides the base version, which casts the inherited navigation field. This one returns the
     * field set by setOtpNavigation, and the base finish listener reaches finish through this
     * method.
     */
    @Override
    public Navigation screenNavigation() {
        return navigation;
    }

    @Override
    protected int getNoteText() {
        return R.string.mobile_id_otp_text_auth;
    }

    @Override
    protected void init() {
        initDi();
        locatorsNavBar = new BlockNavBar.Locators(R.id.locator_auth_screen_mobileidotp_button_back);
        // initDi must come first because the phone is read from the injected interactor. The phone
        // is set before super.init because the base class passes phone to createInteractor and to
        // finish.
        setPhone(interactor.getPhone());
        super.init();
        initButton();
        initLocatorsViews();
    }

    @Override
    protected BlockConfirmCode.Locators initConfirmLocators() {
        return new BlockConfirmCode.Locators(
                R.id.locator_auth_screen_mobileidotp_button_continue,
                R.id.locator_auth_screen_mobileidotp_button_resend,
                R.id.locator_auth_screen_mobileidotp_edit_enter
        );
    }

    @Override
    protected void initMobileIdInteractor() {
        // The screen stays locked until a callback method unlocks it, which each method defined
        // above does.
        lockScreen();
        // getCaptchaCallback is declared to return Object, so its result is cast here. It must
        // return a MobileIdCallback, or this throws ClassCastException.
        interactor.checkMobileIdCaptchaRequired(getDisposer(),
                (InteractorAuth.MobileIdCallback) getCaptchaCallback());
    }

    public ScreenAuthMobileIdOtp setOtpNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }
}
