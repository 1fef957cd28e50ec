/*
 * Closes the claim with the set id and reports true on success. Otherwise it passes the failure
 * message to error(). Unlike commenting, no claims reload follows.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataClaims;

public class ActionClaimRevoke extends Action<Boolean> {

    private String claimId;

    @Override
    protected void run(final ITaskResult<Boolean> callback) {
        DataClaims.claimClose(claimId, disposer, result -> {
            if (result.isSuccess())
                callback.result(true);
            else error(result.getErrorMessage());
        });
    }

    public ActionClaimRevoke setClaimId(String claimId) {
        this.claimId = claimId;
        return this;
    }
}
