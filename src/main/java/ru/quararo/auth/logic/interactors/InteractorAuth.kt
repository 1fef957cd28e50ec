/*
 * Drives phone-based sign-in: it requests and reuses one-time codes, logs in with a password,
 * checks whether a captcha is needed and keeps per-number login histories. Each flow (login, OTP
 * login, OTP screen, password screen) registers its own disposer and callback through a start
 * method, and later calls run their work in async tasks bound to that pair. Results go back
 * through publish.post. The selected phone and the last sent code live in shared fields, so
 * setLogin must run before setPwd, getOtpDataParams or otpRequest. Every successful authentication
 * ends in authFinish, which hands the profile result to a fresh InteractorAuthFinish.
 */
package ru.quararo.auth.logic.interactors

import android.text.TextUtils
import javax.inject.Provider
import ru.quararo.auth.api.logic.entities.EntityAuthCredentials
import ru.quararo.auth.storage.data.adapters.DataAuth
import ru.quararo.auth.storage.data.config.AuthDataType
import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.auth.storage.sp.adapters.SpAuth
import ru.quararo.auth.storage.tracker.AuthTracker
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.logic.formatters.FormatterPhone
import ru.quararo.components.logic.interactors.InteractorCaptcha
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.zenbeno.architecture.logic.BaseInteractor
import ru.zenbeno.architecture.logic.InteractorBaseCallback
import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.data.core.DataResult
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate

