package ru.zenbeno.async.interfaces

/**
 * обработчик результата работы метода некорутина
 *
 * @param <T> динамический параметр
 */
fun interface ITaskResult<T> {
    /**
     * Declared fun interface, so a Kotlin lambda can serve as the handler.
     */
    fun result(result: T)
}
