/*
 * Declares what the OTP presentation feature offers callers: building a confirm-code block or a
 * full screen from the three parameter holders, reporting the screen class, and pushing state into
 * it, such as a sent code, an error message or whether resending is allowed.
 */
package ru.quararo.otp.api;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;

public interface FeatureOtpPresentationApi {
    BlockConfirmCode.Builder getBlockOtp(Activity context, View rootView, Group rootGroup, OtpBlockParams params, OtpDataParams dataParams);
    BaseScreen<?> getScreenOtp(OtpScreenParams screenParams, OtpBlockParams blockParams, OtpDataParams dataParams);
    Class<?> getScreenClass();
    void enableResendButton(boolean tryEnable);
    void setCode(DataEntityConfirmCodeSend code);
    void resendCode(String rb_confirm);
    void showBlockError(String message);
}
