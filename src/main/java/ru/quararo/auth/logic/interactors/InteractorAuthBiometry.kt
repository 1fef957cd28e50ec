/*
 * Checks and configures biometric login. checkBiometry takes either a plain token or a Cipher that
 * decrypts the stored token. It caches the token and sends it with the profile phone to
 * dataAuth.biometryCheck, and InteractorAuthFinish maps the result to checkOk, checkError or
 * logout. setBiometry records the disabled flag, asks BiometryApi to enable or disable, and on
 * success encrypts any returned token through saveToken. init stores the disposer and callback and
 * calls enableBiometry when a token exists; it must precede the async calls.
 */
package ru.quararo.auth.logic.interactors

import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.auth.storage.data.adapters.DataAuth
import ru.quararo.auth.storage.tracker.AuthTracker
import ru.quararo.components.features.api.BiometryApi
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.zenbeno.architecture.logic.BaseInteractor
import ru.zenbeno.architecture.logic.InteractorBaseCallback
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.utils.crypt.UtilCipher

class InteractorAuthBiometry @Inject constructor(
    private val profileApi: FeatureProfileDataApi,
    private val trackerAuthEvents: AuthTracker,
    private val interactorFinish: Provider<InteractorAuthFinish>,
    private val biometry: BiometryApi,
    private val dataAuth: DataAuth
): BaseInteractor() {

    private var disposer: TasksDisposer? = null
    private var callback: Callback? = null
    /**
     * Set inside async tasks. Once set, checkBiometry(cipher) reuses it and skips decryption,
     * until saveToken stores a new token.
     */
    @Volatile private var token: String? = null

    interface Callback: InteractorBaseCallback {
        fun checkOk(reset: Boolean)
        fun checkError(msg: String?)
        fun enableBiometry()
        fun setOk()
        fun setError(msg: String?)
        fun logout(message: EntityString)
    }

    fun hasBiometryToken(): Boolean = profileApi.hasBiometry()
    /**
     * Returns an empty string when no token is stored.
     */
    fun getBiometryToken(): String = profileApi.getBiometryToken() ?: ""
    fun deleteBiometryToken() {
        profileApi.deleteBiometryToken()
    }

    /**
     * Runs inside an async block, so biometryCheck is called synchronously off the caller and its
     * result goes straight to the finish step.
     */
    private fun authFinishBiometry(publish: TaskPublish, token: String) {
        val finish = interactorFinish.get().init(object : InteractorAuthFinish.Callback{
            override fun success(profile: EntityProfile, newAuth: Boolean, reset: Boolean) {
                trackerAuthEvents.entranceBiometry()
                publish.post { callback?.checkOk(reset) }
            }

            override fun error(errorMessage: String?, rawErrorMessage: String?, errorCode: String?) {
               publish.post { callback?.checkError(errorMessage) }
            }

            override fun logout(msg: EntityString) {
                publish.post { callback?.logout(msg) }
            }
        })
        finish.authResult(dataAuth.biometryCheck(token, profileApi.getPhoneProfile()))
    }

    /**
     * Stores the plain token in the cache, so later cipher-based checks reuse it without
     * decrypting.
     */
    fun checkBiometry(biometryToken: String) {
        async(disposer, callback) { publish ->
            token = biometryToken
            authFinishBiometry(publish, biometryToken)
        }
    }

    fun checkBiometry(cipher: Cipher) {
        async(disposer, callback) { publish ->
            val biometryToken = token ?: UtilCipher.decrypt(profileApi.getBiometryToken(), cipher)
            token = biometryToken
            authFinishBiometry(publish, biometryToken)
        }
    }

    fun init(disposer: TasksDisposer, callback: Callback): InteractorAuthBiometry = apply {
        this.disposer = disposer
        this.callback = callback
        if (hasBiometryToken()) callback.enableBiometry()
    }

    fun isBiometryDisabled(): Boolean = profileApi.getBiometryDisabled()

    fun saveToken(token: String, cipher: Cipher) {
        async(disposer, callback) {
            profileApi.setBiometryToken(UtilCipher.encrypt(token, cipher))
            // Clearing the cache forces the next cipher check to decrypt the newly stored token.
            this.token = null
        }
    }

    private fun changeFailed(msg: String?) {
        // A null disposer makes the comparison false, so no callback fires before init or after
        // disposal.
        if (disposer?.isDisposed == false) callback?.setError(msg)
    }

    private fun changeSuccess() {
        if (disposer?.isDisposed == false)  callback?.setOk()
    }

    fun setBiometry(enable: Boolean, cipher: Cipher?) {
        // The disabled flag is written before the request and stays written whatever the result.
        profileApi.setBiometryDisabled(!enable)
        biometry.enable(enable, disposer) { result ->
            if (result.isSuccess()) {
                // Enabling with a returned token succeeds, enabling without one fails with the
                // result's message, and disabling succeeds. A failed result always reports
                // setError.
                if (enable && result.value?.hasToken() == true) {
                    // The token is saved only when a cipher is given. Success is reported either
                    // way, before the asynchronous save completes.
                    result.value?.token?.let { token -> cipher?.let { saveToken(token, it) } }
                    changeSuccess()
                } else {
                    if (!enable) changeSuccess() else changeFailed(result.errorMessage)
                }
            } else changeFailed(result.errorMessage)
        }
    }
}
