package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Checks that a group of these members can be created.
 */
public class ActionFamilyGroupCreateCheck extends ActionFamilyGroupCreate {

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.createCheck(group(), disposer, data -> handleConflicts(data, result));
    }
}
