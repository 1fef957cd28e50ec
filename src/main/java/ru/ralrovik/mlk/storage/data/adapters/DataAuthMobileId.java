/*
 * Static wrappers over named API requests for Mobile ID authentication. Each method picks a
 * request by its data type name and adds the login, taken from phone.cleanBase(), or other
 * arguments. The request then loads in one of two ways: synchronously, returning a DataResult, or
 * asynchronously, reporting through the listener and tied to the disposer. Of the synchronous
 * calls, allowed, auth and enabled use ignoreHold; captchaRequiredCheck and the asynchronous calls
 * do not.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileId;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdAllowed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdOtpRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAuthMobileId extends DataAuthBase {

    public static DataResult<DataEntityMobileIdAllowed> allowed(EntityPhone phone) {
        // This is the blocking variant; LoaderMobileIdReauth calls it from load after the enabled
        // check.
        return Data.requestApi("auth_mobile_id_allowed").arg("login", phone.cleanBase()).ignoreHold().load();
    }

    /**
     * This sends the same request as the blocking variant but without ignoreHold, delivering the
     * result to the listener under the given disposer.
     */
    public static void allowed(EntityPhone phone, TasksDisposer disposer, IDataListener<DataEntityMobileIdAllowed> listener) {
        Data.requestApi("auth_mobile_id_allowed").arg("login", phone.cleanBase()).load(disposer, listener);
    }

    public static DataResult<DataEntityProfile> auth(String authId) {
        // authId is sent as a field rather than an arg, and the response is handed to
        // requestProfile from DataAuthBase to produce the profile result.
        return requestProfile(Data.requestApi("auth_mobile_id").field("authId", authId).ignoreHold());
    }

    public static DataResult<DataEntityCaptchaRequired> captchaRequiredCheck() {
        Map<String, String> args = new HashMap<>();
        // The flag is sent as the string "true", and the action names Mobile ID as the flow being
        // checked.
        args.put("supportTextCaptcha", String.valueOf(true));
        args.put("action", "MOBILE_ID");

        return Data.requestApi("auth_captcha_required").args(args).load();
    }

    public static DataResult<DataEntityMobileId> enabled() {
        return Data.requestApi("auth_mobile_id_enabled").ignoreHold().load();
    }

    public static void otpRequest(EntityPhone phone, String captcha, TasksDisposer disposer, IDataListener<DataEntityMobileIdOtpRequest> listener) {
        BaseData.DataHttpRequest request =  Data.requestApi("auth_mobile_id_otp_request").arg("login", phone.cleanBase());
        // The captcha is added only when it is non-null, so an empty string is still sent.
        if (captcha != null) {
            request.arg("captcha", captcha);
        }

        request.load(disposer, listener);
    }

    public static void switchOff(EntityPhone phone, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        // Switching off reuses the otp_submit request with enable set to "false" and the cleaned
        // login.
        Data.requestApi("auth_mobile_id_otp_submit")
                .field("enable", String.valueOf(false))
                .field("login", phone.cleanBase())
                .load(disposer, listener);
    }
}
