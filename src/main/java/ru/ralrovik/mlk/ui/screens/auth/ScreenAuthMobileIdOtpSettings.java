/*
 * Generic variant of the Mobile ID code-entry screen that uses the settings note text and runs its
 * captcha check through a new InteractorAuthMobileIdOtp instead of InteractorAuth. When the base
 * init calls initMobileIdInteractor, the screen locks. The callback then unlocks it, shows a
 * captcha when one is returned or required, and shows a toast on errors.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthMobileIdOtp;

public class ScreenAuthMobileIdOtpSettings<T extends ScreenMobileIdOtpBase.Navigation> extends ScreenMobileIdOtpBase<T> {

    @Override
    protected Object getCaptchaCallback() {
        return new InteractorAuthMobileIdOtp.Callback() {
            @Override
            public void captcha(EntityCaptcha captcha) {
                unlockScreen();
                confirm.showCaptcha(captcha);
            }

            @Override
            public void captchaRequired(boolean required, EntityCaptcha captcha) {
                unlockScreen();
                if (required) {
                    confirm.showCaptcha(captcha);
                }
            }

            @Override
            public void error(String errorMsg) {
                unlockScreen();
                toastNoEmpty(errorMsg, errorUnavailable());
            }
        };
    }

    @Override
    protected int getNoteText() {
        return R.string.mobile_id_otp_text_settings;
    }

    @Override
    protected void initMobileIdInteractor() {
        lockScreen();
        // A new interactor is created on each call. getCaptchaCallback must return an
        // InteractorAuthMobileIdOtp.Callback for this cast to succeed.
        new InteractorAuthMobileIdOtp().captchaRequiredCheck(getDisposer(),
                (InteractorAuthMobileIdOtp.Callback) getCaptchaCallback());
    }
}
