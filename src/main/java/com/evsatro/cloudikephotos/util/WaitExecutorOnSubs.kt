/*
 * Turns an ExecutorService's termination into a Completable. Each subscribe starts a new thread
 * that blocks on awaitTermination and then completes the emitter. Disposing interrupts that
 * thread, which also ends in onComplete. The executor must be shut down elsewhere, since
 * awaitTermination only returns after shutdown and once all tasks finish.
 */
package com.evsatro.cloudikephotos.util

import com.evsatro.cloudikelog.Logger
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Cancellable
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Used to process completion of Rx chain when ExecutorService is done
 */
class WaitExecutorOnSubs(private val executor: ExecutorService) : CompletableOnSubscribe {
    /**
     * Set on each subscribe and read by the cancellable at dispose time.
     */
    private var waitingThread: Thread? = null

    override fun subscribe(emitter: CompletableEmitter) {
        waitingThread = Thread {
            try {
                Logger.main().v(
                    TAG,
                    "Waiting for executor termination"
                )
                // Long.MAX_VALUE seconds means no practical timeout; the boolean result is
                // ignored.
                executor.awaitTermination(Long.MAX_VALUE, TimeUnit.SECONDS)
                emitter.onComplete()
            } catch (e: InterruptedException) {
                Logger.main()
                    .e(TAG, ("Interrupted during waiting for executor termination"))
                // Interruption comes from the cancellable below, so disposal also completes rather
                // than errors.
                emitter.onComplete()
            }
        }
        // Registered before start, so disposal always finds a thread to interrupt.
        emitter.setCancellable(object : Cancellable {
            override fun cancel() {
                waitingThread!!.interrupt()
            }
        })
        waitingThread!!.start()
    }

    companion object {
        private const val TAG = "PhWaitExecutorOnSubs"
    }
}
