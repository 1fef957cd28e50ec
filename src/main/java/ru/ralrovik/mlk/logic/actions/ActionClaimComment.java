/*
 * Posts a comment on a claim and, on success, reloads the claims list before reporting true. A
 * failed post passes the server message to error() and skips the reload.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.loaders.LoaderClaims;
import ru.ralrovik.mlk.storage.data.adapters.DataClaims;
import ru.ralrovik.mlk.storage.data.entities.DataEntityClaimsComment;

public class ActionClaimComment extends Action<Boolean> {

    private String claimId;
    private String comment;

    @Override
    protected void run(final ITaskResult<Boolean> callback) {
        DataClaims.sendComment(claimId, new DataEntityClaimsComment(comment), disposer, result -> {
            if (result.isSuccess()) {
                // The callback waits for the refresh to finish, but loaderResult is ignored, so a
                // failed refresh still reports true.
                new LoaderClaims().refresh(disposer, loaderResult -> callback.result(result.isSuccess()));
            } else error(result.getErrorMessage());
        });
    }

    public ActionClaimComment setClaimId(String claimId) {
        this.claimId = claimId;
        return this;
    }

    public ActionClaimComment setComment(String comment) {
        this.comment = comment;
        return this;
    }
}
