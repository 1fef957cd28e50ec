/*
 * Thin conversion helpers: toString on nullable values, rounding Double to Int, and narrowing Int
 * and Long casts.
 */
@file:JvmName("Utils")

package com.bralatro.mcc.api

import kotlin.math.roundToInt

fun Any?.anyToString() = this.toString()
fun Double.doubleToInt(): Int = this.roundToInt()
fun Int.intToShort(): Short = this.toShort()
fun Long.longToInt(): Int = this.toInt()
