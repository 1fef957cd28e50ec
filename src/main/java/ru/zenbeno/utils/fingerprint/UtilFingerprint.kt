/*
 * Checks whether fingerprint authentication can run on the device, then starts or stops it through
 * FingerprintManagerCompat. fingerAuthenticate first runs the hasFingerprint checks. It then uses
 * the given cipher, or builds one on a newly generated AES/CBC/PKCS7 key in the Android key store
 * that requires user authentication, and wraps it in a CryptoObject. The CancellationSignal of the
 * latest authenticate call is kept in a companion field shared by all callers, so
 * stopFingerAuthenticate reaches only that request. Failures caught during the checks and the key
 * setup are logged and reported as false or null.
 */
package ru.zenbeno.utils.fingerprint

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import ru.zenbeno.utils.logs.Log

class UtilFingerprint private constructor() {

    companion object {

        private val TAG = UtilFingerprint::class.java.simpleName
        /**
         * Alias used both when generating the key and when reading it back in initCipher, so the
         * cipher is built on the key stored under this alias.
         */
        private const val KEY_NAME = "androidHive"
        private const val KEY_STORE = "AndroidKeyStore"
        /**
         * Passed as the flags argument of authenticate.
         */
        private const val CRYPTO_FLAGS = 0
        const val ERROR_ABORT = 5
        /**
         * Signal of the most recent authenticate call. Each fingerAuthenticate call overwrites it,
         * and stopFingerAuthenticate clears it after cancelling.
         */
        private var cancellationSignal: CancellationSignal? = null

        @JvmStatic
        fun hasFingerprint(context: Context): Boolean {
            val fingerprintManager = FingerprintManagerCompat.from(context)

            // Checks run in this order, and the first failing one decides the logged reason. The
            // lock screen check is reached only when hardware, permission and enrolled
            // fingerprints are all present.
            return when {
                !fingerprintManager.isHardwareDetected -> {
                    Log.i(TAG, "This device does not have a fingerprint sensor")
                    false
                }

                !checkFingerPrintPermission(context) -> {
                    Log.w(TAG, "Fingerprint authentication permission not enabled")
                    false
                }

                !fingerprintManager.hasEnrolledFingerprints() -> {
                    Log.i(TAG, "Unregistered fingerprints in settings")
                    false
                }

                else -> checkKeyGuardSecure(context)
            }
        }

        @JvmStatic
        fun fingerAuthenticate(
            context: Context,
            cipher: Cipher?,
            callback: FingerprintManagerCompat.AuthenticationCallback
        ): Boolean {
            if (!hasFingerprint(context))
                return false

            // A cipher supplied by the caller is used as is. Only a null one triggers key
            // generation and a new cipher.
            val tmpCipher = cipher ?: cipherInit()
            if (tmpCipher == null) {
                Log.e(TAG, "Cipher init error")
                return false
            }

            val fingerprintManager = FingerprintManagerCompat.from(context)

            // Replacing the field drops the reference to any earlier signal, so
            // stopFingerAuthenticate can only cancel this latest request.
            cancellationSignal =
                CancellationSignal().also {
                    fingerprintManager.authenticate(
                        FingerprintManagerCompat.CryptoObject(tmpCipher),
                        CRYPTO_FLAGS,
                        it,
                        callback,
                        null
                    )
                }

            // True means the request was started, not that a finger matched; the outcome arrives
            // through the callback.
            return true
        }

        @JvmStatic
        fun stopFingerAuthenticate() {
            // A signal that is already canceled is left in the field. Only a live one is canceled
            // and then cleared.
            cancellationSignal?.let {
                if (!it.isCanceled) {
                    it.cancel()
                    cancellationSignal = null
                }
            }
        }

        private fun cipherInit(): Cipher? {
            // Creates a fresh key in the Android key store on every call
            fun getKeyStore(): KeyStore? {
                var store: KeyStore? = null
                var generator: KeyGenerator? = null

                try {
                    store = KeyStore.getInstance(KEY_STORE)
                } catch (exc: Exception) {
                    Log.e(TAG, "Failed to get KeyStore instance!", exc)
                }

                try {
                    generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
                } catch (exc: NoSuchAlgorithmException) {
                    Log.e(TAG, "Failed to get KeyGenerator instance!", exc)
                } catch (exc: NoSuchProviderException) {
                    Log.e(TAG, "Failed to get KeyGenerator instance!", exc)
                }

                // Both the store and the generator come from the Android key store provider, and
                // without either one no key can be made.
                if (store == null || generator == null)
                    return null

                try {
                    // load(null) initializes the store without an input stream; a failure here is
                    // only logged and generation still proceeds.
                    store.load(null)
                } catch (exc: Exception) {
                    Log.e(TAG, "KeyStore load error!", exc)
                }

                try {
                    // Because user authentication is required, operations with this key are
                    // authorized only through a successful authentication of the CryptoObject that
                    // carries the cipher.
                    generator.init(
                        createKeyGenParameterSpecBuilder()
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build()
                    )
                    generator.generateKey()
                } catch (exc: Exception) {
                    Log.e(TAG, "KeyGenerator init error!", exc)
                    return null
                }

                // Returns the store itself; the new key is then fetched from it by alias.
                return store
            }

            fun initCipher(): Cipher? {
                val store = getKeyStore()
                if (store == null) {
                    Log.e(TAG, "Generate keystore error")
                    return null
                }

                // The transformation must match the block mode and padding the key was generated
                // with, so both use the same KeyProperties constants.
                val cipher = try {
                    Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES + "/"
                                + KeyProperties.BLOCK_MODE_CBC + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                } catch (exc: NoSuchAlgorithmException) {
                    Log.e(TAG, "Failed to get Cipher!", exc)
                    null
                } catch (exc: NoSuchPaddingException) {
                    Log.e(TAG, "Failed to get Cipher!", exc)
                    null
                } ?: return null

                // The store is loaded again before the key is read. Any exception from loading,
                // key lookup or cipher init ends in null.
                return try {
                    store.load(null)
                    val key = store.getKey(KEY_NAME, null)
                    cipher.init(Cipher.ENCRYPT_MODE, key as? SecretKey)
                    cipher
                } catch (exc: Exception) {
                    Log.e(TAG, "Failed to init Cipher!", exc)
                    null
                }
            }

            return initCipher()
        }

        private fun checkFingerPrintPermission(context: Context): Boolean {
            return ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
            ) == PackageManager.PERMISSION_GRANTED
        }

        private fun checkKeyGuardSecure(context: Context): Boolean {
            // A missing KeyguardManager is treated the same as a lock screen without security.
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            if (keyguardManager == null || !keyguardManager.isKeyguardSecure) {
                Log.i(TAG, "Lock screen security not enabled in Settings")
                return false
            }
            return true
        }

        /**
         * Returns an unbuilt builder for the alias with both encrypt and decrypt purposes, so
         * cipherInit can add block mode, padding and the authentication requirement before
         * building.
         */
        private fun createKeyGenParameterSpecBuilder(): KeyGenParameterSpec.Builder {
            return KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        }
    }
}
