package ru.zenbeno.async.tasks

/**
 * некорутина с результатом и обработчиком
 */
abstract class TaskResult<T> : TaskBase() {

    /**
     * запустить операцию
     */
    override fun execute(disposer: TasksDisposer?): TaskResult<T> {
        exec(disposer)
        return this
    }

    /**
     * обработчик результата
     */
    protected abstract fun result(result: T)

    /**
     * сама операция для исполнения
     */
    @Throws(TaskInterrupt::class)
    abstract fun run(): T
    fun postResult(result: T) {
        // Goes through post, so a canceled task never delivers and delivery follows
        // fromMainThread.
        post { result(result) }
    }
}
