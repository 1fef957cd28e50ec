/*
 * Schedules one-shot, repeating and countdown callbacks on one shared java.util.Timer and returns
 * an ITaskCancel for each. Each setter builds a TimerTaskEx, and the private setTimer overloads
 * schedule it and register its cancel handle with a TasksDisposer when one is given. On each tick,
 * TimerTaskEx.post sends the callback to the main Looper if the timer was set there, runs it on
 * the timer thread otherwise, and drops it once cancelled.
 */
package ru.zenbeno.async.timer

import java.util.TimerTask

import ru.zenbeno.async.interfaces.ITaskCancel
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.async.threading.MainThread
import ru.zenbeno.utils.logs.Log

class Timer private constructor() {

    companion object {

        internal const val TAG = "Timer"

        /**
         * One background thread runs every task in turn, so a slow callback run off the main
         * thread delays the other timers.
         */
        private val timerInstance = java.util.Timer()

        @JvmStatic
        fun setCountdownTimer(
            msStartTime: Long,
            msInterval: Long,
            disposer: TasksDisposer?,
            callback: ITimerEventTime,
        ): ITaskCancel {
            return setTimer(msInterval, msInterval, disposer, object : TimerTaskEx() {
                var time = msStartTime
                override fun run() {
                    time -= msInterval
                    Log.i(TAG, "CountdownTimer($msStartTime): onTimerEvent($time)")
                    // Only the direct, non-main path can throw here; a Handler post just queues
                    // the call.
                    try {
                        post { callback.onTimerEvent(time) }
                    } catch (e: Exception) {
                        Log.e(TAG, "Unhandled exception!", e)
                    }
                    // Example: start 2500, interval 1000 gives 1500, 500, then -500, which
                    // cancels; the callback is still delivered for that last tick.
                    if (time <= 0) cancel()
                }
            })
        }

        @JvmStatic
        fun setIntervalTimer(msInterval: Long, disposer: TasksDisposer?, callback: ITimerEvent): ITaskCancel {
            return setTimer(msInterval, msInterval, disposer) {callback.onTimerEvent()}
        }

        @JvmStatic
        fun setWaitTimer(msWaitTime: Long, disposer: TasksDisposer?, callback: ITimerEvent): ITaskCancel {
            return setTimer(msWaitTime, null, disposer) {callback.onTimerEvent()}
        }

        @JvmStatic
        fun setWaitTimer(msWaitTime: Long, callback: ITimerEvent): ITaskCancel {
            return setTimer(msWaitTime, null, null) {callback.onTimerEvent()}
        }

        private fun setTimer(
            msDelay: Long,
            msInterval: Long?,
            disposer: TasksDisposer?,
            runnable: Runnable
        ): ITaskCancel {
            return setTimer(msDelay, msInterval, disposer, object :  TimerTaskEx() {
                override fun run() {
                    Log.i(TAG, "Timer event (${msInterval ?: msDelay})")
                    try {
                        post(runnable)
                    } catch (e: Exception) {
                        Log.e(TAG, "Unhandled exception!", e)
                    }
                }
            })
        }

        private fun setTimer(msDelay: Long, msInterval: Long?, disposer: TasksDisposer?, task: TimerTaskEx): ITaskCancel {
            val s = " timer (${msInterval ?: msDelay})"
            Log.i(TAG, "Set$s")
            // A non-null interval repeats with fixed delay after the first run at msDelay; null
            // schedules a single run.
            if (msInterval != null) timerInstance.schedule(task, msDelay, msInterval)
            else timerInstance.schedule(task, msDelay)
            val cancel = ITaskCancel {
                // Skipped when already cancelled, including a countdown that cancelled itself, so
                // the log line appears once.
                if (!task.isCancelled) {
                    Log.i(TAG, "Cancel$s")
                    task.cancel()
                }
            }
            disposer?.addTask(cancel)
            return cancel
        }

        fun interface ITimerEvent { fun onTimerEvent() }

        interface ITimerEventTime { fun onTimerEvent(time: Long) }

        abstract class TimerTaskEx: TimerTask() {
            @Volatile
            var isCancelled = false
                private set
            // Callbacks go back to the main thread if the timer was set from it
            private val fromMainThread = MainThread.isMainThread()
            override fun cancel(): Boolean {
                // The flag is set before TimerTask.cancel so that post on the timer thread stops
                // delivering at once; @Volatile makes the write visible there.
                isCancelled = true
                return super.cancel()
            }
            fun post(runnable: Runnable) {
                if (!isCancelled) {
                    if (fromMainThread) MainThread.getInstance()?.post(runnable)
                    else runnable.run()
                }
            }
        }
    }
}
