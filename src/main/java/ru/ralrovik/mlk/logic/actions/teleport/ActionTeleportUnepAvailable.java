/*
 * Reports the stored value of SpTeleport.isUnepAvailable() straight to the callback inside run,
 * with no further work.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.sp.adapters.SpTeleport;

public class ActionTeleportUnepAvailable extends Action<Boolean> {

    @Override
    protected void run(ITaskResult<Boolean> result) {
        result.result(SpTeleport.isUnepAvailable());
    }
}
