/*
 * Resolves with whatever SpTeleport.isMnpAvailable returns and never calls error.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.sp.adapters.SpTeleport;

public class ActionTeleportMnpAvailable extends Action<Boolean> {

    @Override
    protected void run(ITaskResult<Boolean> taskResult) {
        taskResult.result(SpTeleport.isMnpAvailable());
    }
}
