/*
 * Completes an authentication response. A null or failed DataResult is reported to the callback as
 * an error. A successful one is turned into a profile and validated, then either applied to the
 * stored profile or set up as a new one. Validation can fill missing fields from the active
 * profile, so it must run before anything is saved. Each path ends in a success, error or logout
 * call on the callback, which init must set first or the outcome is dropped; success also notifies
 * AuthProcessListener and the hold-off state of AuthDataApi.
 */
package ru.quararo.auth.logic.interactors

import javax.inject.Inject

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.application.listeners.AuthProcessListener
import ru.quararo.auth.logic.AuthFinishResult
import ru.quararo.auth.logic.entities.EntityProfileAuthImpl
import ru.quararo.auth.logic.selectors.SelectorLogoutMessage
import ru.quararo.auth.storage.data.AuthDataApi
import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.auth.storage.sp.adapters.SpAuth
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.zenbeno.architecture.logic.BaseInteractor
import ru.zenbeno.architecture.logic.InteractorBaseCallback
import ru.zenbeno.data.core.DataResult
import ru.zenbeno.utils.logs.Log

class InteractorAuthFinish @Inject constructor(
        private val profileApi: FeatureProfileDataApi,
        private val appConfig: AppConfigProvider,
        private val spStorage: SpAuth,
        private val authProcessListener: AuthProcessListener,
        private val logoutListener: IActionLogout,
        private val authDataApi: AuthDataApi
) : BaseInteractor() {

    /**
     * Set by init; while it is null, every outcome is silently discarded.
     */
    private var callback: Callback? = null

    fun init(callback: Callback) = this.also { this.callback = callback }

    /**
     * authRefresh treats the result as a token refresh, which updates only the profile params;
     * authResult treats it as a login and updates the active profile.
     */
    fun authRefresh(result: DataResult<DataEntityAuthProfile>?) = authRefresh(result, true)
    fun authResult(result: DataResult<DataEntityAuthProfile>?) = authRefresh(result, false)

    /**
     * A null result is an error with no message, raw text or code; a non-null result without
     * success or a value reports its own error fields.
     */
    private fun authRefresh(result: DataResult<DataEntityAuthProfile>?, refresh: Boolean) = result?.let {
        if (result.isSuccess() && result.hasValue()) {
            processing(profileApi.prepareProfileEntity(EntityProfileAuthImpl(result.value!!)), refresh)
        } else {
            finishError(result.errorMessage, result.rawErrorMessage, result.errorCode)
        }
    } ?: finishError()

    private fun processing(profile: EntityProfile, refresh: Boolean) {
        if (profileValidation(profile)) {
            // With a stored profile this is a re-auth of the same master, so it either switches
            // back from a slave or updates the profile in place; without one it is a first login.
            if (profileApi.hasProfile()) {
                // Validation has already rejected a differing phone, so here isReset depends only
                // on whether a slave is active. A reset replaces the profile, so the update is
                // skipped.
                val isReset = profileReset(profile)
                if (!isReset) {
                    profileUpdate(profile, refresh)
                }
                finishOk(profile, false, isReset, refresh)
            } else {
                // If setProfile fails for a new profile, the user is logged out rather than
                // reported as authenticated; refresh is forced to false.
                if (profileSetup(profile)) {
                    finishOk(profile, true, false, refresh = false)
                } else {
                    finishLogout()
                }
            }
        } else {
            Log.e(TAG, "Profile validation has errors! Stop auth and logout!")
            // The selector gets true only when a profile is stored and the response phone differs
            // from it.
            finishLogout(message = SelectorLogoutMessage.getLogoutMessage(profileApi.hasProfile() && profile.phone.cleanBase() != profileApi.phoneProfile.cleanBase()))
        }
    }

    // сброс активного слейв профиля до мастера
    fun profileReset(profile: EntityProfile): Boolean {
        // Phones are compared after cleanBase. Only when a slave is active is the response profile
        // set via setProfile(profile, false).
        val reset = profile.phone.cleanBase() == profileApi.phoneProfile.cleanBase()
        return if (profileApi.isActiveSlave && reset) {
            Log.w(TAG, "Reset from slave to master by profile response!")
            profileApi.setProfile(profile, false)
            true
        } else false
    }

    private fun profileValidation(profile: EntityProfile): Boolean {
        // Checks run in order and only the first missing field is logged. profileId is required
        // only when no profile is stored, since otherwise it is copied from the active one below.
        val message = when {
            !profile.hasPhone() -> "phone"
            !profile.hasWidgetKey() -> "widgetKey"
            !profileApi.hasProfile() && (!profile.hasProfileId()) -> "profileId"
            else -> null
        }

        if (message != null) {
            Log.e(TAG, "Invalid profile! Field $message is absent!")
        } else {
            // For a stored profile the response must carry the same phone. A missing refresh token
            // and profileId are then filled from the active profile, which mutates the passed
            // entity before it is saved.
            if (profileApi.hasProfile()) {
                if (profile.phone.cleanBase() != profileApi.phoneProfile.cleanBase()) {
                    Log.e(TAG, "Response profile is not a master!")
                    return false
                }
                if (!profile.hasRefreshToken()) {
                    profile.refreshToken = profileApi.activeRefreshToken
                }
                if (!profile.hasProfileId()) {
                    profile.profileId = profileApi.activeId
                }

                // The multi-account cache is cleared while a slave is active, ahead of the reset
                // that processing then performs.
                if (profileApi.isActiveSlave) {
                    authProcessListener.multiaccClearCache()
                    Log.i(TAG, "Multiaccount summary cache removed")
                }
            }
        }

        // A phone mismatch has already returned false above, without setting message.
        return message == null
    }

    private fun finishOk(profile: EntityProfile, newAuth: Boolean, resetProfile: Boolean, refresh: Boolean) {
        // Only re-auths touch hold-off: a reset stops it, an in-place update calls holdOff(true),
        // and a new auth leaves it alone.
        if (!newAuth) {
            if (resetProfile) {
                authDataApi.holdOffStop()
            } else {
                authDataApi.holdOff(true)
            }
        }
        authProcessListener.finishOk(AuthFinishResult(newAuth, refresh, resetProfile))
        callback?.success(profile, newAuth = newAuth, reset = resetProfile)
    }

    /**
     * All fields default to null for the null-result case.
     */
    private fun finishError(message: String? = null, rawErrorMessage: String? = null, errorCode: String? = null) = callback?.error(message, rawErrorMessage, errorCode)

    private fun finishLogout(message: EntityString? = null) {
        // Without an explicit message, the text depends on whether a slave profile is active.
        val logoutMessage = message ?: SelectorLogoutMessage.getLogoutMessage(profileApi.isActiveSlave)
        // The callback gets logout once the logout action reports back, whatever logoutSuccess is.
        logoutListener.logout(null) { logoutSuccess ->
            callback?.logout(logoutMessage)
        }
    }

    private fun profileSetup(profile: EntityProfile) = profileApi.setProfile(profile, true).also { res ->
        if (res) {
            // Only on successful setup is the formatted phone added to the login history, along
            // with the configured history limit.
            spStorage.addHistoryPhone(profile.phone.formattedFull(), appConfig.loginHistoryLimit())
        }
    }

    private fun profileUpdate(profile: EntityProfile, refresh: Boolean) {
        if (refresh) {
            profileApi.updateProfileParams(profile)
        } else {
            profileApi.updateProfileActive(profile)
        }
    }

    interface Callback : InteractorBaseCallback {
        /**
         * exception() is routed to error with all fields null, so implementers handle both through
         * error.
         */
        override fun exception() = error(null, null, null)
        fun error(error: String?, rawErrorMessage: String?, errorCode: String?)
        fun logout(message: EntityString)
        fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean)
    }

    companion object {
        private const val TAG = "InteractorAuthFinish"
    }
}
