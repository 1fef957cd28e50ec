/*
 * Holds cipher output bytes together with the IV needed to decrypt them later.
 */
package ru.zenbeno.utils.crypt

data class CiphertextWrapper(
    val ciphertext: ByteArray,
    val initializationVector: ByteArray
)
