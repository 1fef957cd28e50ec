/*
 * Restores an authenticated session: start tries a stored refresh token first and falls back
 * either to automatic login or to asking the user to authenticate. The network flag from appConfig
 * chooses between those two fallbacks. Successful server results are finished by
 * InteractorAuthFinish, and every outcome reaches the shared Callback through publish.post. init
 * must run before start, because disposer and callback are read there; with no disposer, auto
 * login does nothing.
 */
package ru.quararo.auth.logic.interactors

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.storage.data.adapters.DataAuth
import ru.quararo.auth.storage.tracker.AuthTracker
import ru.quararo.components.application.AppConfigProvider
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.zenbeno.architecture.logic.BaseInteractor
import ru.zenbeno.architecture.logic.InteractorBaseCallback
import ru.zenbeno.async.interfaces.ITaskComplete
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.data.core.DataResult
import ru.zenbeno.utils.logs.Log

class InteractorAuthRefresh @Inject constructor(
        internal val tracker: AuthTracker,
        private val dataAuth: DataAuth,
        private val profileApi: FeatureProfileDataApi,
        private val interactorFinish: Provider<InteractorAuthFinish>,
        private val appConfig: AppConfigProvider)
    : BaseInteractor() {

    companion object {
        internal const val TAG = "InteractorAuthRefresh"
    }

    private var disposer: TasksDisposer? = null
    internal var callback: Callback? = null

    /**
     * Does nothing unless a disposer was set, so no callback fires in that case. A result with no
     * value, or one that is not authenticated, goes to authAutoFailed. An authenticated result is
     * completed by InteractorAuthFinish, whose error also falls back to authAutoFailed.
     */
    private fun authAuto(publish: TaskPublish) {
        Log.i(TAG, "Auto login started.")

        disposer?.let {
            dataAuth.autologin(it) { dataResult ->
                dataResult.value?.let {
                    if (it.isAuthenticated) {
                        interactorFinish.get().init(object : InteractorAuthFinish.Callback {
                            override fun logout(message: EntityString) {
                                publish.post { callback?.logout(message) }
                            }

                            override fun error(error: String?, rawErrorMessage: String?, errorCode: String?) {
                                authAutoFailed(publish)
                            }

                            override fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean) {
                                Log.i(TAG, "Auto login success")

                                tracker.loginAuto(profile.profileId)
                                publish.post { callback?.ok(reset) }
                            }
                        }).authResult(dataResult)
                    } else authAutoFailed(publish)
                } ?: authAutoFailed(publish)
            }
        }
    }

    /**
     * Asks the UI to authenticate and tells it whether the profile has a PIN.
     */
    internal fun authAutoFailed(publish: TaskPublish) {
        Log.w(TAG, "Auto login failed!")
        publish.post { callback?.auth(profileApi.hasPin()) }
    }

    private fun authRefresh(publish: TaskPublish, failed: ITaskComplete) {
        Log.d(TAG, "Extract and invalidate refresh token")
        // The value returned here is sent to dataAuth.refresh together with the cleaned phone.
        val refresh = profileApi.updateProfileToken(null)
        Log.i(TAG, "Refresh started")

        val result = dataAuth.refresh(profileApi.phoneProfile.cleanBase(), refresh)
        // A null or empty result is treated like an error from InteractorAuthFinish, and both run
        // failed. A logout ends the flow without any fallback.
        if (result != null && result.hasValue()) {
            interactorFinish.get().init(object : InteractorAuthFinish.Callback {
                override fun logout(message: EntityString) {
                    Log.e(TAG, "Profile validation has errors! Stop and logout!")

                    publish.post { callback?.logout(message) }
                }

                override fun error(error: String?, rawErrorMessage: String?, errorCode: String?) {
                    failed.run {
                        Log.w(TAG, "Refresh auth failed!")
                        complete()
                    }
                }

                override fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean) {
                    Log.i(TAG, "Refresh auth success!")
                    tracker.entranceRefresh()
                    publish.post { callback?.ok(reset) }
                }
            }).authRefresh(result)
        } else {
            Log.w(TAG, "Refresh auth failed!")
            failed.complete()
        }
    }

    /**
     * useAuto is the network flag read in start. When it is false, the user is asked to
     * authenticate directly.
     */
    private fun authRefreshFailed(useAuto: Boolean, publish: TaskPublish) {
        if (useAuto) authAuto(publish)
        else publish.post { callback?.auth(profileApi.hasPin()) }
    }

    /**
     * Returns this, so start can be chained after it.
     */
    fun init(disposer: TasksDisposer, callback: Callback) =
            apply {
                this.disposer = disposer
                this.callback = callback
            }

    fun start() {
        // Read once before async, so every step of this run uses the same value.
        val ralrovikNetwork = appConfig.isRalrovikNetwork

        async(disposer, callback) {
            if (profileApi.hasProfileRefreshToken()) {
                // A failed refresh reaches authRefreshFailed through this ITaskComplete, with the
                // same publish.
                authRefresh(it, object : ITaskComplete { override fun complete() = authRefreshFailed(ralrovikNetwork, it) })
            } else authRefreshFailed(ralrovikNetwork, it)
        }
    }

    /**
     * The UI side of the flow: ok after a successful refresh or auto login, auth when credentials
     * are needed, and logout when finishing demands it.
     */
    interface Callback : InteractorBaseCallback {
        fun ok(reset: Boolean)
        fun auth(pin: Boolean)
        fun logout(message: EntityString)
    }
}
