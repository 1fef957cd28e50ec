/*
 * Activates a subscription for a service, passing the service, job, price and offer type ids from
 * the chained setters to DataServices.activateSubscription with a callback. The callback has three
 * outcomes. Success yields a Result with the accept data and triggers a services refresh. An
 * insufficient-balance or "life.suspend" code yields a Result flagged isInsufficientBalance with
 * null data. Any other failure goes through error() with the server message and delivers no
 * Result.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.quararo.services.storage.entities.DataEntityServiceOfferAcceptResult;

public class ActionServiceSubscriptionActivate extends Action<ActionServiceSubscriptionActivate.Result> {

    private String serviceId;
    private String jobId;
    private String priceId;
    private String offerType;

    public ActionServiceSubscriptionActivate setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ActionServiceSubscriptionActivate setJobId(String jobId) {
        this.jobId = jobId;
        return this;
    }

    public ActionServiceSubscriptionActivate setPriceId(String priceId) {
        this.priceId = priceId;
        return this;
    }

    public ActionServiceSubscriptionActivate setOfferType(String offerType) {
        this.offerType = offerType;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataServices.activateSubscription(disposer, serviceId, jobId, priceId, offerType, response -> {
            if (response.isSuccess()) {
                // A success without a value still gets a new empty
                // DataEntityServiceOfferAcceptResult, so data is non-null on success.
                Result r = createResult(response.hasValue() ? response.value : new DataEntityServiceOfferAcceptResult(), false);
                result.result(r);
                // The refresh is requested only after the result has been delivered.
                DataServices.refresh(true);
            } else if (ApiConfig.Errors.isInsufficientBalanceError(response.getErrorCode()) || "life.suspend".equals(response.getErrorCode())) {
                result.result(createResult(null, true));
            } else {
                error(response.getErrorMessage());
            }
        });

    }

    private Result createResult(DataEntityServiceOfferAcceptResult value, boolean isInsufficientBalance) {
        Result act = new Result();
        act.data = value;
        act.isInsufficientBalance = isInsufficientBalance;
        return act;
    }

    public static class Result {
        /**
         * Null exactly when isInsufficientBalance is true, because only the balance branch passes
         * null.
         */
        public DataEntityServiceOfferAcceptResult data;
        public boolean isInsufficientBalance;
    }
}
