package eu.branebex.labs.android.robotools.content;

/**
 * A cancelable piece of work that gives a result or throws.
 *
 * @param <T> result type
 */
public interface CheckedRunnable<T> {
    T execute() throws Exception;

    void cancel();

    boolean isCanceled();
}
