/*
 * Builds and sends the OTP HTTP requests through DataApi. Each method asks requestApi for a
 * request keyed by a data type, adds a captcha, args, fields or a body, and then loads it.
 * resendCode and verifyCode take the data type from the caller and hand a disposer and listener to
 * load instead of returning a value. timeout, verificationRequest and verificationSubmit use fixed
 * OtpDataType keys and return a DataResult straight away.
 */
package ru.quararo.otp.storage.data.adapters;

import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.otp.storage.data.config.OtpApiConfig;
import ru.quararo.otp.storage.data.config.OtpDataType;
import ru.quararo.otp.storage.entities.DataEntityOtpTimeout;
import ru.quararo.otp.storage.entities.DataEntityOtpVerificationSubmit;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataOtp {

    private final DataApi dataApi;

    @Inject
    public DataOtp(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    /**
     * Adds the captcha field only when one is given, so a null captcha leaves the request without
     * it; it returns the same request so callers can keep chaining.
     */
    private BaseData.DataHttpRequest setCaptcha(BaseData.DataHttpRequest request, String captcha) {
        if (captcha != null) {
            request.field(OtpApiConfig.Fields.CAPTCHA, captcha);
        }

        return request;
    }

    /**
     * Follows the same steps as verifyCode and differs only in the entity type the listener
     * receives.
     */
    public void resendCode(String dataType, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, boolean ignoreHold, IDataListener<DataEntityConfirmCodeSend> listener) {
        BaseData.DataHttpRequest request;

        request = setCaptcha(dataApi.requestApi(dataType), captcha);
        if (ignoreHold) request.ignoreHold();
        request.args(args).fields(fields).load(disposer, listener);
    }

    /**
     * Sends the login (the msisdn from cleanNoPlus) and the verification method as args. For
     * example, "AUTH_OTP" turns on ignoreHold, while "SENSITIVE_OPERATIONS" leaves it off.
     */
    public DataResult<DataEntityOtpTimeout> timeout(String verificationMethod, EntityMsisdn msisdn) {
        BaseData.DataHttpRequest request;

        request = dataApi.requestApi(OtpDataType.OTP_TIMEOUT)
                .arg(OtpApiConfig.Fields.LOGIN, msisdn.cleanNoPlus())
                .arg(OtpApiConfig.Args.OTP_TIMEOUT_VERIFICATION_METHOD, verificationMethod);
        // verificationMethod must not be null, because equals is called on it.
        if (verificationMethod.equals(OtpApiConfig.Values.OTP_AUTH)) {
            request.ignoreHold();
        }
        return request.load();
    }

    public DataResult<DataEntityConfirmCodeSend> verificationRequest() {
        return dataApi.requestApi(OtpDataType.OTP_VERIFICATION_REQUEST).load();
    }

    /**
     * Attaches the entity as a body typed as DataEntityOtpVerificationSubmit; OtpDataConfig
     * registers this data type with method "POST".
     */
    public DataResult<DataEntityConfirmCodeVerify> verificationSubmit(DataEntityOtpVerificationSubmit entity) {
        return dataApi.requestApi(OtpDataType.OTP_VERIFICATION_SUBMIT).body(entity, DataEntityOtpVerificationSubmit.class).load();
    }

    public void verifyCode(String dataType, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer disposer, boolean ignoreHold, IDataListener<DataEntityConfirmCodeVerify> listener) {
        BaseData.DataHttpRequest request;

        request = setCaptcha(dataApi.requestApi(dataType), captcha);
        if (ignoreHold) request.ignoreHold();
        request.args(args).fields(fields).load(disposer, listener);
    }
}
