/*
 * Builds and sends the auth API requests. Each public method gets a DataHttpRequest from
 * dataApi.requestApi for an AuthDataType, adds form fields or query args and an optional captcha,
 * then loads it. Loading is either synchronous into a DataResult or asynchronous through a
 * TasksDisposer and IDataListener. Calls that yield a DataEntityAuthProfile go through
 * requestProfile, which adds the captcha, calls ignoreHold, loads, and runs setIds. setIds gives
 * the profile the user id and refresh token from response cookies whose names come from
 * headersConfig.
 */
package ru.quararo.auth.storage.data.adapters

import android.text.TextUtils
import javax.inject.Inject
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.storage.data.config.AuthApiConfig.Args.AUTH_ACTION
import ru.quararo.auth.storage.data.config.AuthApiConfig.Args.AUTH_SUPPORT_TEXT_CAPTCHA
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.AUTH_CAPTCHA
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.AUTH_CAPTCHA_READY
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.AUTH_LOGIN
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.AUTH_PWD
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.AUTH_TOKEN
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.MSISDN
import ru.quararo.auth.storage.data.config.AuthApiConfig.Fields.PIN
import ru.quararo.auth.storage.data.config.AuthApiConfig.Values.AUTH_ACTION_OTP_REQUEST
import ru.quararo.auth.storage.data.config.AuthApiConfig.Values.AUTH_ACTION_PASSWORD
import ru.quararo.auth.storage.data.config.AuthDataType
import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.network.HttpHeadersConfigProvider
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.data.core.BaseData.DataHttpRequest
import ru.zenbeno.data.core.DataResult
import ru.zenbeno.data.interfaces.IDataListener

