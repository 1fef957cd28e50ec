/*
 * Activates or deactivates a service by id and reports the outcome in a Result instead of through
 * error(). If checkIsPaid was called, run first loads the current services and checks whether the
 * id is among the paid ones. The activate or deactivate call is synchronous. Activation conflicts
 * or a collision-retrieval problem count as failure. A clean value counts as success and triggers
 * a services refresh. A missing value fills the error fields.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.network.api.ApiConfig;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityService;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesCurrent;

public class ActionServiceActivation extends Action<ActionServiceActivation.Result> {

    private String serviceId;
    private boolean deactivation;
    private boolean checkIsPaid;

    public ActionServiceActivation service(String serviceId, boolean deactivation) {
        this.serviceId = serviceId;
        this.deactivation = deactivation;
        return this;
    }

    public ActionServiceActivation checkIsPaid() {
        this.checkIsPaid = true;
        return this;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        // The paid lookup happens only when checkIsPaid() was called and an id is set. Otherwise
        // isPaidService is false and no services are loaded.
        if (checkIsPaid && serviceId != null) {
            DataServices.current(false, null, disposer,
                    current -> activateDeactivateService(result, isPaidService(current.value)));
        } else {
            activateDeactivateService(result, false);
        }
    }

    /**
     * Linear search of the paid list by serviceId. A null current or no paid services yields
     * false. serviceId is non-null here because of the guard in run.
     */
    private boolean isPaidService(DataEntityServicesCurrent current) {
        if (current != null && current.hasPaidServices()) {
            for (DataEntityService paidService : current.getPaidServices()) {
                if (serviceId.equals(paidService.getServiceId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void activateDeactivateService(ITaskResult<Result> result, boolean isPaidService) {
        DataResult<DataEntityServiceOperationResult> response;

        if (deactivation) {
            response = DataServices.deactivate(serviceId);
        } else {
            response = DataServices.activate(serviceId);
        }

        ActionServiceActivation.Result actionResult = new ActionServiceActivation.Result();
        actionResult.isPaidService = isPaidService;
        // errorCode is copied on every path, including success.
        actionResult.errorCode = response.getErrorCode();

        if (response.hasValue()) {
            String conflicts = getConflicts(response.value);
            // Either a conflict message or a collision-retrieval problem marks failure even though
            // a value came back. In the second case conflicts can stay null.
            if (conflicts != null || response.value.isProblemWhileRetrieveCollisions()) {
                actionResult.success = false;
                actionResult.conflicts = conflicts;
                result.result(actionResult);
            } else {
                actionResult.success = true;
                // The result is delivered before DataServices.refresh(true) is called.
                result.result(actionResult);
                DataServices.refresh(true);
            }
        } else {
            actionResult.success = false;
            // isBalanceError is only evaluated when the response has no value.
            actionResult.isBalanceError = ApiConfig.Errors.isInsufficientBalanceError(response.getErrorCode());
            actionResult.errorRaw = response.getRawErrorMessage();
            actionResult.error = response.getErrorMessage();
            result.result(actionResult);
        }
    }

    /**
     * Only the first conflict's message is used; any further conflicts are ignored.
     */
    private String getConflicts(DataEntityServiceOperationResult result) {
        if (result.hasActivationConflicts()) {
            return result.getActivationConflicts().get(0).getMessage();
        } else {
            return null;
        }
    }

    /**
     * Mutable holder; fields a branch does not set keep Java defaults of false and null.
     */
    public static class Result {
        public boolean isPaidService;
        public boolean success;
        public boolean isBalanceError;
        public String error;
        public String errorRaw;
        public String errorCode;
        public String conflicts;
    }
}
