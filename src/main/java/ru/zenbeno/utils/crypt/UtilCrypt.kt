/*
 * Converts bytes to hex, hashes strings with MD5 and builds random strings of uppercase letters
 * and digits. md5 passes its digest to bytesToHexString, while random works on its own with
 * SecureRandom.
 */
package ru.zenbeno.utils.crypt

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import kotlin.jvm.JvmStatic
import ru.zenbeno.utils.logs.Log

class UtilCrypt private constructor() {

    companion object {

        private const val BUFFER_EMPTY_SIZE = 0
        private const val START_POSITION = 0
        private const val HEX_OFFSET = START_POSITION
        private const val HEX_ONE_BYTES = 2
        private const val CRYPT_ALGORITHM = "MD5"
        private const val SIGNUM = 1
        private const val RADIX = 16
        private const val HEX_ZERO = "0"

        private val TAG = UtilCrypt::class.java.simpleName

        private val CHARSET_AZ_09 = ('A'..'Z') + ('0'..'9')

        @JvmStatic
        fun bytesToHexString(bytes: ByteArray): String {
            // Signum 1 reads the bytes as an unsigned number, and toString drops leading zeros.
            // For example, {0x00, 0x0F} gives "f", which the loop pads to "000f"; an empty array
            // gives "0".
            val builder =
                StringBuilder(BigInteger(SIGNUM, bytes).toString(RADIX))
            while (builder.length < bytes.size * HEX_ONE_BYTES) {
                builder.insert(HEX_OFFSET, HEX_ZERO)
            }
            return builder.toString()
        }

        @JvmStatic
        fun md5(input: String): String {
            var buffer = ByteArray(BUFFER_EMPTY_SIZE)
            try {
                with(MessageDigest.getInstance(CRYPT_ALGORITHM)) {
                    reset()
                    // Kotlin's toByteArray encodes as UTF-8 by default.
                    update(input.toByteArray())
                    buffer = digest()
                }
            } catch (e: NoSuchAlgorithmException) {
                Log.e(TAG, e)
            }

            // If MD5 is unavailable, the buffer stays empty and the result is "0".
            return bytesToHexString(buffer)
        }

        @JvmStatic
        fun random(length: Int): String {
            val random = SecureRandom()
            val collectionCharSet = ArrayList<Char>(10)

            // A zero or negative length runs no iterations and returns an empty string.
            repeat(length) {
                collectionCharSet.add(CHARSET_AZ_09[random.nextInt(CHARSET_AZ_09.size)])
            }
            return collectionCharSet.joinToString("")
        }
    }
}
