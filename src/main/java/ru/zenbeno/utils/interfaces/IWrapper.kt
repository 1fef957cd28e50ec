/*
 * Generic contract with one accessor, get, that returns a T value.
 */
package ru.zenbeno.utils.interfaces

interface IWrapper<T> {

    fun get(): T
}
