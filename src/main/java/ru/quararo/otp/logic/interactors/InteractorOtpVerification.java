/*
 * Replaces both requests with direct DataOtp calls made inside async that return their result,
 * posting every callback through publish, while reusing the parent's countdown, custom error codes
 * and waiting-status check. start first requests a code when no send data exists, and that result
 * then flows into setCode like a normal resend.
 */
package ru.quararo.otp.logic.interactors;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.otp.storage.entities.DataEntityOtpVerificationSubmit;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;

/**
 * Variant for sensitive-operation codes. Verify submits the code as an entity and resend requests
 * a new verification. The resend maps and data types set on it are not used.
 */
public class InteractorOtpVerification extends InteractorConfirmCode {

    public InteractorOtpVerification(TasksDisposer disposer, DataEntityConfirmCodeSend data, ApiConfigProvider configProvider, DataApi dataApi) {
        super(disposer, data, configProvider, dataApi);
    }

    private DataEntityOtpVerificationSubmit createOtpSubmitEntity(String code) {
        DataEntityOtpVerificationSubmit dataEntityOtpVerificationSubmit = new DataEntityOtpVerificationSubmit();
        dataEntityOtpVerificationSubmit.setOtp(code);
        // Fixed verification type sent with every submit; the extra argument of verify is not
        // included.
        dataEntityOtpVerificationSubmit.setVerificationType("SENSITIVE_OPERATIONS");
        return dataEntityOtpVerificationSubmit;
    }

    @Override
    public InteractorConfirmCode start() {
        // Requests a code only when none was supplied; the countdown below still starts at once
        // from the current, possibly null, data, and setCode restarts it when the response
        // arrives.
        if (code == null) resend(null);
        return super.start();
    }

    @Override
    public void verify(String code, String extra) {
        async(disposer, callback, publish -> {
            DataResult submitCodeResult = dataOtp.verificationSubmit(createOtpSubmitEntity(code));
            // Same error order as the parent verify: captcha first, then custom codes, then
            // verifyError.
            if (submitCodeResult.hasError()) {
                if (captcha(submitCodeResult, null, callback)) return;

                if (customErrorCodes.contains(submitCodeResult.getErrorCode())) {
                    publish.post(() -> callback.verifyCustomError(submitCodeResult.getErrorMessage()));
                } else {
                    boolean isCaptchaError = isCaptchaError(submitCodeResult);
                    publish.post(() -> callback.verifyError(isCaptchaError ? submitCodeResult.getRawErrorMessage() : submitCodeResult.getErrorMessage(), submitCodeResult.hasErrorCode(), isCaptchaError));
                }
            } else {
                // Unlike the parent, a success is not checked for a not-ok value; any result
                // without an error goes to verifyOk.
                if (errorWaitingCallback == null) publish.post(() -> callback.verifyOk(submitCodeResult));
                else publish.post(() -> handleResponseStatus(submitCodeResult));
            }
        });
    }

    @Override
    public void resend(String extra) {
        async(disposer, callback, publish -> {
            DataResult result = dataOtp.verificationRequest();
            if (result.hasError()) {
                if (captcha(result, null, callback)) return;
                else publish.post(() -> callback.resendError(result.getErrorMessage()));
            } else {
                // The value is cast to send data; setCode then stores it, restarts the countdown
                // and reports resendOk.
                if (errorWaitingCallback == null) publish.post(() -> setCode((DataEntityConfirmCodeSend) result.value));
                else publish.post(() -> handleResponseStatus(result));
            }
        });
    }
}
