package ru.ralrovik.mlk.logic.actions;

import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.network.api.ApiConfig;

/**
 * A family group request. The result tells success, or carries the server's message and whether
 * it is one of the family errors ("famNNN", "error.00", "o110", "o176", "o190"). A failure
 * without a message ends with no result.
 */
public abstract class ActionFamily extends Action<ActionFamily.Result> {

    protected String subscriptionGroupId;

    @SuppressWarnings("unchecked")
    public <A extends ActionFamily> A setSubscriptionGroupId(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
        return (A) this;
    }

    protected long groupId() {
        return subscriptionGroupId != null ? Long.parseLong(subscriptionGroupId) : 0;
    }

    protected void handleResult(DataResult<? extends DataEntityApiResponse> data, ITaskResult<Result> result) {
        if (data.isSuccess()) {
            Result success = new Result();
            success.isSuccess = true;
            result.result(success);
        } else {
            handleError(data, result);
        }
    }

    protected void handleError(DataResult<?> data, ITaskResult<Result> result) {
        if (data.getErrorMessage() == null) {
            error(null, data.getErrorCode());
        } else {
            Result failure = new Result();
            failure.error = data.getErrorMessage();
            failure.isFamilyError = isFamilyError(data.getErrorCode());
            result.result(failure);
        }
    }

    static boolean isFamilyError(String code) {
        return code != null && (code.startsWith("fam")
                || ApiConfig.Errors.FAMILY_ERROR.equals(code)
                || ApiConfig.Errors.FAMILY_O110.equals(code)
                || ApiConfig.Errors.FAMILY_O176.equals(code)
                || ApiConfig.Errors.FAMILY_O190.equals(code));
    }

    public static class Result {
        public boolean isSuccess;
        public boolean isFamilyError;
        public String error;
        /**
         * Set by the checks: the texts of the conflicts found (a check with conflicts is not a
         * success and has no error).
         */
        public List<String> conflicts;
    }
}
