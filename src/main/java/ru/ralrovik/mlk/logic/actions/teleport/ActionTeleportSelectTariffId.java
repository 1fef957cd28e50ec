/*
 * Sends the tariff id through DataTeleport.selectTariffId and resolves with true on success. A
 * failure is reported through error with the message alone, without an error code. The @Inject
 * constructor lets Dagger create it, and an unset id is sent as null.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;

public class ActionTeleportSelectTariffId extends Action<Boolean> {

    private String tariffId;

    @Inject
    public ActionTeleportSelectTariffId() {

    }

    @Override
    protected void run(ITaskResult<Boolean> taskResult) {
        DataResult<DataEntityApiResponse> response = DataTeleport.selectTariffId(tariffId);
        if (response.isSuccess()) {
            taskResult.result(true);
        } else {
            error(response.getErrorMessage());
        }

    }

    public ActionTeleportSelectTariffId setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }
}