class DataAuth @Inject constructor(
    private val dataApi: AuthDataApi,
    private val headersConfig: HttpHeadersConfigProvider
) {

    fun autologin(disposer: TasksDisposer, listener: IDataListener<DataEntityAuthProfile>) {
        // Routed through the listener-wrapping requestProfile, so the caller's listener sees the
        // result after setIds has applied the cookie ids.
        requestProfile(disposer, dataApi.requestApi(AuthDataType.AUTH_CHECK), listener)
    }

    fun autologinSubscribe(subscriber: String, disposer: TasksDisposer, listener: IDataListener<DataEntityAuthProfile>) {
        // Unlike autologin, the listener gets the raw result under the subscriber key; setIds is
        // not applied here.
        dataApi.requestApi(AuthDataType.AUTH_CHECK).subscribe(subscriber, disposer, listener)
    }

    /**
     * The login field gets the number from cleanNoPlus, while biometryCheck and pinCheck send
     * cleanBase under MSISDN.
     */
    fun login(phone: EntityMsisdn, pwd: String, captcha: String?): DataResult<DataEntityAuthProfile> {
        return requestProfile(captcha, dataApi.requestApi(AuthDataType.AUTH_LOGIN)
                .field(AUTH_LOGIN, phone.cleanNoPlus()).field(AUTH_PWD, pwd))
    }

    fun captchaRequiredCheck(supportTextCaptcha: Boolean): DataResult<DataEntityCaptchaRequired> {
        return captchaRequiredCheck(supportTextCaptcha, AUTH_ACTION_PASSWORD)
    }

    /**
     * The OTP flow always reports text captcha as supported, unlike the password flow where the
     * caller chooses.
     */
    fun otpCaptchaRequiredCheck(): DataResult<DataEntityCaptchaRequired> {
        return captchaRequiredCheck(true, AUTH_ACTION_OTP_REQUEST)
    }

    fun getProfileFromOtpResult(result: DataResult<DataEntityConfirmCodeVerify>): DataResult<DataEntityAuthProfile> {
        // The verify result is passed to DataResult's constructor as a profile result so setIds
        // can read cookies from it.
        return setIds(DataResult(result))
    }

    fun otpRequest(phoneNoPlus: String, captcha: String?): DataResult<DataEntityConfirmCodeSend> {
        // captchaReady is always sent as "true"; the captcha field is added only when captcha is
        // non-null.
        return setCaptcha(dataApi.requestApi(AuthDataType.AUTH_OTP_REQUEST).field(AUTH_LOGIN, phoneNoPlus)
                .field(AUTH_CAPTCHA_READY, "true").ignoreHold(), captcha).load()
    }

    fun otpRequest(phoneNoPlus: String, captcha: String?, disposer: TasksDisposer, listener: IDataListener<DataEntityConfirmCodeSend>) {
        // Same fields as the synchronous variant, but ignoreHold is not called here.
        setCaptcha(dataApi.requestApi(AuthDataType.AUTH_OTP_REQUEST).field(AUTH_LOGIN, phoneNoPlus)
                .field(AUTH_CAPTCHA_READY, "true"), captcha).load(disposer, listener)
    }

    fun biometryCheck(token: String, phone: EntityMsisdn): DataResult<DataEntityAuthProfile> {
        return requestProfile(dataApi.requestApi(AuthDataType.AUTH_BIOMETRY_CHECK)
                .field(AUTH_TOKEN, token).field(MSISDN, phone.cleanBase()))
    }

    fun pinSet(pin: String, captcha: String?): DataResult<*> {
        // Loaded as Any, so the result value is not typed to an entity.
        return setCaptcha(dataApi.requestApi(AuthDataType.AUTH_PIN_SET)
                .field(PIN, pin), captcha).load<Any>()
    }

    fun pinSet(pin: String?, captcha: String?, disposer: TasksDisposer?,
               listener: IDataListener<*>) {
        val request = dataApi.requestApi(AuthDataType.AUTH_PIN_SET)
        // A null pin sends the request with only the optional captcha field.
        if (pin != null) request.field(PIN, pin)
        setCaptcha(request, captcha).load(disposer, listener)
    }

    fun pinCheck(pin: String, phone: EntityMsisdn, captcha: String?): DataResult<DataEntityAuthProfile> {
        return requestProfile(captcha, dataApi.requestApi(AuthDataType.AUTH_PIN_CHECK)
                .field(PIN, pin).field(MSISDN, phone.cleanBase()))
    }

    fun refresh(msisdn: String, token: String?): DataResult<DataEntityAuthProfile> {
        val request = dataApi.requestApi(AuthDataType.AUTH_REFRESH)
                .field("login", msisdn)

        if (token != null) request.field("refreshToken", token)

        return requestProfile(request)
    }

    /**
     * Sends its inputs through args rather than form fields; for example
     * captchaRequiredCheck(false) sends supportTextCaptcha="false" and action="PASSWORD".
     */
    private fun captchaRequiredCheck(
        supportTextCaptcha: Boolean,
        action: String
    ): DataResult<DataEntityCaptchaRequired> {
        val args: MutableMap<String, String> = HashMap()
        args[AUTH_SUPPORT_TEXT_CAPTCHA] = supportTextCaptcha.toString()
        args[AUTH_ACTION] = action
        return dataApi.requestApi(AuthDataType.AUTH_CAPTCHA_REQUIRED)
            .args(args).ignoreHold().load()
    }

    private fun requestProfile(
        captcha: String?,
        request: DataHttpRequest
    ): DataResult<DataEntityAuthProfile> {
        // Order is captcha, ignoreHold, synchronous load, then setIds on the returned result.
        return setIds(setCaptcha(request, captcha).ignoreHold().load())
    }

    private fun requestProfile(request: DataHttpRequest): DataResult<DataEntityAuthProfile> {
        return requestProfile(null, request)
    }

    private fun requestProfile(
        disposer: TasksDisposer,
        request: DataHttpRequest,
        listener: IDataListener<DataEntityAuthProfile>
    ) {
        // Wraps the caller's listener so setIds runs on each result before it is forwarded.
        request.ignoreHold().load(disposer, IDataListener<DataEntityAuthProfile> { result ->
            listener.result(setIds(result))
        })
    }

    /**
     * Changes and returns the same request instance so calls can chain; a null captcha leaves the
     * request unchanged.
     */
    private fun setCaptcha(request: DataHttpRequest, captcha: String?): DataHttpRequest {
        if (captcha != null) {
            request.field(AUTH_CAPTCHA, captcha)
        }

        return request
    }

    /**
     * Mutates the entity in place and returns the same result. Nothing changes when the value,
     * response or cookies are null. An empty or missing cookie keeps the entity's existing id or
     * token, so a response with only the user-id cookie updates just the profile id.
     */
    private fun setIds(result: DataResult<DataEntityAuthProfile>): DataResult<DataEntityAuthProfile> {
        val entity = result.value
        if (entity != null && result.response != null) {
            val cookies = result.response?.cookies
            if (cookies != null) {
                val id = cookies[headersConfig.cookieUserId()]
                val refreshToken = cookies[headersConfig.cookieRefreshToken()]
                if (!TextUtils.isEmpty(id)) {
                    entity.setProfileId(id)
                }
                if (!TextUtils.isEmpty(refreshToken)) {
                    entity.setRefreshToken(refreshToken)
                }
            }
        }

        return result
    }
}
