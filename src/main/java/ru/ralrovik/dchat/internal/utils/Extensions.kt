/*
 * Numeric helpers for scaling an Int by the system display density and rounding a Double.
 */
package ru.ralrovik.dchat.internal.utils

import android.content.res.Resources

import kotlin.math.round
import kotlin.math.roundToInt

fun Int.toDP(): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    val dp = this * displayMetrics.density
    return dp.roundToInt()
}

fun Double.toFixed(decimals: Int): Double {
    var n = 1.0
    repeat(decimals) { n *= 10 }
    // For 3.14159.toFixed(2), n is 100, round(314.159) gives 314, and the result is 3.14.
    return round(this * n) / n
}
