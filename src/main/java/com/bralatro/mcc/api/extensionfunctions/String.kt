@file:JvmName("String")

package com.bralatro.mcc.api.extensionfunctions

import com.bralatro.mcc.api.tools.BralatroTools

/**
 * Convert string to SHA256 hash, optionally with salt.
 * @param useSalt A boolean flag indicating whether or not salt should be used when hashing.
 * @return Returns the hash
 */
fun String.asSha256Hash(useSalt: Boolean) = BralatroTools.sha256Hash(this, useSalt)!!
