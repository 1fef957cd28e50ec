/*
 * Wraps DataPersonalData.confirm as an asynchronous action: success yields true, and failure
 * forwards the data layer's error message and code to error.
 */
package ru.quararo.personalData.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionPersonalDataConfirm extends Action<Boolean> {

    private DataPersonalData dataPersonalData;

    @Inject
    public ActionPersonalDataConfirm(DataPersonalData dataPersonalData) {
        this.dataPersonalData = dataPersonalData;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        dataPersonalData.confirm(disposer, dataResult -> {
            // Result is only ever set to true, so callers never receive false; a failure arrives
            // through error instead.
            if (dataResult.isSuccess()) {
                result.result(true);
            } else {
                error(dataResult.getErrorMessage(), dataResult.getErrorCode());
            }
        });

    }
}
