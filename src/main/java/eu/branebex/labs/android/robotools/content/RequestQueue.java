package eu.branebex.labs.android.robotools.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests ({@link CheckedRunnable}) one after another on a background thread and hands each result to
 * its {@link Callback} on the main thread: onAdded, onPreExecute, onSuccess or onError, onPostExecute.
 * Subclasses may take over errors in {@link #onError(RequestQueue, Throwable, CheckedRunnable, Callback)} and
 * are told in {@link #onFinish()} when a request is done.
 */
public class RequestQueue implements CheckedRunnableExecutor {

    public interface Callback<T> {

        void onAdded(RequestQueue queue);

        void onPreExecute(RequestQueue queue);

        void onSuccess(RequestQueue queue, T data);

        void onError(RequestQueue queue, Throwable e);

        void onPostExecute(RequestQueue queue);
    }

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public RequestQueue(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public <T> void exec(final CheckedRunnable<T> runnable, final Callback<T> callback) {
        final Callback<T> cb = callback != null ? callback : new SimpleCallback<T>();
        cb.onAdded(this);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onPreExecute(RequestQueue.this);
                    }
                });
                T result = null;
                Throwable error = null;
                try {
                    result = runnable.execute();
                } catch (Throwable e) {
                    error = e;
                }
                final T data = result;
                final Throwable failure = error;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (runnable.isCanceled()) {
                            cb.onPostExecute(RequestQueue.this);
                        } else if (failure == null) {
                            cb.onSuccess(RequestQueue.this, data);
                            cb.onPostExecute(RequestQueue.this);
                        } else if (!RequestQueue.this.onError(RequestQueue.this, failure, runnable, cb)) {
                            cb.onError(RequestQueue.this, failure);
                            cb.onPostExecute(RequestQueue.this);
                        } else {
                            cb.onPostExecute(RequestQueue.this);
                        }
                        onFinish();
                    }
                });
            }
        });
    }

    /**
     * An error of a request before its callback sees it; true when handled here (the callback's onError is not
     * called then).
     */
    public boolean onError(RequestQueue q, Throwable error, CheckedRunnable r, Callback callback) {
        return false;
    }

    /** Called on the main thread after each request. */
    public void onFinish() {
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }
}
