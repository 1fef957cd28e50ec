package eu.branebex.labs.android.robotools.content;

/**
 * Runs a request and hands its result to the callback ({@link RequestQueue} is one).
 */
public interface CheckedRunnableExecutor {

    <T> void exec(CheckedRunnable<T> runnable, RequestQueue.Callback<T> callback);
}
