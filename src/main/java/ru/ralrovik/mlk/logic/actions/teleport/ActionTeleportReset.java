/*
 * Asks DataTeleport to reset and resolves with true on success; a failure goes to error with the
 * response's message and code, so callers see either true or an error.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;

public class ActionTeleportReset extends Action<Boolean> {

    @Override
    protected void run(ITaskResult<Boolean> taskResult) {
        DataResult<DataEntityApiResponse> result = DataTeleport.reset();
        if (result.isSuccess()) {
            taskResult.result(true);
        } else {
            error(result.getErrorMessage(), result.getErrorCode());
        }
    }
}
