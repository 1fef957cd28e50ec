/*
 * Drives biometric login and enrollment on top of FeatureBiometry. The interactor's enableBiometry
 * callback marks the feature inited, and once enabled it may open the prompt right away. Three
 * prompt callbacks cover three cases: unlocking with a stored JSON token, re-encrypting a token
 * that is not yet JSON, and enrolling after the confirm dialog. The enabled, inited and stopped
 * flags are shared by the lifecycle overrides and the callbacks. Enabled decides whether prompt
 * results are acted upon, and stopped keeps pause and resume from undoing enable(false).
 */
package ru.quararo.auth.ui.features

import android.app.Activity
import androidx.biometric.BiometricPrompt
import java.security.GeneralSecurityException
import javax.inject.Inject
import ru.quararo.auth.R
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryComponent
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuthBiometry
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.feature.biometry.FeatureBiometry
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText
import ru.zenbeno.utils.biometry.UtilBiometry
import ru.zenbeno.utils.crypt.UtilCipher
import ru.zenbeno.utils.json.UtilJson
import ru.zenbeno.utils.logs.Log

class FeatureAuthBiometry(
        activity: Activity,
        group: Group,
        provider: FeatureAuthBiometryDependencyProvider,
        private val initImmediately: Boolean,
        listener: FeatureBiometry.IBiometryListener
) : FeatureBiometry(activity, group, provider.trackerApi(), listener) {

    /**
     * Set by the component's inject call in init; reading it before that throws, since it is
     * lateinit.
     */
    @Inject lateinit var interactor: InteractorAuthBiometry

    /**
     * True while prompt results should be acted upon; it is set only through biometryEnable and
     * cleared through biometryDisable, which also stops the running prompt.
     */
    private var enabled = false
    /**
     * Becomes true once the interactor's enableBiometry callback has built an encryption cipher
     * without error; until then biometryEnable does nothing.
     */
    private var inited = false
    /**
     * Set by enable(false) so that activity pause and resume leave the enabled state alone.
     */
    private var stopped = false

    // Callbacks are created lazily: the interactor may open the dialog while the instance is still being constructed
    private val biometryAuthCallback by lazy {
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                super.onAuthenticationError(errMsgId, errString)

                when (errMsgId) {
                    // Cancelling by the user or the negative button is silent; other codes go to
                    // processError, which reports only while enabled.
                    BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {}
                    else -> processError(errMsgId)
                }
            }

            override fun onAuthenticationFailed() = processFail()

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // Only one success per enable is handled: biometryDisable clears enabled and stops
                // the prompt before the decrypting cipher is handed to the interactor.
                if (enabled) {
                    biometryDisable()
                    listener.start(R.string.auth_biometry_toast)
                    result.cryptoObject?.cipher?.let { interactor.checkBiometry(it) }
                }
            }
        }
    }

    private val biometrySetCallback by lazy {
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                Log.d(TAG, "Set biometry failed. ErrorCode = $errMsgId")
                super.onAuthenticationError(errMsgId, errString)

                when (errMsgId) {
                    // Under lockout the prompt is stopped and the flow ends with success(false),
                    // storing no enrollment choice.
                    BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                        UtilBiometry.stopAuthenticate()
                        listener.success(false)
                    }
                    // Refusing the enrollment prompt stores biometry as off with no cipher, the
                    // same as the Cancel button of the confirm dialog.
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        interactor.setBiometry(false, null)
                        lockScreen()
                    }
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        interactor.setBiometry(false, null)
                        lockScreen()
                    }
                    else -> processError(errMsgId)
                }
            }

            override fun onAuthenticationFailed() = processFail()

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // If the result carries no cipher, nothing is saved and lockScreen is not called.
                result.cryptoObject?.cipher?.let {
                    interactor.setBiometry(true, it)
                    lockScreen()
                }
            }
        }
    }

    private val biometryMigrateTokenCallback by lazy {
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                super.onAuthenticationError(errMsgId, errString)

                when (errMsgId) {
                    BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    }
                    else -> processError(errMsgId)
                }
            }

            override fun onAuthenticationFailed() = processFail()

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // openAuthDialog sends a stored token that is not JSON to this callback. The token
                // is read as it is, saved again through the new encryption cipher and then checked
                // directly.
                val token = interactor.getBiometryToken()

                result.cryptoObject?.cipher?.let {
                    interactor.saveToken(token, it)
                    interactor.checkBiometry(token)

                    lockScreen()
                }
            }
        }
    }

    init {
        // Injection must come first, because initInteractor uses the interactor field.
        FeatureAuthBiometryComponent.create(provider).inject(this)
        initInteractor()
    }

    private fun biometryDisable() {
        if (enabled) {
            Log.d(TAG, "Finger disabled")
            enabled = false
            UtilBiometry.stopAuthenticate()
        }
    }

    private fun biometryEnable() {
        // Needs initFinger to have run first. A repeated call while already enabled does nothing,
        // so one enable cycle opens the dialog at most once.
        if (inited && !enabled) {
            Log.i(TAG, "Finger enabled")
            enabled = true

            if (initImmediately) {
                openAuthDialog()
            }
        }
    }

    private fun initFinger() {
        Log.i(TAG, "Finger inited")
        inited = true
        biometryEnable()
    }

    private fun initInteractor() {
        interactor.init(disposer, object : InteractorAuthBiometry.Callback {
            override fun checkError(msg: String?) {
                listener.error(KitUtilText.notEmpty(msg, errorUnavailable()))
            }

            override fun checkOk(needUpdate: Boolean) {
                listener.success(needUpdate)
            }

            override fun enableBiometry() {
                // Builds an encryption cipher only as a key check. If that throws, the key is
                // revoked and the stored token deleted, and initFinger is skipped, so inited stays
                // false.
                try {
                    UtilCipher.getInitializedCipherForEncryption()
                    listener.biometryReady()
                    initFinger()
                } catch (e: GeneralSecurityException) {
                    UtilCipher.revokeOldKey()
                    interactor.deleteBiometryToken()
                }
            }

            override fun exception() = checkError(null)

            override fun logout(message: EntityString) = listener.logout(message)

            // setError and setOk both unlock the screen and end with success(false); only the
            // error path shows a toast.
            override fun setError(errorMessage: String?) {
                unlockScreen()
                toast(KitUtilText.notEmpty(errorMessage, errorUnavailable()))
                listener.success(false)
            }

            override fun setOk() {
                unlockScreen()
                listener.success(false)
            }
        })
    }

    private fun openAuthDialog() {
        val token = interactor.getBiometryToken()

        // A JSON token is decrypted with a cipher built from it; any other value goes through the
        // migration prompt, which encrypts it anew.
        if (UtilJson.isJson(token)) {
            try {
                UtilBiometry.authenticate(activity, UtilCipher.getInitializedCipherForDecryption(token), biometryAuthCallback)
            } catch (e: GeneralSecurityException) {
                Log.e(TAG, "Failed to show biometry dialog")
                UtilCipher.revokeOldKey()
                interactor.deleteBiometryToken()
                listener.unavailable()
            }
        } else {
            try {
                UtilBiometry.authenticate(activity, UtilCipher.getInitializedCipherForEncryption(), biometryMigrateTokenCallback)
            } catch (e: GeneralSecurityException) {
                Log.e(TAG, "Failed to show biometry dialog")
                toast(errorUnavailable())
            }
        }
    }

    /**
     * Reports only while enabled, so errors that arrive after biometryDisable are dropped; each
     * reported error passes ERROR_SHOW_TIMEOUT to the listener.
     */
    private fun processError(errMsgId: Int) {
        if (enabled) {
            Log.e(TAG, "[onAuthenticationError] errMsgId: $errMsgId")

            when (errMsgId) {
                // Ошибка не нужна
                5 -> {}
                else -> listener.biometryError(ERROR_SHOW_TIMEOUT)
            }
        }
    }

    private fun processFail() {
        if (enabled) {
            Log.d(TAG, "[onAuthenticationFailed]")
            listener.biometryError(ERROR_SHOW_TIMEOUT)
        }
    }

    /**
     * On a first cipher failure the old key is revoked and the prompt is tried once more with a
     * fresh cipher; only a second failure reports unavailable.
     */
    private fun setBiometry(enable: Boolean) {
        if (enable) {
            try {
                UtilBiometry.authenticate(activity, UtilCipher.getInitializedCipherForEncryption(), biometrySetCallback)
            } catch (e: GeneralSecurityException) {
                UtilCipher.revokeOldKey()
                try {
                    UtilBiometry.authenticate(activity, UtilCipher.getInitializedCipherForEncryption(), biometrySetCallback)
                } catch (e: GeneralSecurityException) {
                    Log.e(TAG, "Failed to show biometry dialog")
                    listener.unavailable()
                }
            }
        } else {
            // Declining stores biometry as off without showing any prompt.
            interactor.setBiometry(false, null)
            lockScreen()
        }
    }

    override fun destroy() {
        biometryDisable()
        super.destroy()
    }

    override fun enable(enable: Boolean) {
        // stopped follows the last enable call, so the lifecycle hooks do not override it.
        stopped = !enable

        if (enable) {
            biometryEnable()
        } else {
            biometryDisable()
        }
    }

    override fun onActivityPause() {
        super.onActivityPause()

        // After enable(false) the feature is already disabled, so pause skips the call.
        if (!stopped) {
            biometryDisable()
        }
    }

    override fun onActivityResume() {
        // Re-enables only if the feature is inited and the last enable call was not false; with
        // initImmediately this reopens the prompt.
        if (!stopped) {
            biometryEnable()
        }
    }

    override fun showAuthDialog() = openAuthDialog()

    override fun showConfirmDialog(): Boolean {
        // Offered only when the device has biometry, no token is stored and biometry was not
        // turned off earlier; for example, a device with a stored token returns false and shows
        // nothing.
        val isNeedToShow = (UtilBiometry.hasBiometry(activity)
                && !interactor.hasBiometryToken()
                && !interactor.isBiometryDisabled())

        if (isNeedToShow) {
            DialogMessage(activity, group).apply {
                setIcon(R.drawable.uikit_old_ic_fingerprint_green)
                setText(R.string.auth_finger_dialog)
                setButtonLeft(R.string.uikit_old_button_cancel) {
                    setBiometry(false)
                }
                setButtonRight(R.string.uikit_old_button_enable) {
                    setBiometry(true)
                }
                show()
            }
        }

        // Returns whether the dialog was shown, not the user's choice, which arrives later through
        // setBiometry.
        return isNeedToShow
    }

    companion object {
        /**
         * Passed unchanged to listener.biometryError for every reported failure.
         */
        private const val ERROR_SHOW_TIMEOUT = 2000

        internal const val TAG = "FeatureAuthBiometry"
    }
}
