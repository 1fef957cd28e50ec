/*
 * Sends subscriptionGroupId and the invited number from setMsisdn to DataFamily.revokeInvitation;
 * handleResult reports success or the server message with its family-error flag.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataFamily;

/**
 * Revokes the invitation sent to this number.
 */
public class ActionFamilyRevokeInvitation extends ActionFamily {

    private String msisdn;

    public ActionFamilyRevokeInvitation setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataFamily.revokeInvitation(subscriptionGroupId, msisdn, disposer, data -> handleResult(data, result));
    }
}
