/*
 * Asks DataNotificationCenter to interrupt one deferred task and turns its callback into the
 * action's Boolean result. Success gives true, and a failure raises an error with the callback's
 * message. The task id must be set through setTaskId before the action runs, because run passes
 * the field along as it is.
 */
package ru.quararo.notificationCenter.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.notificationCenter.storage.adapters.DataNotificationCenter;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionNotificationCenter extends Action<Boolean> {

    private final DataNotificationCenter dataNotificationCenter;
    private String taskId;

    @Inject
    public ActionNotificationCenter(DataNotificationCenter dataNotificationCenter) {
        this.dataNotificationCenter = dataNotificationCenter;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        dataNotificationCenter.interruptDeferredTask(taskId, disposer, taskResult -> {
            if (taskResult.isSuccess()) {
                result.result(true);
            } else {
                error(taskResult.getErrorMessage());
            }
        });

    }

    /**
     * Returns this so the id can be set in the same expression that obtains the action.
     */
    public ActionNotificationCenter setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }
}
