package com.bralatro.mcc.api.extensionfunctions

/**
 * Map the value as a non-negative value.
 * Returns defaultValue (0 unless given) for negative values
 * Otherwise returns the same value
 */
@JvmOverloads
internal fun Long.asNonNegative(defaultValue: Long = 0): Long {
    // Zero is kept; -5 gives the default, 7 gives 7.
    return if (this < 0) {
        defaultValue
    } else this
}

/**
 * Return the value of the number invoked upon if it is less than or equal to the given threshold.
 * Otherwise return the threshold.
 * @param threshold - the threshold
 * @return threshold if threshold<number else number
 */
internal fun Long.withAMaxOf(threshold: Long): Long {
    // For example, 120 capped at 100 gives 100, while 80 and 100 pass through.
    return if(this > threshold) threshold else this
}
