package ru.zenbeno.async.interfaces

/**
 * обработчик прерывания работы методов
 */
fun interface ITaskCancel {
    /**
     * TasksDisposer.cancelTasks calls this once for each registered task.
     */
    fun cancel()
}
