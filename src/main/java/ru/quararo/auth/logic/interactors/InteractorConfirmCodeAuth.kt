/*
 * Sets up the generic confirm-code interactor for login. It starts from auth's current code and
 * uses the auth OTP request and submit data types. It names the code field "otp", sends the same
 * login fields on resend and verify, and writes every new code back to auth.code.
 */
package ru.quararo.auth.logic.interactors

import ru.quararo.auth.storage.data.config.AuthDataType
import ru.quararo.components.features.api.ConfirmCodeApi
import ru.quararo.components.logic.interactors.InteractorConfirmCode
import ru.quararo.components.network.ApiConfigProvider
import ru.zenbeno.async.tasks.TasksDisposer

class InteractorConfirmCodeAuth(
    disposer: TasksDisposer,
    auth: InteractorAuth,
    config: ApiConfigProvider,
    confirmCodeApi: ConfirmCodeApi
) :
    InteractorConfirmCode(disposer, auth.code, config, confirmCodeApi) {

    init {
        // Built once at construction, so a phone set on auth afterwards is not picked up; if
        // auth.phone is null, the login value is null.
        val fields = mapOf(
            "captchaReady" to "true",
            "login" to auth.phone?.cleanNoPlus()
        )

        setDataTypes(AuthDataType.AUTH_OTP_REQUEST, AuthDataType.AUTH_OTP_SUBMIT)
            .setCodeFieldName("otp")
            .setResendFields(fields)
            .setVerifyFields(fields)
            .setCodeListener { code -> auth.code = code }
    }
}
