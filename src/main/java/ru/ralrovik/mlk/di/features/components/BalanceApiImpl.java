/*
 * Reports whether the balance limit is partially spent, using a field-injected loader that is
 * initialized and refreshed on each query.
 */
package ru.ralrovik.mlk.di.features.components;

import javax.inject.Inject;

import ru.quararo.components.features.api.BalanceApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceWithLimit;

public class BalanceApiImpl implements BalanceApi {

    @Inject
    protected LoaderBalanceWithLimit loaderBalanceWithLimit;

    @Inject
    public BalanceApiImpl() {
    }

    @Override
    public void isLimitPartiallySpent(TasksDisposer disposer, KitValueListener<Boolean> result) {
        loaderBalanceWithLimit
                .init(true)
                .refresh(
                        disposer,
                        balanceSummary -> result.value(balanceSummary != null && balanceSummary.limitPartiallySpent())
                );
    }
}
