/*
 * Base for loaders built on BaseAction. run stores the callback and calls the subclass's load,
 * which reports through result or error, and data reaches the stored callback through sendData.
 * refresh marks the next execution for isRefresh, and startRunning clears that flag after the base
 * class's startRunning. Loaders can also refresh themselves when the account changes, and can keep
 * RxJava subscriptions that are disposed through the task disposer.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.quararo.components.logic.entities.EntityPhone;

public abstract class BaseLoaderNoCache<T> extends BaseAction<T> {

    private boolean refresh = false;
    private String subscriber;

    private ITaskCancel compositeDisposableClearTask;
    /**
     * Holds the current Rx subscriptions. It is cleared whenever a new one is added and through
     * the task registered with the disposer.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected T data;
    protected ITaskResult<T> callbackResult;

    protected boolean isRefresh() {
        return refresh;
    }

    protected String getSubscriber() {
        return subscriber;
    }

    public T getData() {
        return data;
    }

    public boolean hasData() {
        return data != null;
    }
    /**
     * Does nothing when run was given no callback.
     */
    protected void sendData() {
        if (callbackResult != null) {
            callbackResult.result(data);
        }
    }

    @Deprecated
    protected void data(T data) {
        this.data = data;
        sendData();
    }

    protected void result(T data) {
        data(data);
    }

    @Override
    @Deprecated
    protected void error(String error) {
        error(error, null);
    }

    protected void result(String error, String errorCode) {
        error(error, errorCode);
    }

    /**
     * Sets the error and its code together with the data, so a caller can receive a partial value
     * and an error in one delivery.
     */
    protected void result(T data, String error, String errorCode) {
        this.error = error;
        this.errorCode = errorCode;
        data(data);
    }

    @Override
    @Deprecated
    protected void error(String error, String errorCode) {
        // The data is cleared first, so hasData is false after an error.
        data = null;
        super.error(error, errorCode);
    }

    protected abstract void load();

    @Override
    protected void preExecute() {
        super.preExecute();
        // Cleared so that getData and hasData show nothing from the previous run while loading.
        data = null;
    }

    @Override
    protected final void run(ITaskResult<T> callback) {
        this.callbackResult = callback;
        load();
    }

    @Override
    protected void startRunning(ITaskResult<T> callback) {
        super.startRunning(callback);
        refresh = false;
    }

    public void refresh() {
        // The flag is set before execute, so it is in place when execution begins.
        this.refresh = true;
        execute();
    }

    public void refresh(TasksDisposer disposer, ITaskResult<T> callback) {
        this.refresh = true;
        execute(disposer, callback);
    }

    public void start() {
        execute();
    }

    public void start(TasksDisposer disposer) {
        execute(disposer);
    }

    public void start(TasksDisposer disposer, ITaskResult<T> callback) {
        execute(disposer, callback);
    }

    @Override
    protected <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> callback) {
        return super.execute(disposer, callback);
    }

    public <L extends BaseLoaderNoCache<T>> L setSubscriber(String subscriber) {
        this.subscriber = subscriber;
        // The unchecked cast returns this typed as the caller's loader class, for chaining.
        return (L) this;
    }

    public <L extends BaseLoaderNoCache<T>> L subscribeOnAccountChange(TasksDisposer disposer) {
        // Each change of the active phone reported by ControllerProfile triggers refresh(), with
        // the subscription tied to the given disposer.
        return subscribeOnAccountChange(disposer, this::refresh);
    }

    private <L extends BaseLoaderNoCache<T>> L subscribeOnAccountChange(TasksDisposer disposer, IEventListener onChange) {
        ControllerProfile.getPhoneActiveChanged(disposer, p -> {
            if (onChange != null) {
                onChange.event();
            }
        });
        return (L) this;
    }

    protected void addDisposable(Disposable d) {
        addDisposable(d, true);
    }

    private void addDisposable(Disposable d, boolean load) {
        if (load) {
            // The public overload always clears first, so only the latest subscription stays live.
            // CompositeDisposable.clear disposes the subscriptions but keeps the container usable.
            compositeDisposable.clear();
        }
        compositeDisposable.add(d);
        // The clear task is registered only once, and only if a disposer is already set when the
        // first subscription is added.
        if (disposer != null && compositeDisposableClearTask == null) {
            compositeDisposableClearTask = compositeDisposable::clear;
            disposer.addTask(compositeDisposableClearTask);
        }
    }

    protected void defaultObservableErrorHandler(Throwable e) {
        Log.e(getClass().getSimpleName(), e);
        // Reports an error with neither a message nor a code.
        error(null);
    }
}
