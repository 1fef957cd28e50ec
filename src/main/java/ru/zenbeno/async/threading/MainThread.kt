/*
 * Queues Runnables onto the main Looper through one lazily created shared Handler, and tells
 * whether the caller is on that thread.
 */
package ru.zenbeno.async.threading

import android.os.Handler
import android.os.Looper

class MainThread private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        private var thread: MainThread? = null

        @JvmStatic
        fun getInstance(): MainThread? {
            if (thread == null) {
                thread = MainThread()
            }
            return thread
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread without a Looper gets null here, so it counts as not main.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
