/*
 * Sends subscriptionGroupId to DataFamily.leaveGroup; handleResult reports success, or the server
 * message with its family-error flag.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * The subscriber leaves the group.
 */
public class ActionFamilyGroupLeave extends ActionFamily {

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.leaveGroup(subscriptionGroupId, disposer, data -> handleResult(data, result));
    }
}
