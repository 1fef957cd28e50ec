/*
 * Static helpers for checking the thread, sleeping with logged failures, and ending a running pool
 * task by throwing TaskInterrupt.
 */
package ru.zenbeno.async.threading

import ru.zenbeno.async.tasks.TaskInterrupt
import ru.zenbeno.utils.logs.Log

class ThreadHelper private constructor() {

    companion object {

        private const val TAG = "ThreadHelper"

        @JvmStatic
        fun isMainThread(): Boolean {
            return MainThread.isMainThread()
        }

        @JvmStatic
        fun sleep(ms: Int) {
            try {
                Thread.sleep(ms.toLong())
            } catch (e: Exception) {
                if (e is InterruptedException) {
                    Log.e(TAG, e)
                    // Thread.sleep clears the interrupt flag when it throws, so it is set again
                    // for code further up.
                    Thread.currentThread().interrupt()
                } else {
                    // Other failures, such as a negative ms, are only logged.
                    Log.e(TAG, e.message)
                }
            }
        }

        @JvmStatic
        fun stopTask() {
            throw TaskInterrupt()
        }
    }
}
