package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Checks that the group's product can be activated for these members.
 */
public class ActionFamilyGroupActivateCheck extends ActionFamilyGroupCreate {

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.activationCheck(group(), disposer, data -> handleConflicts(data, result));
    }
}
