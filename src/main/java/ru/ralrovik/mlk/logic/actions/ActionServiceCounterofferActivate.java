/*
 * Accepts a service counteroffer. counteroffer.isPromoAction() picks between the promo-action
 * request and the regular offer request. setData must be called before run, because run
 * dereferences counteroffer. The response is mapped into Result without raising an error, so a
 * failure arrives as success false with the error fields filled.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;

public class ActionServiceCounterofferActivate extends Action<ActionServiceCounterofferActivate.Result> {

    private EntityServiceCounteroffer counteroffer;
    private String deleteOfferId;

    public ActionServiceCounterofferActivate setData(EntityServiceCounteroffer counteroffer, String deleteOfferId) {
        this.counteroffer = counteroffer;
        this.deleteOfferId = deleteOfferId;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        DataResult<DataEntityApiResponse> response;
        if (counteroffer.isPromoAction()) {
            // deleteOfferId is only sent for promo actions; the regular branch sends the offer id
            // and offer type instead.
            response = DataServices.counterofferActivatePromoAction(counteroffer.getPromoActionId(), deleteOfferId);
        } else {
            response = DataServices.counterofferActivate(counteroffer.getOfferId(), counteroffer.getOfferType());
        }

        ActionServiceCounterofferActivate.Result act = new ActionServiceCounterofferActivate.Result();
        act.success = response.isSuccess();
        // Evaluated from the error code even when the call succeeded.
        act.isBalanceError = ApiConfig.Errors.isInsufficientBalanceError(response.getErrorCode());
        act.errorCode = response.getErrorCode();
        // error holds the raw server message from getRawErrorMessage.
        act.error = response.getRawErrorMessage();
        result.result(act);
    }

    public static class Result {
        public boolean success;
        public boolean isBalanceError;
        public String error;
        public String errorCode;
    }
}
