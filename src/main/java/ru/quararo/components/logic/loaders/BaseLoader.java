/*
 * Loads a value of type T asynchronously on top of BaseAction. run stores the result callback and
 * calls the subclass's load, which reports back through result or error. Successful data is kept
 * in data and passed to the callback by sendData, which also ends the refresh state; an error
 * clears both data and the refresh flag before the base class handles it. Rx subscriptions made
 * during a load are held in one composite, cleared by cancel or by a task given to the action's
 * disposer. subscribeOnAccountChange reruns the load as a refresh whenever the active phone
 * changes.
 */
package ru.quararo.components.logic.loaders;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import ru.quararo.components.features.internal.ProfileApi;
import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.logs.Log;

public abstract class BaseLoader<T> extends BaseAction<T> {

    /**
     * Callback of the current run; sendData delivers to it and skips delivery while it is null.
     */
    protected ITaskResult<T> callbackResult;
    protected T data;
    /**
     * True from refresh() until the next data or error, so load can tell a forced reload from a
     * normal start.
     */
    private boolean refresh = false;
    private String subscriber;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ITaskCancel compositeDisposableClearTask;
    private TasksDisposer compositeDisposableClearDisposer;

    protected final ProfileApi profileApi;

    public BaseLoader(ProfileApi profileApi) {
        this.profileApi = profileApi;
    }

    /**
     * With additional set, earlier disposables are dropped first, so only the latest subscription
     * stays. The clear task goes to each new disposer once, and only after a disposer exists.
     */
    private void addDisposable(Disposable disposable, boolean additional) {
        if (additional) {
            compositeDisposable.clear();
        }
        compositeDisposable.add(disposable);

        // The clear task is registered only when the disposer differs from the last one seen, so
        // repeated subscriptions under the same disposer add one task rather than one per call.
        if (disposer != null && compositeDisposableClearDisposer != disposer) {
            compositeDisposableClearDisposer = disposer;
            compositeDisposableClearTask = compositeDisposable::clear;
            disposer.addTask(compositeDisposableClearTask);
        }
    }

    private <L extends BaseLoader<T>> L subscribeOnAccountChange(TasksDisposer disposer, IEventListener eventListener) {
        profileApi.subscribePhoneActiveChanged(disposer, msisdn -> {
            if (eventListener != null) eventListener.event();
        });
        // Unchecked cast returns this as the caller's loader type so calls can be chained.
        return (L) this;
    }

    /**
     * Drops the running subscriptions, so their results are not delivered.
     */
    public void cancel() {
        compositeDisposable.clear();
    }

    protected void addDisposable(Disposable disposable) {
        addDisposable(disposable, true);
    }

    @Deprecated
    protected void data(T data) {
        this.data = data;
        sendData();
    }

    protected void defaultObservableErrorHandler(Throwable throwable) {
        Log.e(getClass().getSimpleName(), throwable);
        // The cast selects the single-argument overload; the error text is null and the exception
        // itself only reaches the log.
        error((String) null);
    }

    @Override
    @Deprecated
    public void error(String error) {
        error(error, null);
    }

    @Override
    @Deprecated
    protected void error(String error, String errorCode) {
        refresh = false;
        data = null;

        super.error(error, errorCode);
    }

    @Override
    protected <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> callbackResult) {
        return super.execute(disposer, callbackResult);
    }

    public T getData() {
        return data;
    }

    protected String getSubscriber() {
        return subscriber;
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean isRefresh() {
        return refresh;
    }

    protected abstract void load();

    @Override
    protected void preExecute() {
        super.preExecute();

        // Clears the previous value so hasData is false until the new run delivers.
        data = null;
    }

    public void refresh() {
        refresh = true;
        execute();
    }

    public void refresh(TasksDisposer disposer, ITaskResult<T> callbackResult) {
        refresh = true;
        execute(disposer, callbackResult);
    }

    protected void result(T data) {
        data(data);
    }

    protected void result(T data, String error, String errorCode) {
        // Error text and code are set first and the data is still sent, so a callback can receive
        // a value together with an error.
        setError(error);
        setErrorCode(errorCode);
        data(data);
    }

    protected void result(String error, String errorCode) {
        error(error, errorCode);
    }

    @Override
    protected final void run(ITaskResult<T> callbackResult) {
        this.callbackResult = callbackResult;
        load();
    }

    protected void sendData() {
        refresh = false;

        if (callbackResult != null) {
            callbackResult.result(data);
        }
    }

    public <L extends BaseLoader<T>> L setSubscriber(String subscriber) {
        this.subscriber = subscriber;
        return (L) this;
    }

    public void start() {
        execute();
    }

    public void start(TasksDisposer disposer) {
        execute(disposer);
    }

    public void start(TasksDisposer disposer, ITaskResult<T> callbackResult) {
        execute(disposer, callbackResult);
    }

    public <L extends BaseLoader<T>> L subscribeOnAccountChange(TasksDisposer disposer) {
        // The listener calls the no-argument refresh, so each phone change reruns the load with
        // the refresh flag set.
        return subscribeOnAccountChange(disposer, this::refresh);
    }
}
