/*
 * Builds the mobile ID authentication requests on the shared Data.requestApi gateway, each naming
 * an API method and adding its arguments. Requests given a TasksDisposer and IDataListener load
 * through them, while the others return their DataResult directly to the caller. The auth request
 * is finished by requestProfile from DataAuthBase, so it yields a profile.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.HashMap;
import java.util.Map;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileId;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdAllowed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobileIdOtpRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataMobileId extends DataAuthBase {

    /**
     * The phone is sent in its cleanBase form as "login". This is the same form the OTP request
     * and switch-off use.
     */
    public static void allowed(EntityPhone phone, TasksDisposer disposer, IDataListener<DataEntityMobileIdAllowed> listener) {
        Data.requestApi("auth_mobile_id_allowed")
                .arg("login", phone.cleanBase())
                .load(disposer, listener);
    }

    /**
     * The auth id goes in as a field rather than an arg. requestProfile then loads the request and
     * returns the profile result.
     */
    public static DataResult<DataEntityProfile> auth(String authId) {
        return requestProfile(Data.requestApi("auth_mobile_id")
                .field("authId", authId));
    }

    public static DataResult<DataEntityCaptchaRequired> captchaRequiredCheck() {
        Map<String, String> args = new HashMap<>();
        // The flag is sent as the string "true", and the action names the flow the captcha check
        // is for.
        args.put("supportTextCaptcha", String.valueOf(true));
        args.put("action", "MOBILE_ID");
        return Data.requestApi("auth_captcha_required")
                .args(args)
                .load();
    }

    public static DataResult<DataEntityMobileId> enabled() {
        return Data.requestApi("auth_mobile_id_enabled").load();
    }

    public static void otpRequest(EntityPhone phone, String captcha, TasksDisposer disposer, IDataListener<DataEntityMobileIdOtpRequest> listener) {
        BaseData.DataHttpRequest request = Data.requestApi("mobile_id_otp_request")
                .arg("login", phone.cleanBase());

        // The captcha argument is added only when a captcha answer exists, so the first request
        // carries the login alone.
        if (captcha != null) {
            request.arg("captcha", captcha);
        }

        request.load(disposer, listener);
    }

    public static void switchOff(EntityPhone phone, TasksDisposer disposer, IDataListener<DataEntityApiResponse> listener) {
        // Switching off posts enable "false" to the OTP submit method, together with the login.
        Data.requestApi("mobile_id_otp_submit")
                .field("enable", String.valueOf(false))
                .field("login", phone.cleanBase())
                .load(disposer, listener);
    }
}
