/*
 * Data operations of the feature. initInteractor supplies the task disposer and the
 * AdditionalNumbersCallback, block and setAlwaysCall act on a number string, and the refresh runs
 * after a delay with a completion hook.
 */
package ru.quararo.additionalNumbers.api;

import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.tasks.TasksDisposer;

public interface FeatureAdditionalNumbersDataApi {

    void initInteractor(TasksDisposer tasksDisposer, AdditionalNumbersCallback callback);

    void switchCallFromNumberRefreshDelayed(long delay, ITaskComplete onComplete);

    void block(boolean block, String number);

    void setAlwaysCall(boolean enable, String number);
}