class InteractorAuth constructor(
    config: ApiConfigProvider,
    private val dataAuth: DataAuth,
    private val trackerEventsApi: AuthTracker,
    private val spStorage: SpAuth,
    private val appConfig: AppConfigProvider,
    private val interactorAuthFinish: Provider<InteractorAuthFinish>
) : InteractorCaptcha(config) {

    /**
     * Assigned only by setLogin and its overloads. setPwd and otpRequest do nothing while it is
     * null.
     */
    var phone: EntityMsisdn? = null
        private set
    var credentials: EntityAuthCredentials? = null
        private set

    /**
     * Last code-send result. It is reused while it is still fresh and the number has not changed.
     */
    var code: DataEntityConfirmCodeSend? = null
        set(value) {
            field = value
            // Records when the code was stored, so resend expiry can be measured from it. Clearing
            // the code resets the time to 0.
            codeDate = if (value == null) 0 else System.currentTimeMillis()
        }

    private var codeDate: Long = 0

    /**
     * Written by prepareAuthPwd and read by startPwd, so prepareAuthPwd's task must finish before
     * startPwd for the captcha to be shown.
     */
    private var pwdCaptchaRequired: Boolean = false

    /**
     * Disposer/callback pairs, one per flow, filled by the matching start method and used by every
     * later async call of that flow.
     */
    private var otpDisposer: TasksDisposer? = null
    private var otpCallback: OtpCallback? = null

    private var pwdDisposer: TasksDisposer? = null
    private var pwdCallback: PwdCallback? = null

    private var loginDisposer: TasksDisposer? = null
    private var loginCallback: LoginCallback? = null
    private var loginOtpDisposer: TasksDisposer? = null
    private var loginOtpCallback: LoginCallback? = null

    //Общие методы

    private fun getPhonesHistory(): List<String> {
        return spStorage.loadHistoryPhones()
    }

    private fun getPhonesOtpHistory(): List<String> {
        return spStorage.loadHistoryOtpPhones()
    }

    private fun addHistoryOtpPhone(phone: String) {
        // The history is capped at appConfig.loginHistoryLimit().
        spStorage.addHistoryOtpPhone(phone, appConfig.loginHistoryLimit())
    }

    private fun deletePhoneHistory(phone: String?): List<String> {
        return spStorage.deleteHistoryPhone(phone)
    }

    private fun deletePhoneOtpHistory(phone: String?): List<String> {
        return spStorage.deleteHistoryOtpPhone(phone)
    }

    fun checkCaptcha() {
        async(otpDisposer, otpCallback) { publish ->

            val check = dataAuth.otpCaptchaRequiredCheck()
            // A missing check or value counts as no captcha, which leads straight to resend(null).
            val twoStep = check?.value?.captchaRequired() ?: false

            if (twoStep) {
                publish.post { otpCallback?.captcha(createCaptchaEntity()) }
            } else {
                publish.post { otpCallback?.resend(null) }
            }
        }
    }

    fun otpResult(result: DataResult<DataEntityConfirmCodeVerify>) {
        async(otpDisposer, otpCallback) { publish ->

            if (result.value is DataEntityAuthProfile) {
                authFinish(
                    dataAuth.getProfileFromOtpResult(result),
                    otpCallback,
                    publish
                )
            } else {
                publish.post { otpCallback?.error(result.errorMessage) }
            }
        }
    }

    private fun authFinish(
        result: DataResult<DataEntityAuthProfile>,
        callback: Callback?,
        publish: BaseInteractor.TaskPublish
    ) {
        // Obtains an InteractorAuthFinish from the provider and relays its outcomes to the given
        // callback through publish.post.
        interactorAuthFinish
            .get()
            .init(object : InteractorAuthFinish.Callback {
                override fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean) {
                    // The callback's runtime type decides tracking. OtpCallback logs loginOtp and
                    // saves the phone to the OTP history. PwdCallback logs loginPwd. A
                    // LoginCallback from setLoginPwd matches neither, so nothing is tracked for
                    // it.
                    if (callback is OtpCallback) {
                        trackerEventsApi.loginOtp(profile.profileId)
                        phone?.let { addHistoryOtpPhone(it.formattedFull()) }
                    } else if (callback is PwdCallback) {
                        trackerEventsApi.loginPwd(profile.profileId)
                    }

                    publish.post { callback?.ok(reset) }
                }

                override fun error(error: String?, rawErrorMessage: String?, errorCode: String?) {
                    publish.post {
                        // Only PwdCallback receives the raw message and error code. Other
                        // callbacks get just the formatted error.
                        if (callback is PwdCallback)
                            callback.error(error, rawErrorMessage, errorCode)
                        else if (callback != null)
                            callback.error(error)
                    }
                }

                override fun logout(message: EntityString) {
                    publish.post { callback?.logout(message) }
                }
            })
            .authResult(result)
    }

    fun prepareOtpAuthPwd() {
        prepareAuthPwd(otpDisposer, otpCallback)
    }

    fun prepareAuthPwd(disposer: TasksDisposer?, callback: PwdPrepareCallback?) {
        async(disposer, callback) { publish ->

            val check = dataAuth.captchaRequiredCheck(true)
            pwdCaptchaRequired = check?.value?.captchaRequired() ?: false

            publish.post { callback?.pwdReady(check?.hasValue() ?: false, check?.errorMessage) }
        }
    }

    fun setPwd(pwd: String, captcha: String?) {
        phone?.let { number ->

            async(pwdDisposer, pwdCallback) { publish ->

                val result = dataAuth.login(number, pwd, captcha)

                if (result != null) {
                    // Captcha errors are reported first. The result reaches authFinish only when
                    // captcha(result, …) returns false. A null result posts nothing.
                    if (isCaptchaError(result)) {
                        publish.post { pwdCallback?.captchaError(result.errorMessage) }
                    } else if (!captcha(result, publish, pwdCallback)) {
                        authFinish(result, pwdCallback, publish)
                    }
                }
            }
        }
    }

    fun getOtpDataParams(listener: ITaskResult<DataEntityConfirmCodeSend>): OtpDataParams {

        val fields = HashMap<String, String>()
        // Requires phone to be set beforehand, otherwise the !! throws. The same field map is used
        // for both resend and verify.
        fields["login"] = phone!!.cleanNoPlus()
        fields["captchaReady"] = java.lang.Boolean.TRUE.toString()

        return OtpDataParams()
            .setCode(code)
            .setDataTypeResend(AuthDataType.AUTH_OTP_REQUEST)
            .setDataTypeVerify(AuthDataType.AUTH_OTP_SUBMIT)
            .setVerificationMethod("AUTH_OTP")
            .setResendFields(fields)
            .setVerifyFields(fields)
            .setFieldCode("otp")
            .setCodeListener(listener)
            .setIgnoreHold(true)
    }

    //Методы для авторизации по одноразовому паролю

    fun startOtp(disposer: TasksDisposer, callback: OtpCallback) {
        otpDisposer = disposer
        otpCallback = callback
    }

    private fun checkAuthOtpErrors(
        publish: BaseInteractor.TaskPublish,
        otpCode: DataResult<DataEntityConfirmCodeSend>,
        callback: LoginCallback?
    ) {
        publish.post {
            // Error code "1130" goes to errorWait, which by default also clears the code, and
            // "a231" goes to activation. Any other error is passed to error with its message.
            if (otpCode.errorCode == "1130") {
                callback?.errorWait(otpCode.errorMessage)
            } else if (otpCode.errorCode == "a231") {
                callback?.activation()
            } else {
                callback?.error(otpCode.errorMessage)
            }
        }
    }


    //Методы для авторизации по логин и паролю

    fun startPwd(disposer: TasksDisposer, callback: PwdCallback) {
        pwdDisposer = disposer
        pwdCallback = callback

        // Shows the captcha immediately if the earlier prepareAuthPwd check said one is required.
        if (pwdCaptchaRequired) {
            captcha(callback)
        }
    }

    //Методы для ввода логина

    fun startLogin(
        showCaptcha: Boolean,
        checkCaptcha: Boolean,
        disposer: TasksDisposer,
        callback: LoginCallback
    ): InteractorAuth {
        loginDisposer = disposer
        loginCallback = callback

        loadLoginHistory()

        // showCaptcha takes precedence. checkCaptcha only triggers a server check when no captcha
        // is shown directly. Returns this so calls can be chained.
        if (showCaptcha) {
            captcha(loginCallback)
        } else if (checkCaptcha) {
            checkLoginCaptcha()
        }

        return this
    }

    private fun checkLoginCaptcha() {
        async(loginDisposer, loginCallback) { publish ->

            val check = dataAuth.captchaRequiredCheck(true)

            // A null check posts nothing, and a check whose value says no captcha is needed also
            // posts nothing. Only a check without a value reports captchaError.
            if (check != null) {
                if (check.value != null) {
                    if (check.value!!.captchaRequired()) {
                        publish.post { captcha(loginCallback) }
                    }
                } else {
                    publish.post { loginCallback?.captchaError(check.errorMessage) }
                }
            }
        }
    }

    fun startLoginOtp(disposer: TasksDisposer, callback: LoginCallback): InteractorAuth {
        loginOtpDisposer = disposer
        loginOtpCallback = callback

        loadLoginOtpHistory()
        return this
    }

    private fun loadLoginHistory() {
        async(loginDisposer, loginCallback) { publish ->
            publish.post { loginCallback?.history(getPhonesHistory()) }
        }
    }

    private fun loadLoginOtpHistory() {
        async(loginOtpDisposer, loginOtpCallback) { publish ->
            publish.post { loginOtpCallback?.history(getPhonesOtpHistory()) }
        }
    }

    fun setLogin(phone: String, captcha: String?) {
        // Converts the raw string with FormatterPhone and uses the login flow's disposer and
        // callback.
        setLogin(FormatterPhone().format(phone), captcha, loginDisposer, loginCallback)
    }

    fun deleteLoginHistory(phone: String?) {
        async(loginDisposer, loginCallback) { publish ->
            publish.post { loginCallback?.history(deletePhoneHistory(phone)) }
        }
    }

    fun deleteLoginOtpHistory(phone: String?) {
        async(loginOtpDisposer, loginOtpCallback) { publish ->
            publish.post { loginOtpCallback?.history(deletePhoneOtpHistory(phone)) }
        }
    }

    fun setLogin(phone: EntityMsisdn, captcha: String?) {
        setLogin(phone, captcha, loginDisposer, loginCallback)
    }

    fun setLoginOtp(phone: EntityMsisdn, captcha: String?) {
        setLogin(phone, captcha, loginOtpDisposer, loginOtpCallback)
    }

    /**
     * Same login as the EntityMsisdn overload, after formatting the string.
     */
    fun setLoginPwd(phone: String, pwd: String, captcha: String?) {
        setLoginPwd(FormatterPhone().format(phone), pwd, captcha)
    }

    fun setLoginPwd(phone: EntityMsisdn, pwd: String, captcha: String?) {
        // Password login from the login screen, reported to loginCallback. It mirrors setPwd but
        // takes the phone as an argument instead of the stored field.
        async(loginDisposer, loginCallback) { publish ->

            val result = dataAuth.login(phone, pwd, captcha)

            if (result != null) {
                if (isCaptchaError(result)) {
                    publish.post { loginCallback?.captchaError(result.errorMessage) }
                } else if (!captcha(result, publish, loginCallback)) {
                    authFinish(result, loginCallback, publish)
                }
            }
        }
    }

    private fun setLogin(phone: EntityMsisdn, captcha: String?, disposer: TasksDisposer?, callback: LoginCallback?) {

        // Switching to a different number drops the stored code, and through the setter resets
        // codeDate to 0. For example, going from +7 900… to +7 901… clears the code, while
        // re-entering the same digits keeps it.
        if (phone.cleanNoPlus() != this.phone?.cleanNoPlus()) {
            this.code = null
        }

        // Set before the task starts, so other methods see the new number at once.
        this.phone = phone

        async(disposer, callback) { publish ->

            var needCaptcha = false

            // When the caller already supplies a captcha answer, the captcha-required check is
            // skipped.
            if (TextUtils.isEmpty(captcha)) {
                val check = dataAuth.otpCaptchaRequiredCheck()
                needCaptcha = check?.value?.captchaRequired() ?: false
            }

            if (needCaptcha) {
                publish.post { callback?.captcha(phone, createCaptchaEntity()) }
            } else {

                val result = dataAuth.otpRequest(phone.cleanNoPlus(), captcha)

                if (result != null) {
                    if (result.hasError()) {
                        if (isCaptchaError(result)) {
                            publish.post { callback?.captchaError(result.errorMessage) }
                        } else {
                            // A still valid code for the same number is reused instead of a new request
                            if (code == null || phone.cleanNoPlus() != this.phone?.cleanNoPlus() || KitUtilDate.isExpired(codeDate, TIME_CODE_RESEND)) {
                                code = null

                                if (!captcha(result, publish, callback)) {
                                    // Errors that captcha(...) does not take are routed by error
                                    // code via checkAuthOtpErrors.
                                    checkAuthOtpErrors(publish, result, callback)
                                }
                            } else {
                                // Reports the error but then re-sends the existing code, so the
                                // flow can continue with it.
                                publish.post {
                                    callback?.error(result.errorMessage)
                                    callback?.code(code)
                                }
                            }
                        }
                    } else {
                        // A result without an error but with a null or not-ok value is reported as
                        // error(null).
                        if (result.value == null || !result.value!!.isOk()) {
                            publish.post { callback?.error(null) }
                        } else {
                            // Re-stores the number together with its code, so both belong to the
                            // same request even if phone changed during the task.
                            this.phone = phone
                            this.code = result.value
                            publish.post { callback?.code(result.value) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Base result contract shared by every flow. PwdCallback adds an error overload with raw
     * message and code.
     */
    interface Callback : InteractorBaseCallback {

        fun ok(reset: Boolean)

        fun error(error: String?)

        fun captchaError(error: String?)

        fun logout(message: EntityString)
    }

    /**
     * Defaults make ok, activation and captcha no-ops. Implementers must provide code and history.
     */
    interface LoginCallback : Callback, InteractorCaptcha.CallbackCaptcha {

        override fun ok(reset: Boolean) {

        }

        fun activation() {

        }

        fun captcha(phone: EntityMsisdn?, captcha: EntityCaptcha) {

        }

        fun code(code: DataEntityConfirmCodeSend?)

        /**
         * Default handling first clears the screen's code with code(null) and then shows the
         * message.
         */
        fun errorWait(errorMessage: String?) {
            code(null)
            error(errorMessage)
        }

        fun history(numbers: List<String>)
    }

    interface OtpCallback : PwdPrepareCallback, Callback {

        fun resend(captcha: String?)

        fun captcha(captcha: EntityCaptcha)
    }

    interface PwdPrepareCallback : InteractorBaseCallback {
        fun pwdReady(ok: Boolean, error: String?)
    }

    interface PwdCallback : Callback, InteractorCaptcha.CallbackCaptcha {
        fun error(formattedMessage: String?, rawErrorMessage: String?, errorCode: String?)
    }

    interface OtpCaptchaCallback : InteractorBaseCallback {
        fun success()
        fun error(error: String?)
        fun errorWait(error: String?)
        fun activation()
    }

    /**
     * Calls dataAuth's callback-based otpRequest with the given disposer instead of async/publish.
     * Its callback is invoked directly from that handler. It uses the same error-code routing as
     * checkAuthOtpErrors.
     */
    fun otpRequest(captcha: String?, disposer: TasksDisposer, callback: OtpCaptchaCallback) {
        phone?.let { number ->
            dataAuth.otpRequest(number.cleanNoPlus(), captcha, disposer) { captchaResult ->

                if (captchaResult.hasError()) {
                    val errorText = captchaResult.errorMessage
                    if (captchaResult.errorCode == "1130") {
                        callback.errorWait(errorText)
                    } else if (captchaResult.errorCode == "a231") {
                        callback.activation()
                    } else {
                        callback.error(errorText)
                    }
                } else if (captchaResult.hasValue()) {
                    // Stores the new code, which also timestamps it via the setter, before
                    // reporting success. A result with neither error nor value triggers no
                    // callback.
                    code = captchaResult.value
                    callback.success()
                }
            }
        }
    }

    companion object {

        /**
         * Window passed with codeDate to KitUtilDate.isExpired in setLogin. It decides whether a
         * stored code may be reused.
         */
        private const val TIME_CODE_RESEND = 60
    }
}
