/*
 * Builds the authentication requests: token refresh, session check, password and PIN login, OTP
 * request, PIN setup, logout, captcha checks and the rich push request. Requests that return a
 * profile go through the requestProfile helpers of DataAuthBase, which run setIds on the result so
 * cookie values land on the profile. The other requests load directly. Most operations come in two
 * forms: one returns the DataResult from load(), the other hands it to an IDataListener tied to a
 * TasksDisposer.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRichPush;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataAuth extends DataAuthBase {

    /**
     * No captcha is passed here: the single-argument requestProfile forwards null as the captcha.
     */
    public static DataResult<DataEntityProfile> refresh(String login, String refreshToken) {
        return requestProfile(
                Data.requestApi("auth_refresh")
                        .field("login", login)
                        .field("refreshToken", refreshToken));
    }

    public static void autologin(TasksDisposer subscriber, IDataListener<DataEntityProfile> listener) {
        requestProfile(subscriber, Data.requestApi("auth_check"), listener);
    }

    /**
     * Unlike autologin, this subscribes the listener under the tag instead of loading once, and
     * the result does not pass through setIds.
     */
    public static void autologinSubscribe(String tag, TasksDisposer subscriber, IDataListener<DataEntityProfile> listener) {
        Data.requestApi("auth_check").subscribe(tag, subscriber, listener);
    }

    /**
     * The phone is sent as cleanNoPlus(). pinCheck sends cleanBase() and biometryCheck sends
     * original(), so each endpoint gets its own phone format.
     */
    public static DataResult<DataEntityProfile> login(EntityPhone phone, String password, String captcha) {
        return requestProfile(captcha,
                Data.requestApi("auth_login")
                        .field("login", phone.cleanNoPlus())
                        .field("password", password));
    }

    /**
     * This returning form calls ignoreHold on the request; the listener form below does not.
     * captchaReady is always sent as "true".
     */
    public static DataResult<DataEntityConfirmCodeSend> otpRequest(String login, String captcha) {
        return setCaptcha(Data.requestApi("auth_otp_request")
                        .field("login", login)
                        .field("captchaReady", String.valueOf(true))
                        .ignoreHold() ,captcha)
                        .load();
    }

    public static void otpRequest(String login, String captcha, TasksDisposer subscriber, IDataListener<DataEntityConfirmCodeSend> listener) {
        setCaptcha(Data.requestApi("auth_otp_request")
                .field("login", login)
                .field("captchaReady", String.valueOf(true)), captcha)
                .load(subscriber, listener);
    }

    /**
     * This bypasses requestProfile, so the raw DataResult is returned without setIds.
     */
    public static DataResult pinSet(String pin, String captcha) {

        return setCaptcha(Data.requestApi("auth_pin_set")
                .field("pin", pin), captcha)
                .load();
    }

    public static void pinSet(String pin, String captcha, TasksDisposer subscriber, IDataListener listener) {
        setCaptcha(Data.requestApi("auth_pin_set")
                .field("pin", pin), captcha)
                .load(subscriber, listener);
    }

    public static DataResult<DataEntityProfile> pinCheck(String pin, EntityPhone phone, String captcha) {
        return requestProfile(captcha,
                Data.requestApi("auth_pin_check")
                        .field("pin", pin)
                        .field("msisdn", phone.cleanBase()));
    }

    /**
     * Both subscriber and listener are null, so nothing here receives the logout result.
     */
    public static void logout() {
        Data.requestApi("auth_logout").ignoreHold().load(null, null);
    }

    /**
     * Password login checks under the action "PASSWORD". The OTP variant below fixes
     * supportTextCaptcha to true and uses "OTP_REQUEST".
     */
    public static DataResult<DataEntityCaptchaRequired> captchaRequiredCheck(boolean supportTextCaptcha) {

        return captchaRequiredCheck(supportTextCaptcha, "PASSWORD");
    }

    public static DataResult<DataEntityCaptchaRequired> otpCaptchaRequiredCheck() {

        return captchaRequiredCheck(true, "OTP_REQUEST");
    }

    /**
     * The OTP verification result is wrapped in a new profile-typed DataResult and then run
     * through setIds, so an OTP login picks up the same cookie ids as a password login.
     */
    public static DataResult<DataEntityProfile> getProfileFromOtpResult(DataResult<DataEntityConfirmCodeVerify> otpResult) {
        return setIds(new DataResult<>(otpResult));
    }

    public static void authRichPush(TasksDisposer subscriber, IDataListener<DataEntityRichPush> listener) {
        Data.requestApi("auth_rich_push").load(subscriber, listener);
    }

    /**
     * Both values go as args from a map, with the boolean turned into "true" or "false".
     */
    private static DataResult<DataEntityCaptchaRequired> captchaRequiredCheck(boolean supportTextCaptcha, String action) {

        Map<String, String> args = new HashMap<>();
        args.put("supportTextCaptcha", String.valueOf(supportTextCaptcha));
        args.put("action", action);

        return Data.requestApi("auth_captcha_required")
                .args(args)
                .ignoreHold()
                .load();
    }
}
