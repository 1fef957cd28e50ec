/*
 * Runs an automatic login and routes its outcome to a screen-level Callback. startFromNoAuth acts
 * only when no profile is stored: on the Ralrovik network it runs authStart inside async, and
 * otherwise it posts auth with no message or phone. authStart either starts dataAuth.autologin or
 * subscribes to one already running, and a companion flag shared by every instance decides which.
 * An authenticated result goes to InteractorAuthFinish, while activation needs, activation errors
 * and failures go to activationStarted or authFailed. init must be called first, since authStart
 * dereferences the disposer with !!.
 */
package ru.quararo.auth.logic.interactors

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.api.logic.actions.IActionLogout
import ru.quararo.auth.logic.entities.EntityProfileAuthImpl
import ru.quararo.auth.storage.data.adapters.DataAuth
import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.auth.storage.tracker.AuthTracker
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.features.api.ActivationApi
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.zenbeno.architecture.logic.BaseInteractor
import ru.zenbeno.architecture.logic.InteractorBaseCallback
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.data.interfaces.IDataListener
import ru.zenbeno.utils.logs.Log

class InteractorAuthAuto @Inject constructor(
        private val profileApi: FeatureProfileDataApi,
        private val dataAuth: DataAuth,
        internal val tracker: AuthTracker,
        private val interactorFinish: Provider<InteractorAuthFinish>,
        private val appConfig: AppConfigProvider,
        private val logoutListener: IActionLogout,
        private val activationApi: ActivationApi,
) : BaseInteractor() {

    /**
     * Set by init and handed to autologin, autologinSubscribe and logout so their work is tied to
     * the caller's lifetime.
     */
    private var disposer: TasksDisposer? = null
    internal var callback: Callback? = null

    interface Callback : InteractorBaseCallback {
        fun ok(reset: Boolean)
        fun auth(message: String?, phone: String?)
        fun pin(message: String?)
        fun logout(message: EntityString)
        fun activationStarted()
    }

    companion object {
        internal const val TAG = "InteractorAuthAuto"
        /**
         * Lives in the companion, so it is shared by all instances: while it is true, new callers
         * subscribe to the running autologin instead of starting another.
         */
        @Volatile
        private var isAuthenticating = false
    }

    fun init(disposer: TasksDisposer, callback: Callback): InteractorAuthAuto {
        this.disposer = disposer
        this.callback = callback
        return this
    }

    /**
     * Picks the next screen: PIN entry if a PIN exists, otherwise auth with the cleaned phone for
     * prefilling. When only a profile exists, logout runs first. Nothing happens when callback is
     * null.
     */
    internal fun authFailed(errorMessage: String?, phone: EntityMsisdn?, publish: TaskPublish) {
        Log.w(TAG, "Auto login failed!")

        callback?.let { callback ->
            val phoneNumber = phone?.cleanFull()
            if (profileApi.hasPin()) {
                publish.post { callback.pin(errorMessage) }
            } else if (profileApi.hasProfile()) {
                // The auth callback is posted only from logout's completion lambda, so it always
                // follows the logout.
                logoutListener.logout(disposer) { _ ->
                    publish.post { callback.auth(errorMessage, phoneNumber) }
                }
            } else {
                publish.post { callback.auth(errorMessage, phoneNumber) }
            }
        }
    }

    private fun authStart(resetBackStack: Boolean, publish: TaskPublish) {
        Log.i(TAG, "Auto login started.")

        val listener = IDataListener<DataEntityAuthProfile> { result ->
            result.value?.let { userData ->
                when {
                    // Checked before isAuthenticated, so a user who needs activation is never
                    // passed to the finish step.
                    userData.needActivation() -> publish.post {
                        activationApi.needActivation()
                        callback?.activationStarted()
                    }

                    userData.isAuthenticated -> {
                        // The Provider yields a fresh InteractorAuthFinish for each result, so
                        // callbacks from earlier runs are not shared.
                        interactorFinish.get().init(object : InteractorAuthFinish.Callback {
                            override fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean) {
                                Log.i(TAG, "Auto login success")

                                tracker.loginAuto(profile.profileId)
                                publish.post { callback?.ok(reset) }
                            }

                            override fun error(errorMessage: String?, rawErrorMessage: String?, errorCode: String?) {
                                authFailed(errorMessage, null, publish)
                            }

                            override fun logout(msg: EntityString) {
                                publish.post { callback?.logout(msg) }
                            }
                        }).authResult(result)
                    }

                    else -> {
                        // The phone comes from a profile entity built from the returned data,
                        // letting the auth screen show the number that failed.
                        authFailed(result.errorMessage, profileApi.prepareProfileEntity(EntityProfileAuthImpl(userData)).phone, publish)
                    }
                }
            } ?: run {
                publish.post {
                    // With no value, activationApi gets the first chance at the error code; only
                    // if it returns false is this treated as a login failure.
                    if(!activationApi.handleError(result.errorCode, result.rawErrorMessage)) {
                        authFailed(result.errorMessage, null, publish)
                    } else {
                        callback?.activationStarted()
                    }
                }
            }
            // Cleared after every result, so the next authStart issues a new request instead of
            // subscribing.
            isAuthenticating = false
        }

        if (!isAuthenticating) {
            isAuthenticating = true
            dataAuth.autologin(disposer!!, listener)
        } else {
            // Subscribers are registered under TAG and receive the running request's result
            // through the same listener.
            Log.i(TAG, "Auto login already running. Subscribe and wait...")
            dataAuth.autologinSubscribe(TAG, disposer!!, listener)
        }
        // With false, as startFromNoAuth passes, the flag is cleared right after the request is
        // issued rather than only when a result arrives.
        if (!resetBackStack) {
            isAuthenticating = false
        }
    }

    fun startFromNoAuth() {
        if (!profileApi.hasProfile()) {
            async(disposer, callback) { publish ->
                if (appConfig.isRalrovikNetwork()) {
                    authStart(false, publish)
                } else {
                    publish.post { callback?.auth(null, null) }
                }
            }
        }
    }
}
