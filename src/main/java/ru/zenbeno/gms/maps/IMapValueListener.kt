/*
 * Single-method callback that receives one typed value and can be written as a lambda.
 */
package ru.zenbeno.gms.maps

fun interface IMapValueListener<T> {
    fun value(value: T)
}
