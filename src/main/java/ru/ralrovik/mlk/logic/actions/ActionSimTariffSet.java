/*
 * Sets the tariff through DataSim.tariffSet and passes the handled response to the callback. The
 * id must be set with setTariffId first, or null reaches the adapter.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;

public class ActionSimTariffSet extends ActionSimMnp<ActionSimMnp.Result> {

    private String tariffId;

    @Override
    protected void run(ITaskResult<Result> callback) {
        callback.result(handleResponse(DataSim.tariffSet(tariffId)));
    }

    public ActionSimTariffSet setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }
}
