package ru.quararo.components.logic.actions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.logs.Log;

/**
 * The features' one-shot operation: execute hands the result, or null with the error set, to the
 * callback. Subscriptions added with addDisposable and the action itself end when the disposer
 * cancels its tasks or cancel is called.
 */
public abstract class Action<T> extends BaseAction<T> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ITaskCancel compositeDisposableClearTask;
    private TasksDisposer compositeDisposableClearDisposer;
    private volatile boolean cancelled = false;

    @Override
    public <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<T> result) {
        cancelled = false;
        return super.execute(disposer, value -> {
            if (!cancelled && result != null) {
                result.result(value);
            }
        });
    }

    public void cancel() {
        cancelled = true;
        compositeDisposable.clear();
    }

    protected boolean cancelled() {
        return cancelled;
    }

    /**
     * The subscription lives until the disposer of the run cancels its tasks or cancel is called.
     */
    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);

        if (disposer != null && compositeDisposableClearDisposer != disposer) {
            compositeDisposableClearDisposer = disposer;
            compositeDisposableClearTask = compositeDisposable::clear;
            disposer.addTask(compositeDisposableClearTask);
        }
    }

    protected void defaultObservableErrorHandler(Throwable throwable) {
        Log.e(getClass().getSimpleName(), throwable);
        error(null);
    }
}
