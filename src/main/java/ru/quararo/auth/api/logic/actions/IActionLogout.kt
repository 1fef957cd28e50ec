package ru.quararo.auth.api.logic.actions

import ru.zenbeno.async.interfaces.ITaskResult
import ru.zenbeno.async.tasks.TasksDisposer

/**
 * Logout action supplied by the host. Results come through ITaskResult, and the work is tied to
 * the given disposer.
 */
interface IActionLogout {

    /**
     * Выполняет выход из текущей учетной записи.
     */
    fun logout(disposer: TasksDisposer?, listener: ITaskResult<Boolean>)

    /**
     * Выполняет выход из текущей учетной записи.
     *
     * @param localMode Указывает, нужно ли выполнить локальный logout.
     */
    fun logout(localMode: Boolean, disposer: TasksDisposer?, listener: ITaskResult<Boolean>)
}
