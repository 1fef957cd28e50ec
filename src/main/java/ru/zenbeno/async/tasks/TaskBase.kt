package ru.zenbeno.async.tasks

import ru.zenbeno.async.threading.MainThread
import ru.zenbeno.async.threading.ThreadPool
import ru.zenbeno.utils.logs.Log

/**
 * реализация единичных некорутин
 */
abstract class TaskBase {

    /**
     * признак отмены
     */
    @Volatile
    var canceled = false
        private set

    /**
     * признак старта из главного потока
     */
    protected val fromMainThread: Boolean

    /**
     * обработчик ошибки при выполнении в worker'е
     */
    protected abstract fun error(e: Exception)

    /**
     * стандартизованный код запуска метода для worker'а
     *
     * @param disposer   диспозер или null
     */
    protected fun exec(disposer: TasksDisposer?) {
        // Reset comes before registering, so a cancel arriving right after registration is not
        // wiped out.
        reset()
        // The disposer keeps only a cancel callback; cancelTasks sets the flag, it does not stop
        // the worker.
        disposer?.addTask { cancel() }
        ThreadPool.execute(this)
    }

    /**
     * обработчик ошибки без обработки прерывания
     */
    private fun fail(e: Exception) {
        if (!canceled) {
            try {
                // Handler exceptions are logged, never rethrown to the posting thread.
                error(e)
            } catch (ex: Exception) {
                Log.e(TAG, "Post error failed", ex)
            }
        }
    }

    /**
     * запуск обработчика без обработки прерывания
     */
    private fun run(runnable: Runnable?) {
        if (!canceled) {
            if (runnable != null) {
                try {
                    runnable.run()
                } catch (ex: Exception) {
                    Log.e(TAG, "Post result failed", ex)
                }
            }
        }
    }

    /**
     * установить прерывание работы
     */
    open fun cancel() {
        // Only suppresses later callbacks; run keeps going unless it checks canceled itself.
        canceled = true
    }

    /**
     * @return признак отмены
     */
    fun canceled(): Boolean {
        return canceled
    }

    abstract fun execute(disposer: TasksDisposer?): TaskBase

    /**
     * запустить метод в основном потоке
     */
    fun post(runnable: Runnable?) {
        if (!canceled) {
            // Tasks created on the main thread deliver there; otherwise the callback runs on the
            // calling thread. A null MainThread instance drops it silently.
            if (fromMainThread) {
                val mainThread = MainThread.getInstance()
                // canceled is checked again when the posted block runs, so a cancel between
                // posting and delivery suppresses it.
                mainThread?.post { run(runnable) }
            } else run(runnable)
        }
    }

    /**
     * обработчик ошибки
     */
    fun postError(e: Exception) {
        if (!canceled) {
            if (fromMainThread) {
                val mainThread = MainThread.getInstance()
                mainThread?.post { fail(e) }
            } else fail(e)
        }
    }

    /**
     * сброс признака прерывания
     */
    fun reset() {
        canceled = false
    }

    companion object {

        /**
         * лог тег
         */
        private const val TAG = "TaskBase"
    }

    /**
     * конструктор некорутины
     */
    init {
        // Fixed at construction, not at execute: the creating thread decides where callbacks go.
        fromMainThread = MainThread.isMainThread()
    }
}
