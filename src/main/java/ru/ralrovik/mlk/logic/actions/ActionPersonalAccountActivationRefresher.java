package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.spending.api.FeatureSpendingDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Run after a personal account activation request: the spending report and the payment
 * categories depend on the account, so their caches are dropped (the next load asks again).
 * Once the account is activated they are also reloaded at once.
 */
public class ActionPersonalAccountActivationRefresher extends Action<Void> {

    private final FeatureSpendingDataApi spendingDataApi;
    private final FeaturePaymentsDataApi paymentsDataApi;

    private boolean isActivated;

    @Inject
    public ActionPersonalAccountActivationRefresher(FeatureSpendingDataApi spendingDataApi,
                                                    FeaturePaymentsDataApi paymentsDataApi) {
        this.spendingDataApi = spendingDataApi;
        this.paymentsDataApi = paymentsDataApi;
    }

    public ActionPersonalAccountActivationRefresher setIsActivated(boolean isActivated) {
        this.isActivated = isActivated;
        return this;
    }

    @Override
    protected void run(ITaskResult<Void> result) {
        spendingDataApi.clearReportCache();
        paymentsDataApi.clearCategoriesCache();
        if (isActivated) {
            spendingDataApi.refreshReport(true);
            paymentsDataApi.refreshCategories(true);
        }
        result.result(null);
    }
}
