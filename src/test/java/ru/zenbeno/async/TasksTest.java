/*
 * Uses Probe, a TaskResult whose run() blocks until finish() releases it, to see which thread runs
 * the work and which thread gets the outcome. Each test calls execute with or without a
 * TasksDisposer, lets run() go on, then idles the main looper until a result or an error arrives
 * or about two seconds pass; if both are still empty after that, nothing was delivered. The timer
 * test instead sleeps past two 50 ms timers and idles the looper once.
 */
package ru.zenbeno.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.async.timer.Timer;

/**
 * Work runs on the pool, its outcome comes back to the thread that started it, and a disposer or a
 * cancelled timer silences it.
 */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * started lets a test act while run() is known to be in progress, proceed holds run() until
     * finish(), and ran marks that run() has passed its wait.
     */
    private static class Probe extends TaskResult<String> {
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch ran = new CountDownLatch(1);
        final CountDownLatch proceed = new CountDownLatch(1);
        final AtomicReference<String> result = new AtomicReference<>();
        final AtomicReference<Exception> error = new AtomicReference<>();
        final AtomicReference<Thread> runThread = new AtomicReference<>();
        final AtomicReference<Thread> resultThread = new AtomicReference<>();
        private final String value;
        private final boolean stop;

        Probe(String value, boolean stop) {
            this.value = value;
            this.stop = stop;
        }

        @Override
        public String run() {
            runThread.set(Thread.currentThread());
            started.countDown();
            try {
                // The wait is capped at five seconds, so the worker still ends if finish() is
                // never called.
                proceed.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here.
                Thread.currentThread().interrupt();
            }
            ran.countDown();
            // With stop set, run() calls ThreadHelper.stopTask before it would return;
            // stoppedTaskReportsNothing expects neither callback afterwards.
            if (stop) ThreadHelper.stopTask();
            // A null value makes run() throw, and failureGoesToErrorOnly expects that exception to
            // reach error().
            if (value == null) throw new IllegalStateException("no value");
            return value;
        }

        @Override
        protected void result(String result) {
            resultThread.set(Thread.currentThread());
            this.result.set(result);
        }

        @Override
        protected void error(Exception e) {
            error.set(e);
        }

        /**
         * Lets run() go on and waits until it has passed its wait; the loop below then idles up to
         * 40 times with 50 ms between, about two seconds.
         */
        void finish() throws InterruptedException {
            proceed.countDown();
            assertTrue(ran.await(5, TimeUnit.SECONDS));
            // the outcome is posted to the main looper once run() has returned (given time on a busy machine)
            for (int i = 0; i < 40 && result.get() == null && error.get() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void resultComesBackOnTheStartingThread() throws Exception {
        Probe task = new Probe("value", false);
        task.execute(null);
        task.finish();

        assertEquals("value", task.result.get());
        // run() ran on a worker thread, not on the thread of the test.
        assertFalse(Thread.currentThread() == task.runThread.get());
        // Under Robolectric the test runs on the main looper's thread, so an outcome posted to
        // that looper comes back to this thread.
        assertEquals(Thread.currentThread(), task.resultThread.get());
        assertNull(task.error.get());
    }

    @Test
    public void failureGoesToErrorOnly() throws Exception {
        Probe task = new Probe(null, false);
        task.execute(null);
        task.finish();

        assertTrue(task.error.get() instanceof IllegalStateException);
        assertNull(task.result.get());
    }

    @Test
    public void stoppedTaskReportsNothing() throws Exception {
        Probe task = new Probe("value", true);
        task.execute(null);
        task.finish();

        assertNull(task.result.get());
        assertNull(task.error.get());
    }

    @Test
    public void disposedTasksDeliverNothing() throws Exception {
        TasksDisposer disposer = new TasksDisposer();
        Probe done = new Probe("value", false);
        Probe failing = new Probe(null, false);
        done.execute(disposer);
        failing.execute(disposer);
        assertTrue(done.started.await(5, TimeUnit.SECONDS));
        assertTrue(failing.started.await(5, TimeUnit.SECONDS));

        // Both tasks are still inside run() when the disposer is cancelled, so whatever they
        // produce afterwards, a result or an error, has to be dropped.
        disposer.cancelTasks();
        done.finish();
        failing.finish();

        assertTrue(disposer.isDisposed());
        // The task reports itself cancelled once its disposer is.
        assertTrue(done.canceled());
        assertNull(done.result.get());
        assertNull(failing.error.get());
    }

    @Test
    public void waitTimerFiresOnceUnlessCancelled() throws Exception {
        AtomicBoolean fired = new AtomicBoolean();
        AtomicBoolean cancelledFired = new AtomicBoolean();
        // Both timers wait 50 ms; the second is cancelled before it can fire, and the 300 ms sleep
        // gives the first one time to post its callback to the main looper.
        Timer.setWaitTimer(50, () -> fired.set(true));
        ITaskCancel cancel = Timer.setWaitTimer(50, () -> cancelledFired.set(true));
        cancel.cancel();

        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fired.get());
        assertFalse(cancelledFired.get());
    }
}
