/*
 * Cancels a requested tariff configuration and reports the outcome as a Boolean.
 */
package ru.quararo.tariffs.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;

public class ActionTariffConfigRequestedCancel extends Action<Boolean> {

    private final DataTariff dataTariff;

    @Inject
    public ActionTariffConfigRequestedCancel(DataTariff dataTariff) {
        this.dataTariff = dataTariff;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        DataResult<DataEntityApiResponse> dataResult = dataTariff.tariffConfigRequestedCancel();

        // On failure the error message is stored with setError, but the result is still delivered
        // as false, so callers receive a value in both cases.
        if (!dataResult.isSuccess()) {
            setError(dataResult.getErrorMessage());
        }
        result.result(dataResult.isSuccess());
    }
}
