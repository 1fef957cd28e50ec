package ru.zenbeno.async.interfaces

/**
 * обработчик завершения работы методов
 */
interface ITaskComplete {
    /**
     * Not declared fun interface, so Kotlin lambdas cannot be converted to it.
     */
    fun complete()
}
