/*
 * Deletes an autopayment. The EntityAutopayment is mapped to a DataEntityAutopayment and
 * DataAutopayments.delete is called synchronously; on success the autopayment list is refreshed
 * before true is reported, and otherwise the data layer's error message is raised.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityAutopayment;
import ru.ralrovik.mlk.logic.loaders.LoaderAutopayments;
import ru.ralrovik.mlk.storage.data.adapters.DataAutopayments;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAutopayment;

public class ActionAutopaymentDelete extends Action<Boolean> {

    private EntityAutopayment payment;

    @Override
    protected void run(ITaskResult<Boolean> callback) {
        DataEntityAutopayment autopayment = new DataEntityAutopayment();
        autopayment.setApsId(payment.getId());
        autopayment.setType(payment.getType());
        // The target is set only when the payment has a phone, and the number is sent in its
        // cleanNoPlus form; otherwise the target stays unset.
        if (payment.hasPhone()) {
            autopayment.setTarget(payment.getPhone().cleanNoPlus());
        }

        DataResult<DataEntityOperationResult> dataResult = DataAutopayments.delete(autopayment);

        if (dataResult.isSuccess()) {
            // The callback waits until the refresh finishes, so listeners see the updated list;
            // the refresh result itself is ignored and the value reported is always true.
            new LoaderAutopayments().refresh(disposer, result -> callback.result(true));
        } else {
            error(dataResult.getErrorMessage());
        }
    }

    /**
     * run dereferences payment with no null check, so this must be called before the action
     * executes.
     */
    public ActionAutopaymentDelete setPayment(EntityAutopayment payment) {
        this.payment = payment;
        return this;
    }
}
