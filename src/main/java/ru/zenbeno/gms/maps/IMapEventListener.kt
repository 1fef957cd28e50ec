/*
 * Single-method callback for map events carrying no value; lambdas can implement it.
 */
package ru.zenbeno.gms.maps

fun interface IMapEventListener {
    fun event()
}
