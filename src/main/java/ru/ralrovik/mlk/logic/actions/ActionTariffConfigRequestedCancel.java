/*
 * Cancels a requested tariff configuration and returns whether the call succeeded.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;

public class ActionTariffConfigRequestedCancel extends Action<Boolean> {

    @Override
    protected void run(ITaskResult<Boolean> result) {
        DataResult<DataEntityApiResponse> response = DataTariff.tariffConfigRequestedCancel();
        if (!response.isSuccess()) {
            // On failure the message is recorded with setError, but a false result is still
            // delivered afterwards, so callers get both.
            setError(response.getErrorMessage());
        }
        result.result(response.isSuccess());
    }
}
