/*
 * Sends a personal-data request entity and the isUnep flag through DataTeleport.sendPersonalData,
 * resolving with true on success and passing the response's message and code to error otherwise.
 * The setters return this for chaining; a missing entity is sent as null, and isUnep defaults to
 * false.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportReqPersonalData;

public class ActionTeleportSendPersonalData extends Action<Boolean> {

    private DataEntityTeleportReqPersonalData dataEntity;
    private boolean isUnep;

    @Override
    protected void run(ITaskResult<Boolean> taskResult) {
        DataResult<DataEntityApiResponse> result = DataTeleport.sendPersonalData(dataEntity, isUnep);
        if (result.isSuccess()) {
            taskResult.result(true);
        } else {
            error(result.getErrorMessage(), result.getErrorCode());
        }
    }

    public ActionTeleportSendPersonalData setDataEntity(DataEntityTeleportReqPersonalData dataEntity) {
        this.dataEntity = dataEntity;
        return this;
    }

    public ActionTeleportSendPersonalData setUnep(boolean isUnep) {
        this.isUnep = isUnep;
        return this;
    }
}
