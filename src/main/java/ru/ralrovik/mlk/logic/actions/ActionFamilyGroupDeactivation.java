/*
 * Passes the subscriptionGroupId string to DataFamily.deactivation; handleResult reports success,
 * or the server message with its family-error flag.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Deletes the group (deactivates its product).
 */
public class ActionFamilyGroupDeactivation extends ActionFamily {

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.deactivation(subscriptionGroupId, disposer, data -> handleResult(data, result));
    }
}
