package ru.zenbeno.architecture.logic;

import ru.zenbeno.architecture.api.logic.ActionApi;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.Task;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.threading.MainThread;

/**
 * One operation with a result callback. Each execute clears the last error, runs the operation
 * and hands its result, or null with the error set, to the callback. Once the disposer given to
 * execute cancels its tasks, results of that run are dropped.
 */
public abstract class BaseAction<T> implements ActionApi {

    protected TasksDisposer disposer;
    protected String error;
    protected String errorCode;

    private ITaskResult<T> callback;
    private TasksDisposer registered;
    private ITaskResult<T> running;
    private volatile boolean canceled = false;

    protected abstract void run(ITaskResult<T> result);

    @Override
    @SuppressWarnings("unchecked")
    public <A extends ActionApi> A execute() {
        execute(disposer, callback);
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    public <A extends BaseAction<?>> A execute(TasksDisposer disposer) {
        execute(disposer, callback);
        return (A) this;
    }

    @SuppressWarnings("unchecked")
    protected <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> callback) {
        this.disposer = disposer;
        this.callback = callback;
        canceled = false;
        // Registered once per disposer, so repeated runs do not pile up cancel tasks.
        if (disposer != null && disposer.isNew(registered)) {
            registered = disposer;
            disposer.addTask(this::cancel);
        }
        preExecute();
        // A run started on the main thread goes to a worker, as the async tasks do (run may block on the network or
        // the database), and its result comes back on the main thread, also when it comes from another worker (a
        // repository's scheduler). A run that throws there hands back null, as an error does.
        boolean fromMainThread = MainThread.isMainThread();
        ITaskResult<T> handBack = result -> {
            if (fromMainThread && !MainThread.isMainThread() && MainThread.getInstance() != null) {
                MainThread.getInstance().post(() -> deliver(result));
            } else {
                deliver(result);
            }
        };
        if (fromMainThread) {
            new Task() {
                @Override
                public void run() {
                    startRunning(handBack);
                }

                @Override
                protected void error(Exception e) {
                    // An empty error: hasError reports the failure, and the screens show their own
                    // message for it rather than the exception's text.
                    BaseAction.this.error("");
                }
            }.execute(null);
        } else {
            startRunning(handBack);
        }
        return (A) this;
    }

    private void deliver(T result) {
        if (!canceled && this.callback != null) {
            this.callback.result(result);
        }
    }

    private void cancel() {
        canceled = true;
        onCanceled();
    }

    /**
     * Called when the disposer cancels the action; subclasses drop pending work here.
     */
    protected void onCanceled() {
    }

    protected void preExecute() {
        error = null;
        errorCode = null;
    }

    protected void startRunning(ITaskResult<T> callback) {
        running = callback;
        run(callback);
    }

    protected void error(String error) {
        error(error, null);
    }

    /**
     * The callback gets null, with the error and its code readable from the action.
     */
    protected void error(String error, String errorCode) {
        this.error = error;
        this.errorCode = errorCode;
        if (running != null) {
            running.result(null);
        }
    }

    @Override
    public String getError() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    protected boolean cancelled() {
        return canceled;
    }

    public String getErrorCode() {
        return errorCode;
    }

    protected void setError(String error) {
        this.error = error;
    }

    protected void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @SuppressWarnings("unchecked")
    public <A extends BaseAction<?>> A setCallback(ITaskResult<T> callback) {
        this.callback = callback;
        return (A) this;
    }
}
