/*
 * Submits a cart order by id with DataCart.submit, passing the Action's disposer, and reports true
 * on success or the error message otherwise.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.data.adapters.DataCart;

public class ActionCartConfirmOrder extends Action<Boolean> {

    private String orderId;

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        DataCart.submit(orderId, disposer, result -> {
            if (result.isSuccess()) {
                callback.result(true);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    public ActionCartConfirmOrder setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
