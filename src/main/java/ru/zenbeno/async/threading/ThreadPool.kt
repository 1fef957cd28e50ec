/*
 * Runs plain Runnables and TaskBase objects on one lazily built ThreadPoolExecutor shared by the
 * process, reached only through the two static execute overloads. TaskBase objects are wrapped: a
 * canceled task is skipped, a TaskResult's value goes to postResult, a TaskInterrupt ends the task
 * with a warning, and any other exception goes to postError.
 */
package ru.zenbeno.async.threading

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import ru.zenbeno.async.tasks.Task
import ru.zenbeno.async.tasks.TaskBase
import ru.zenbeno.async.tasks.TaskInterrupt
import ru.zenbeno.async.tasks.TaskResult
import ru.zenbeno.utils.logs.Log

class ThreadPool private constructor() {

    private val poolExecutor =
            ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAX_POOL_SIZE,
                    KEEP_ALIVE_TIME.toLong(),
                    TIME_UNIT,
                    WORK_QUEUE,
            )

    private fun exec(task: Runnable) {
        poolExecutor.execute(task)
    }

    private fun exec(task: TaskBase) {
        poolExecutor.execute { executeTask(task) }
    }

    private fun executeTask(task: TaskBase) {
        try {
            // Cancellation is checked once, just before running; a task canceled after this point
            // still runs to the end.
            if (task.canceled()) return
            when (task) {
                is TaskResult<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = task as TaskResult<Any?>
                    // Whatever run returns, null included, is handed to postResult on the pool
                    // thread.
                    result.postResult(result.run())
                }
                else -> (task as Task).run()
            }
        } catch (interrupt: TaskInterrupt) {
            Log.w(TAG, "Task stopped", interrupt)
        } catch (e: Exception) {
            Log.e(TAG, "Task execute error", e)
            // postError is guarded so that a failing error handler is logged instead of escaping
            // to the pool thread.
            try {
                task.postError(e)
            } catch (ex: Exception) {
                Log.e(TAG, "Unhandled exception", ex)
            }
        }
    }

    companion object {
        private const val TAG = "ThreadPool"

        private var executor: ThreadPool? = null
        private const val CORE_POOL_SIZE = 8
        private const val MAX_POOL_SIZE = 16
        private const val KEEP_ALIVE_TIME = 120
        private val TIME_UNIT = TimeUnit.SECONDS
        /**
         * With this unbounded queue the executor never grows past CORE_POOL_SIZE: extra tasks wait
         * in the queue, so at most 8 threads run.
         */
        private val WORK_QUEUE: BlockingQueue<Runnable> = LinkedBlockingQueue()

        @Synchronized
        private fun getInstance(): ThreadPool? {
            if (executor == null) {
                executor = ThreadPool()
            }
            return executor
        }

        @JvmStatic
        fun execute(task: Runnable) {
            getInstance()?.exec(task)
        }

        @JvmStatic
        fun execute(task: TaskBase) {
            getInstance()?.exec(task)
        }
    }
}
