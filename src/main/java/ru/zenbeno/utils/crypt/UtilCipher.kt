/*
 * Keeps one AES key in the Android Keystore under a fixed alias and builds AES/CBC/PKCS7Padding
 * ciphers bound to it. A caller first gets an initialized cipher: for encryption the provider
 * picks a fresh IV, and for decryption the IV is read from a stored JSON wrapper. The caller then
 * passes that cipher to encrypt or decrypt, which only run doFinal and convert between UTF-8 text
 * and the JSON form of CiphertextWrapper. The key is read from the keystore or generated on
 * demand, and it requires user authentication, so doFinal is expected to run only after the user
 * has authorized the cipher. Private helpers log failures and return null instead of throwing, and
 * revokeOldKey deletes the alias so the next request creates a new key.
 */
package ru.zenbeno.utils.crypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.jvm.JvmStatic
import ru.zenbeno.utils.json.UtilJson
import ru.zenbeno.utils.logs.Log

/**
 * Класс c утилитами шифрования-дешифрования
 *
 */
class UtilCipher private constructor() {

    companion object {

        private val TAG = UtilCipher::class.java.simpleName
        /**
         * Alias of the single keystore entry; generation, lookup and deletion all use it, so every
         * method works on the same key.
         */
        private const val KEY_NAME = "androidHive"
        private const val CHARSET_UTF_8 = "UTF-8"
        /**
         * Provider name shared by getKeyStore and getKeyGenerator, so generated keys land in the
         * store that is later read.
         */
        private const val KEY_STORE = "AndroidKeyStore"

        /**
         * Создаёт обертку [KeyGenParameterSpec.Builder].
         *
         * @return указанную обертку.
         */
        private fun createKeyGenParameterSpecBuilder(): KeyGenParameterSpec.Builder =
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)

        /**
         * Возвращает шифратор.
         *
         * @return указанный шифратор.
         */
        private fun getCipher(): Cipher? {
            try {
                // The transformation must match the block mode and padding declared in
                // generateNewKey, because the keystore refuses to use the key in any other
                // combination.
                return Cipher.getInstance("AES/CBC/PKCS7Padding")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get Cipher!", e)
            }

            // The public methods use safe calls on this result, so a missing cipher makes them
            // return null rather than throw.
            return null
        }

        /**
         * Генератор ключей.
         *
         * @return указанный генератор ключей.
         */
        private fun getKeyGenerator(): KeyGenerator? {
            try {
                // Generating through the keystore provider creates the key inside the keystore
                // entry named by KEY_NAME, not as exportable key material.
                return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get KeyGenerator instance!", e)
            }

            return null
        }

        /**
         * Загрузка хранилища ключей.
         *
         * @return хранилище ключей.
         */
        private fun getKeyStore(): KeyStore? {
            var rv: KeyStore? = null

            try {
                rv = KeyStore.getInstance(KEY_STORE)
                // A keystore must be loaded before use; if getInstance throws, rv stays null and
                // the failure is only logged.
                rv!!.load(null)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to get KeyStore instance!", e)
            }

            return rv
        }

        /**
         * Возвращает секретный ключ.
         *
         * @return указанный секретный ключ.
         */
        private fun getOrCreateSecretKey(): SecretKey? {
            val keyStore = getKeyStore() ?: return null
            try {
                // Keystore exceptions other than UnrecoverableKeyException, and a cast failure for
                // a non-secret entry, propagate to the caller.
                val existingKey = keyStore.getKey(KEY_NAME, null)
                if (existingKey != null) {
                    return existingKey as SecretKey
                }
            } catch (e: UnrecoverableKeyException) {
                // The entry exists but cannot be recovered, so a key is generated under the same
                // alias instead.
                return generateNewKey()
            }
            // No entry exists yet, as on first use or after revokeOldKey, so a key is created.
            return generateNewKey()
        }

        /**
         * Генерирует новый ключ в хранилище, иначе null.
         */
        private fun generateNewKey(): SecretKey? {
            val keyGenerator = getKeyGenerator() ?: return null
            val builder = createKeyGenParameterSpecBuilder()

            // These three properties fix how the key may be used; changing them without changing
            // getCipher makes cipher init fail.
            builder.setBlockModes("CBC")
            builder.setUserAuthenticationRequired(true)
            builder.setEncryptionPaddings("PKCS7Padding")

            val keyGenParameterSpec = builder.build()

            return try {
                keyGenerator.init(keyGenParameterSpec)
                keyGenerator.generateKey()
            } catch (e: Exception) {
                Log.e(TAG, "Failed to generate SecretKey!", e)
                null
            }
        }

        /**
         * Функция расшифровки при помощи [шифратора][cipher].
         *
         * @param ciphertext текст модифицированного токена для расшифровки.
         * @param cipher     шифратор для расшифровки.
         */
        @JvmStatic
        fun decrypt(ciphertext: String, cipher: Cipher): String {
            // Parses the JSON produced by encrypt; only the ciphertext field is used, because the
            // IV was already supplied in getInitializedCipherForDecryption.
            val wrapper =
                UtilJson.fromJson<CiphertextWrapper>(ciphertext, UtilJson.getObjectType(CiphertextWrapper::class.java)
                ) as CiphertextWrapper
            // The cipher must be in decrypt mode with the matching key and IV, or doFinal throws.
            return String(cipher.doFinal(wrapper.ciphertext), Charset.forName(CHARSET_UTF_8))
        }

        /**
         * Функция шифрования.
         *
         * @param plaintext текст токена для шифрования.
         * @param cipher    шифратор для шифрования.
         */
        @JvmStatic
        fun encrypt(plaintext: String, cipher: Cipher): String {
            val encryptedBytes = cipher.doFinal(plaintext.toByteArray(Charset.forName(CHARSET_UTF_8)))
            // cipher.iv is the IV the provider chose at init; it is stored with the bytes so
            // decryption can rebuild the same cipher state.
            return UtilJson.toJson(CiphertextWrapper(encryptedBytes, cipher.iv))
        }

        /**
         * Получает шифратор для дешифровки сохранённого токена для биометрии [biometryToken].
         *
         * @return указанный шифратор, иначе null.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getInitializedCipherForDecryption(biometryToken: String): Cipher? {
            val wrapper =
                UtilJson.fromJson<CiphertextWrapper>(biometryToken, UtilJson.getObjectType(CiphertextWrapper::class.java)
                ) as CiphertextWrapper
            val cipher = getCipher()
            // If getCipher returned null, nothing is initialized and null is returned.
            cipher?.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(), IvParameterSpec(wrapper.initializationVector))
            return cipher
        }

        /**
         * Возвращает инициализированный для шифрования шифратор.
         *
         * @return инициализированный для шифрования шифратор.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getInitializedCipherForEncryption(): Cipher? {
            val cipher = getCipher()
            // No IV is passed, so the provider generates one, which encrypt later reads through
            // cipher.iv.
            cipher?.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey())
            return cipher
        }

        /**
         * Отзывает старый ключ шифрования.
         */
        @JvmStatic
        fun revokeOldKey() {
            val keyStore = getKeyStore()
            // After deletion the next cipher request generates a new key, and data encrypted with
            // the old key can no longer be decrypted.
            keyStore?.deleteEntry(KEY_NAME)
        }
    }
}
