/*
 * Sends a payment request through the injected data adapter and reports the outcome to a callback.
 * Success yields true. Server validation errors are stored per parameter and yield false; callers
 * read them afterwards through getError and hasCustomErrors. Any other failure goes through the
 * inherited error method. setParams must be called before run, because run passes the stored map
 * straight to the adapter.
 */
package ru.quararo.payments.logic.actions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiValidation;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;

public class ActionPayment extends Action<Boolean> {

    private Map<String, String> params;
    private final DataPayments dataPayments;
    /**
     * Maps a parameter name to the server's message for it; it is filled only by run, through
     * setError.
     */
    private final Map<String, String> customErrors = new HashMap<>();

    @Inject
    public ActionPayment(DataPayments dataPayments) {
        this.dataPayments = dataPayments;
    }

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        // Clearing first keeps errors from an earlier run from showing up after a later one.
        customErrors.clear();
        DataResult<?> result = dataPayments.pay(params);

        if (result.isSuccess()) {
            callback.result(true);
        } else if (result.hasError() && result.error.hasSource()) {
            // The error source is cast to a list of validation entries. If two entries name the
            // same parameter, the later message replaces the earlier one in the map.
            for (DataEntityApiValidation error : (List<DataEntityApiValidation>) result.error.getSource()) {
                setError(error.getParameter(), error.getMessage());
            }
            callback.result(false);
        } else {
            // A failure without a validation source skips the callback and goes through the error
            // path instead, so hasCustomErrors stays false.
            error(result.getErrorMessage());
        }
    }

    /**
     * The validation message the server gave for the parameter of this name, or null.
     */
    public String getError(String parameter) {
        return customErrors.get(parameter);
    }

    public boolean hasCustomErrors() {
        return !customErrors.isEmpty();
    }

    private void setError(String parameter, String message) {
        customErrors.put(parameter, message);
    }

    public ActionPayment setParams(Map<String, String> params, String paymentId) {
        // The caller's map is changed in place and kept without a copy. The payment id is added
        // under "gatewayId", replacing any value already there.
        params.put("gatewayId", paymentId);

        this.params = params;
        return this;
    }
}
