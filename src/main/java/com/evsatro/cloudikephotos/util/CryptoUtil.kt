/*
 * Hashing and checksum helpers: getting a MessageDigest that defaults to MD5, recognising and
 * building checksum strings tagged with a "sha1:" prefix, and generating random printable-ASCII
 * strings.
 */
package com.evsatro.cloudikephotos.util

import android.util.Base64
import com.evsatro.cloudikelog.Logger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.random.Random
import kotlin.text.startsWith

object CryptoUtil {
    private const val TAG = "PhCryptoUtil"

    private const val DEFAULT_DIGEST_ALGORITHM = "MD5"

    /**
     * A null or empty algorithm selects MD5 directly. An unknown name rethrows
     * NoSuchAlgorithmException unless fallbackToDefault is set. In that case MD5 is tried, and if
     * MD5 is also missing a RuntimeException is thrown.
     */
    fun createMessageDigester(algorithm: String?, fallbackToDefault: Boolean = false): MessageDigest {
        return try {
            if (algorithm.isNullOrEmpty()) {
                MessageDigest.getInstance(DEFAULT_DIGEST_ALGORITHM)
            } else {
                MessageDigest.getInstance(algorithm)
            }
        } catch (e: NoSuchAlgorithmException) {
            Logger.main().w(TAG, "No such algorithm: '$algorithm", e)

            if (fallbackToDefault) {
                Logger.main().w(TAG, "Falling back to '$DEFAULT_DIGEST_ALGORITHM")
                try {
                    MessageDigest.getInstance(DEFAULT_DIGEST_ALGORITHM)
                } catch (e2: NoSuchAlgorithmException) {
                    Logger.main().e(TAG, "Default algorithm not supported: $DEFAULT_DIGEST_ALGORITHM")
                    throw RuntimeException(e2)
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Only the prefix is checked, and null gives false.
     */
    fun isChecksumValid(checksum: String?) = checksum?.startsWith("sha1:") == true

    /**
     * The bytes are not checked to be a SHA-1 digest; any array gets the prefix and single-line
     * URL-safe Base64.
     */
    fun digestToChecksum(bytes: ByteArray) = "sha1:" + Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)

    fun genRandomStringOfLength(random: Random, length: Int): String {
        val sb = StringBuilder(length)
        for (i in 0 until length) {
            // The upper bound is exclusive, so characters range from space (32) through '~' (126).
            sb.append(random.nextInt(' '.toInt(), 127).toChar())
        }
        return sb.toString()
    }
}
