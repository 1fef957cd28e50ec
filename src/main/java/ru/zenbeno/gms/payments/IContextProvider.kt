/*
 * Supplies a Context of type T on demand, read afresh at each use.
 */
package ru.zenbeno.gms.payments

import android.content.Context

interface IContextProvider<T : Context> {
    fun get(): T
}
