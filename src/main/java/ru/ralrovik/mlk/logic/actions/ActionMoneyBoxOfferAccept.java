package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataMoneyBox;

/**
 * Accepts the money box offer (its option) and hands on the success text the server returns.
 * A failure reports the server's error.
 */
public class ActionMoneyBoxOfferAccept extends Action<String> {

    private String optionId;

    public ActionMoneyBoxOfferAccept setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    @Override
    protected void run(ITaskResult<String> result) {
        DataMoneyBox.acceptOffer(optionId, disposer, response -> {
            if (response.isSuccess()) {
                result.result(response.hasValue() && response.value.hasSuccessText() ? response.value.getSuccessText() : "");
            } else {
                error(response.getErrorMessage(), response.getErrorCode());
            }
        });
    }
}
