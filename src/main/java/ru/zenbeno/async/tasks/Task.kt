package ru.zenbeno.async.tasks

/**
 * простой метод некорутина для исполнения в отдельном потоке
 */
abstract class Task : TaskBase() {

    /**
     * запустить операцию
     */
    override fun execute(disposer: TasksDisposer?): TaskBase {
        // exec clears the cancel flag, registers with the disposer, then queues this on
        // ThreadPool.
        exec(disposer)
        return this
    }

    /**
     * сама операция для исполнения
     */
    abstract fun run()
}
