/*
 * Picks the endpoint by the flag from setAccept: acceptInvitation when true, declineInvitation
 * otherwise. Both go for subscriptionGroupId and are mapped by handleResult.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Accepts or declines the invitation to the group.
 */
public class ActionFamilyInvitation extends ActionFamily {

    /**
     * Starts false, so without setAccept(true) the invitation is declined.
     */
    private boolean accept;

    public ActionFamilyInvitation setAccept(boolean accept) {
        this.accept = accept;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        if (accept) {
            DataFamily.acceptInvitation(subscriptionGroupId, disposer, data -> handleResult(data, result));
        } else {
            DataFamily.declineInvitation(subscriptionGroupId, disposer, data -> handleResult(data, result));
        }
    }
}
