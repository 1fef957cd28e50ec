/*
 * Supplies the auth OTP screen with fixed resource ids for its buttons and its code input, one
 * constant per method.
 */
package ru.ralrovik.mlk.di.features.locators.auth;

import ru.quararo.auth.di.ui.screens.otp.ScreenAuthOtpLocatorsProvider;
import ru.ralrovik.mlk.R;

public class ScreenAuthOtpLocatorsProviderImpl implements ScreenAuthOtpLocatorsProvider {

    @Override
    public int otpButtonBack() {
        // Each value is a resource constant, so every method returns the same id on every call.
        return R.id.locator_auth_screen_otp_button_back;
    }

    @Override
    public int otpButtonContiniue() {
        return R.id.locator_auth_screen_otp_button_continiue;
    }

    @Override
    public int otpButtonPassword() {
        return R.id.locator_auth_screen_otp_button_password;
    }

    @Override
    public int otpButtonResend() {
        return R.id.locator_auth_screen_otp_button_resend;
    }

    @Override
    public int otpEditCode() {
        return R.id.locator_auth_screen_otp_edit_code;
    }
}
