/*
 * Asks DataFamily.deactivationCheck about subscriptionGroupId; handleConflicts reports success
 * only when the reply lists no conflicts, otherwise each conflict's text.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Checks what deleting the group would conflict with.
 */
public class ActionFamilyGroupDeactivationCheck extends ActionFamilyConflicts {

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.deactivationCheck(subscriptionGroupId, disposer, data -> handleConflicts(data, result));
    }
}
