/*
 * Callback for PasswordKeeper results; null stands for a value that was not obtained.
 */
package ru.zenbeno.gms.auth

interface IPasswordListener<T : Any> {

    fun value(value: T?)
}
