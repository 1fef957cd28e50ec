/*
 * Activates a counteroffer and reports success, the error text and code, and whether the failure
 * was an insufficient balance. setData must be called before run. run picks the promo-action call
 * or the plain offer call from the counteroffer and converts the DataResult into a Result
 * synchronously.
 */
package ru.quararo.services.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;

public class ActionServiceCounterofferActivate extends Action<ActionServiceCounterofferActivate.Result> {

    private final ApiConfigProvider apiConfigProvider;
    private final DataServices dataServices;
    private EntityServiceCounteroffer counteroffer;
    private String deleteOfferId;

    @Inject
    public ActionServiceCounterofferActivate(ApiConfigProvider apiConfigProvider, DataServices dataServices) {
        this.apiConfigProvider = apiConfigProvider;
        this.dataServices = dataServices;
    }

    @Override
    protected void run(ITaskResult<Result> callback) {
        DataResult<DataEntityApiResponse> result;

        // counteroffer is read without a null check, so running before setData fails here.
        if (counteroffer.isPromoAction()) {
            // Only the promo path uses deleteOfferId; the offer path sends the offer id and type
            // instead.
            result = dataServices.counterofferActivatePromoAction(counteroffer.getPromoActionId(), deleteOfferId);
        } else {
            result = dataServices.counterofferActivate(counteroffer.getOfferId(), counteroffer.getOfferType());
        }

        Result response = new Result();
        response.success = result.isSuccess();
        // The balance flag is computed from the error code on success as well.
        response.isBalanceError = apiConfigProvider.isInsufficientBalanceError(result.getErrorCode());
        response.errorCode = result.getErrorCode();
        // error holds the raw message, not the display message.
        response.error = result.getRawErrorMessage();
        callback.result(response);
    }

    public ActionServiceCounterofferActivate setData(EntityServiceCounteroffer counteroffer, String deleteOfferId) {
        this.counteroffer = counteroffer;
        this.deleteOfferId = deleteOfferId;
        return this;
    }

    public static class Result {
        public boolean success;
        public boolean isBalanceError;
        public String error;
        public String errorCode;
    }
}
