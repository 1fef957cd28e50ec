/*
 * Callback taking one nullable result from an asynchronous payment or wallet call.
 */
package ru.zenbeno.gms.payments

interface IGooglePayListener<T> {
    fun value(value: T?)
}
