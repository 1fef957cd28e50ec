/*
 * Runs the phone-number check for the teleport flow on top of InteractorCaptcha. getOtpDataParams
 * describes how the code is resent and verified for one phone number. requestOtp asks DataTeleport
 * for a code on a worker and turns the result or error code into one Callback call on the posting
 * thread. init must run before requestOtp, because both async and the posted calls use what it
 * stores.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.interactors.InteractorCaptcha;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;

public class InteractorTeleportVerifyNumber extends InteractorCaptcha {

    private TasksDisposer disposer;
    private Callback callback;

    public InteractorTeleportVerifyNumber() {
        // The parent gets a new ApiConfigProviderImpl for each instance.
        super(new ApiConfigProviderImpl());
    }

    public OtpDataParams getOtpDataParams(DataEntityConfirmCodeSend code, String phone, KitValueListener<String> listenerCustomError) {
        // The resend and verify steps share this one map, whose only entry is the login holding
        // the phone.
        Map<String, String> fields = new HashMap<>();
        fields.put("login", phone);

        // These three codes travel with listenerCustomError. How OtpDataParams reacts to them is
        // decided there.
        List<String> errorCodes = new ArrayList<>();
        errorCodes.add("sim.activation.error.ensure");
        errorCodes.add("sim.activation.error.notIndividual");
        errorCodes.add("sim.activation.error.verifying");

        return new OtpDataParams()
                .setCode(code)
                .setDataTypeResend("teleport_otp_request")
                .setDataTypeVerify("teleport_submit_person")
                .setResendFields(fields)
                .setVerifyFields(fields)
                .setFieldCode("otp")
                .setCustomErrorCode(errorCodes)
                .setListenerCustomError(listenerCustomError);
    }

    public InteractorTeleportVerifyNumber init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    public void requestOtp(EntityMsisdn phone, String captcha) {
        async(disposer, callback, publish -> {

            DataResult<DataEntityConfirmCodeSend> result = DataTeleport.requestOtp(phone, captcha);
            // Success needs both a success flag and a value. A success result with no value
            // matches none of the named codes and ends in error with the raw message.
            if (result.isSuccess() && result.hasValue()) {
                publish.post(() -> callback.success(result.value));
            } else if (result.isErrorCode("a211")) {
                publish.post(() -> captcha(result, callback));
            } else if (result.isErrorCode("a212")) {
                publish.post(() -> callback.captchaInvalid(result.getRawErrorMessage()));
            } else if (result.isErrorCode("sim.activation.error.unregistered") || result.isErrorCode("sim.activation.other.msisdn")) {
                publish.post(() -> callback.existingClientError(result.getErrorMessage()));
            } else if (result.isErrorCode("sim.activation.error.b2b") || result.isErrorCode("sim.activation.error.b2g")) {
                publish.post(() -> callback.b2bError(result.getErrorMessage()));
            } else {
                publish.post(() -> callback.error(result.getRawErrorMessage()));
            }
        });
    }

    public interface Callback extends InteractorBaseCallback, CallbackCaptcha {
        void success(DataEntityConfirmCodeSend code);

        void existingClientError(String errorMessage);

        void captchaInvalid(String message);

        void error(String errorMessage);

        void b2bError(String message);
    }
}
