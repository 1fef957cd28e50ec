/*
 * Buys VIP through DataPrivileges and reports the outcome as a Result or through error. A purchase
 * counts as clean when it has no conflict message and no collision-retrieval problem. In that case
 * the action asks AppConfigApi whether to show more of the VIP program, refreshes privileges if
 * so, and only then delivers success. A failed response whose code is an insufficient-balance
 * error is delivered as a Result; other failures go to error.
 */
package ru.quararo.privileges.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionPrivilegesVipBuy extends Action<ActionPrivilegesVipBuy.Result> {

    private final DataPrivileges dataPrivileges;
    private final AppConfigApi appConfigApi;
    private final ApiConfigProvider apiConfigProvider;

    @Inject
    public ActionPrivilegesVipBuy(DataPrivileges dataPrivileges, AppConfigApi appConfigApi, ApiConfigProvider apiConfigProvider) {
        this.dataPrivileges = dataPrivileges;
        this.appConfigApi = appConfigApi;
        this.apiConfigProvider = apiConfigProvider;
    }

    @Override
    protected void run(ITaskResult<Result> result) {
        dataPrivileges.buyVip(disposer, res -> {
            Result vipResult = new Result();

            if (res.hasValue()) {
                boolean activationConflicts = res.value.hasActivationConflicts();
                // Only the first conflict's message is used; with two conflicts the message at
                // index 0 is reported.
                String error = activationConflicts ? res.value.getActivationConflicts().get(0).getMessage() : null;

                if (error == null && !res.value.isProblemWhileRetrieveCollisions()) {
                    appConfigApi.showMoreVipProgram(disposer, ok -> {
                        if (ok) dataPrivileges.privilegesRefresh();

                        vipResult.success = true;
                        // Taken from the purchase response, not from the showMoreVipProgram
                        // answer.
                        vipResult.isImmediate = res.value.isImmediateEffect();

                        result.result(vipResult);
                    });
                } else {
                    // error can be null here when there are no conflicts but collision retrieval
                    // had a problem.
                    error(error);
                }
            } else {
                // With no value, the error code decides the branch: a balance error is a normal
                // result with success left false.
                vipResult.isBalanceError = apiConfigProvider.isInsufficientBalanceError(res.getErrorCode());

                if (vipResult.isBalanceError) {
                    result.result(vipResult);
                } else {
                    error(res.getErrorMessage());
                }
            }
        });
    }

    /**
     * A non-static inner class, so an instance is tied to its action; every flag starts false.
     */
    public class Result {
        public boolean success;
        public boolean isImmediate;
        public boolean isBalanceError;
    }
}
