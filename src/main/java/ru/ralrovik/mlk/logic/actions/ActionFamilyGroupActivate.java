/*
 * Posts group() to DataFamily.activation; handleConflicts turns the reply into a Result, where any
 * listed conflict means no success.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Activates the group's product for these members.
 */
public class ActionFamilyGroupActivate extends ActionFamilyGroupCreate {

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.activation(group(), disposer, data -> handleConflicts(data, result));
    }
}
