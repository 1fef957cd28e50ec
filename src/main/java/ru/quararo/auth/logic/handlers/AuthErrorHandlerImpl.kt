/*
 * Reacts to auth errors. A "401" status starts a token refresh under a hold flag kept by
 * AuthDataApi. Logout error codes map to the mlk_logout action. A logout action clears any hold
 * and runs IActionLogout. The outcome of the asynchronous refresh reaches the caller through
 * CallbackStatus: mlk_auth_refresh, mlk_logout, or refreshOk.
 */
package ru.quararo.auth.logic.handlers

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.R
import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.logic.interactors.InteractorAuthRefresh
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.storage.data.config.AuthApiConfig
import ru.quararo.auth.storage.data.config.AuthDataType
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.otp.api.FeatureOtpDataApi
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.utils.logs.Log

class AuthErrorHandlerImpl @Inject constructor(
        private val profileApi: FeatureProfileDataApi,
        private val logoutListener: IActionLogout,
        private val interactorAuthRefreshProvider: Provider<InteractorAuthRefresh>,
        private val dataApi: AuthDataApi,
        private val otpDataApi: FeatureOtpDataApi) : AuthErrorHandler {

    /**
     * Makes the hold check and holdOn below a single step per instance, so a second concurrent 401
     * sees the hold and returns early.
     */
    @Synchronized
    private fun errorAuthRefresh(dataType: String, errorCode: String?, disposer: TasksDisposer, callback: AuthErrorHandler.CallbackStatus) {
        // Refresh only for an active profile outside a hold, and not for refresh or OTP timeout requests
        if (dataApi.isHold() || !profileApi.hasProfile() || dataType.startsWith(AuthDataType.PREFIX_REFRESH) || otpDataApi.isOtpTimeoutRequest(dataType))
            return
        else
            profileApi.clearJwtToken()

        // The hold is set before the refresh runs; later 401s return early while it is on. Only
        // the logout paths shown here release it.
        dataApi.holdOn()
        interactorAuthRefreshProvider
                .get()
                .init(disposer, object : InteractorAuthRefresh.Callback {
                    override fun auth(pin: Boolean) {
                        callback.action("mlk_auth_refresh", errorCode, "")
                    }

                    // Falls back to the auth path, so the caller still gets mlk_auth_refresh with
                    // empty text.
                    override fun exception() {
                        Log.e(TAG, "Auth refresh exception!")
                        auth(profileApi.hasPin())
                    }

                    override fun logout(message: EntityString) {
                        // The hold is released before the caller hears about the logout.
                        this@AuthErrorHandlerImpl.dataApi.holdOffStop()
                        callback.action("mlk_logout", errorCode, message)
                    }

                    override fun ok(reset: Boolean) {
                        // Passes through the reset flag along with the multi-account dialog string
                        // resource.
                        callback.refreshOk(reset, R.string.auth_logout_dialog_multiacc)
                    }
                })
                .start()
    }

    override fun handleCode(errorCode: String): ErrorHandlerResult? {
        // A logout code with a profile yields mlk_logout. Without a profile it yields a success
        // whose result is null. Any other code returns null.
        return if (AuthApiConfig.Errors.isLogoutError(errorCode)) AuthErrorHandlerResultSuccess(if (profileApi.hasProfile()) "mlk_logout" else null)
        else null
    }

    override fun handleStatus(responseStatus: String, errorCode: String?, dataType: String, disposer: TasksDisposer, callback: AuthErrorHandler.CallbackStatus): ErrorHandlerResult? {
        // Only the exact string "401" matches. A success with a null result is returned at once,
        // before the refresh completes, and even when errorAuthRefresh returned early.
        return if ("401" == responseStatus) {
            errorAuthRefresh(dataType, errorCode, disposer, callback)
            AuthErrorHandlerResultSuccess(null)
        } else null
    }

    override fun handleLogoutAction(action: String, errorCode: String?, errorMessage: String?, callback: AuthErrorHandler.CallbackAction): Boolean {
        // Any action, logout or not, releases a pending hold.
        if (dataApi.isHold()) {
            dataApi.holdOffStop()
        }
        val doLogout = "mlk_logout" == action
        // The callback runs inside the lambda handed to logout, so when and whether it fires is up
        // to IActionLogout.
        if (doLogout) logoutListener.logout(true, null) {
            callback.action(action, errorCode, errorMessage)
        }
        return doLogout
    }

    companion object {
        private val TAG = "AuthErrorHandlerImpl"
    }
}
