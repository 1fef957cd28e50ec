/*
 * Submits the current order through one of two data adapters, chosen by the setSim flag, and
 * passes the handled response to the callback.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataMnp;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;

public class ActionSimSubmitOrder extends ActionSimMnp<ActionSimMnp.Result> {
    /**
     * Defaults to false, so an unset flag routes the submit to DataMnp.
     */
    private boolean isSim;

    @Override
    protected void run(ITaskResult<Result> callback) {
        callback.result(handleResponse(isSim ? DataSim.orderSubmit() : DataMnp.orderSubmit()));
    }

    public ActionSimSubmitOrder setSim(boolean isSim) {
        this.isSim = isSim;
        return this;
    }
}
