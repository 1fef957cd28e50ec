/*
 * Sends and verifies confirmation codes for whatever request type the caller names, and queries
 * the OTP timeout. resendCode and verifyCode build the request in the same order: the captcha
 * first, then ignoreHold for "auth_" types, then the caller's args and fields, then a load to the
 * listener. The two differ only in result type.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.Map;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOtpTimeout;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataConfirmCode extends DataAdapter {

    public static void resendCode(String type, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer subscriber, IDataListener<DataEntityConfirmCodeSend> listener) {
        BaseData.DataHttpRequest request = setCaptcha(Data.requestApi(type), captcha);
        addAuthParams(request);
        request.args(args).fields(fields).load(subscriber, listener);
    }

    public static void verifyCode(String type, Map<String, String> args, Map<String, String> fields, String captcha, TasksDisposer subscriber, IDataListener<DataEntityConfirmCodeVerify> listener) {
        BaseData.DataHttpRequest request = setCaptcha(Data.requestApi(type), captcha);
        addAuthParams(request);
        request.args(args).fields(fields).load(subscriber, listener);
    }

    public static DataResult<DataEntityOtpTimeout> timeout(String verificationMethod, EntityPhone phone) {

        BaseData.DataHttpRequest request = Data.requestApi("otp_timeout")
                .arg("login", phone.cleanNoPlus())
                .arg("verificationMethod", verificationMethod);

        // verificationMethod must be non-null, because equals is called on it. Only "AUTH_OTP"
        // gets ignoreHold; any other method loads without it.
        if (verificationMethod.equals("AUTH_OTP")) {
            request.ignoreHold();
        }

        return request.load();
    }

    private static void addAuthParams(BaseData.DataHttpRequest request) {

        // This goes by the type prefix: a type such as "auth_otp_verify" gets ignoreHold, and any
        // other prefix leaves the request unchanged.
        if (request.getType().startsWith("auth_")) {
            request.ignoreHold();
        }
    }
}
