/*
 * Drives pin-code entry on top of InteractorPincodeSetup. pinSet stores a new pin. pinCheck
 * verifies an existing pin in a background task and, on success, passes the response to a fresh
 * InteractorAuthFinish to complete the login. Outcomes reach the Callback set by init through
 * publish.post. Whether a pin exists is read once at construction, so isNewCode, isEnableExit and
 * pinCheck keep that view for the whole life of the instance, even after pinSet succeeds.
 */
package ru.quararo.auth.logic.interactors

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.storage.data.adapters.DataAuth
import ru.quararo.auth.storage.tracker.AuthTracker
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.logic.interactors.InteractorPincodeSetup
import ru.quararo.components.network.ApiConfigProvider
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.logic.InteractorBaseCallback
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.data.core.DataResult

class InteractorAuthPincode @Inject constructor(
        disposer: TasksDisposer,
        tracker: FeatureTrackerDataApi,
        config: ApiConfigProvider,
        private val profileApi: FeatureProfileDataApi,
        private val dataApi: DataAuth,
        private val trackerAuthEvents: AuthTracker,
        private val logoutListener: IActionLogout,
        private val interactorFinish: Provider<InteractorAuthFinish>)
    : InteractorPincodeSetup(disposer, tracker, config) {

    private var callback: Callback? = null
    /**
     * Holds the remaining tries for wrong codes. It starts at PIN_ATTEMPTS, drops on each ap490
     * answer, and is kept across calls on this instance.
     */
    private var pinAttempts: Int = PIN_ATTEMPTS
    /**
     * Read once here; the setPinExist call in pinSet does not change it.
     */
    private val pinExist = profileApi.hasPin()
    private var trackPinEntrance = true // отслеживать вход по пин-коду

    val isNewCode: Boolean get() = !pinExist
    val isEnableExit: Boolean get() = pinExist

    /**
     * Returns this for chaining. When it is false, successful pin logins are not sent to the
     * tracker.
     */
    fun setTrackPinEntrance(trackPinEntrance: Boolean) = this.also { it.trackPinEntrance = trackPinEntrance }

    fun init(callback: Callback) = this.also { this.callback = callback }

    fun logout() {
        // A result of true gives logoutOk, while false or null gives logoutError; nothing is
        // reported if no callback is set.
        logoutListener.logout(disposer) { resultLogout ->
            callback?.let {
                if (resultLogout == true) {
                    it.logoutOk()
                } else {
                    it.logoutError()
                }
            }
        }
    }

    override fun pinSet(pin: String, captcha: String?): DataResult<*>? {
        val result = dataApi.pinSet(pin, captcha)
        // The profile is marked as having a pin only on success, and the result is returned either
        // way.
        if (result?.isSuccess() == true) {
            profileApi.setPinExist()
        }
        return result
    }

    override fun pinCheck(pin: String, captcha: String?): Boolean {
        // Without an existing pin nothing is checked and false is returned. Otherwise true is
        // returned at once and the outcome arrives later through the callback.
        if (pinExist) {
            callback?.waitCheck()
            async(disposer, callback) { publish ->
                val phone = profileApi.phoneProfile
                val result = dataApi.pinCheck(pin, phone, captcha)
                if (result?.isSuccess() == true) {
                    // Each successful check gets its own InteractorAuthFinish instance and
                    // callback. authResult handles the response as a login, not a refresh.
                    interactorFinish.get()
                            .init(object : InteractorAuthFinish.Callback {
                                override fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean) {
                                    if (trackPinEntrance) {
                                        trackerAuthEvents.entrancePin()
                                    }
                                    publish.post { callback?.checkOk(reset) }
                                }

                                override fun error(error: String?, rawErrorMessage: String?, errorCode: String?) {
                                    // A failure while finishing also calls pinReset(false) before
                                    // the error is shown.
                                    pinReset(false)
                                    publish.post { callback?.error(error) }
                                }

                                override fun logout(message: EntityString) {
                                    publish.post { callback?.logout(message) }
                                }
                            })
                            .authResult(result)
                } else {
                    // If captcha returns true, the task ends here without touching attempts;
                    // otherwise pinReset(false) runs first.
                    if (captcha(result, publish, false)) {
                        return@async
                    } else {
                        pinReset(false)
                    }

                    if (result?.isErrorCode("ap490") == true) { // неверный код
                        // Pre-decrement: starting from 3, the first wrong code reports 2 and the
                        // second reports 1. The third reaches 0 and ends with invalidCodeFinish.
                        if (--pinAttempts > 0) {
                            publish.post { callback?.invalidCode(pinAttempts) }
                        } else {
                            publish.post { callback?.invalidCodeFinish() }
                        }
                    } else {
                        // Any other failure passes only its error message, which is null for a
                        // null result.
                        publish.post { callback?.error(result?.errorMessage) }
                    }
                }
            }
        }
        return pinExist
    }

    interface Callback : InteractorBaseCallback {
        fun invalidCode(attempts: Int)
        fun expiredCode(message: String?)
        fun invalidCodeFinish()
        fun logout(message: EntityString)
        fun logoutOk()
        fun logoutError()
        fun checkOk(reset: Boolean)
        fun waitCheck()
        fun error(msg: String?)
    }

    companion object {
        private const val PIN_ATTEMPTS = 3
    }
}
