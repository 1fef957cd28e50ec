package eu.branebex.labs.android.robotools.content;

/**
 * A piece of work run by a {@link RequestQueue}: subclasses write {@link #execute()}; cancelling only marks it.
 *
 * @param <T> result type
 */
public abstract class Codeblock<T> implements CheckedRunnable<T> {

    private volatile boolean mCanceled;

    @Override
    public void cancel() {
        mCanceled = true;
    }

    @Override
    public boolean isCanceled() {
        return mCanceled;
    }
}
