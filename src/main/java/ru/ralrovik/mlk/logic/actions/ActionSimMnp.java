package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.data.core.DataResult;

/**
 * Base for the SIM order and number transfer actions, whose results share the success, order
 * time expiry and error fields (as LoaderSimMnp does for the loaders).
 */
public abstract class ActionSimMnp<T extends ActionSimMnp.Result> extends Action<T> {

    protected void handleResponse(DataResult<?> response, Result result) {
        result.isSuccess = response.isSuccess();
        result.isTimeExpired = response.isErrorCode("sim.order.timeExpired");
        result.error = response.getErrorMessage();
    }

    protected Result handleResponse(DataResult<?> response) {
        Result result = new Result();
        handleResponse(response, result);
        return result;
    }

    public static class Result {
        public boolean isSuccess;
        public boolean isTimeExpired;
        public String error;
    }
}
