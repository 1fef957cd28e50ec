package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.gms.payments.GooglePay;

/**
 * Finds which payment systems this device can pay with (for now Google Pay), so the top-up
 * screens show only those. The result is never null: a failed check counts as unavailable.
 */
public class ActionPaymentsSystemAvailability extends Action<ActionPaymentsSystemAvailability.Result> {

    public static class Result {
        public boolean isGooglePay;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        GooglePay.isReadyToPay(enabled -> {
            Result availability = new Result();
            availability.isGooglePay = enabled != null && enabled;
            result.result(availability);
        });
    }
}
