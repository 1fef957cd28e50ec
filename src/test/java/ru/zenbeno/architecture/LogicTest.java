package ru.zenbeno.architecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * The loaders and actions hand their result, or null with the error set, to the caller's callback;
 * they and the interactors run their work off the main thread and hand back on it. A cancelled
 * disposer silences both.
 */
@RunWith(RobolectricTestRunner.class)
public class LogicTest {

    /**
     * Answers with the value it is given, or with the error when the value is null.
     */
    private static class Echo extends BaseAction<String> {
        String value;
        volatile ITaskResult<String> pending;
        volatile Thread ran;

        @Override
        public <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<String> result) {
            return super.execute(disposer, result);
        }

        @Override
        protected void run(ITaskResult<String> result) {
            ran = Thread.currentThread();
            pending = result;
            if (value != null) {
                result.result(value);
            } else {
                error("failed", "E1");
            }
        }
    }

    private static class Interactor extends BaseInteractor {
        void run(TasksDisposer disposer, Runnable exception, TaskAsync task) {
            async(disposer, exception::run, task);
        }
    }

    /**
     * Started on the main thread, the run goes to a worker (it may block on the network or the database) and
     * its result comes back on the main thread.
     */
    @Test
    public void actionRunsOffTheMainThreadHandsResultOrErrorBackOnItAndIsSilencedByItsDisposer() throws Exception {
        List<String> results = new ArrayList<>();
        List<Thread> delivered = new ArrayList<>();
        Echo echo = new Echo();

        echo.value = null;
        echo.execute(new TasksDisposer(), r -> {
            results.add(r);
            delivered.add(Thread.currentThread());
        });
        idle(() -> !results.isEmpty());
        assertEquals("failed", echo.getError());
        assertEquals("E1", echo.getErrorCode());
        assertTrue(echo.ran != Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), delivered.get(0));

        // a new run starts without the last error
        echo.value = "ok";
        TasksDisposer disposer = new TasksDisposer();
        echo.execute(disposer, results::add);
        assertNull(echo.getError());
        idle(() -> results.size() == 2);

        // once the disposer is cancelled, a late answer of the run is dropped
        ITaskResult<String> late = echo.pending;
        disposer.cancelTasks();
        late.result("late");
        idle(() -> false);

        List<String> expected = new ArrayList<>();
        expected.add(null);
        expected.add("ok");
        assertEquals(expected, results);
    }

    /** Runs the main thread's tasks until the condition holds or a second is up. */
    static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void interactorPublishesOnMainThreadAndReportsFailures() throws Exception {
        Interactor interactor = new Interactor();
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> published = new AtomicReference<>();
        AtomicInteger exceptions = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(2);

        interactor.run(null, exceptions::incrementAndGet, publish -> {
            worker.set(Thread.currentThread());
            publish.post(() -> published.set(Thread.currentThread()));
            done.countDown();
        });
        interactor.run(null, exceptions::incrementAndGet, publish -> {
            done.countDown();
            throw new java.io.IOException("no network");
        });

        assertTrue(done.await(5, TimeUnit.SECONDS));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(worker.get() != Looper.getMainLooper().getThread());
        assertSame(Looper.getMainLooper().getThread(), published.get());
        assertEquals(1, exceptions.get());
    }

    @Test
    public void interactorDropsWhatItPublishesAfterItsDisposerIsCancelled() throws Exception {
        Interactor interactor = new Interactor();
        TasksDisposer disposer = new TasksDisposer();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch proceed = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        AtomicInteger delivered = new AtomicInteger();

        interactor.run(disposer, () -> delivered.addAndGet(100), publish -> {
            started.countDown();
            proceed.await(5, TimeUnit.SECONDS);
            publish.post(delivered::incrementAndGet);
            done.countDown();
        });

        assertTrue(started.await(5, TimeUnit.SECONDS));
        disposer.cancelTasks();
        proceed.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, delivered.get());
    }
}
