/*
 * Combines a balance summary with cashback info into one Result, which is published only once the
 * needed parts have arrived. init must run before load, because it picks which balance loader to
 * delegate to. load reads the app config to decide whether cashback is fetched at all, and it is
 * fetched only for the main balance. Each async callback goes through the synchronized
 * checkPublish, which sets arrival flags and emits a fresh Result whenever a missing piece comes
 * in. refreshBalance and refreshCashback each rerun one side and republish when it returns.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;
import ru.ralrovik.mlk.logic.entities.EntityCashbackInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterCashback;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;
import ru.ralrovik.mlk.storage.data.adapters.DataCashback;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;

public class LoaderBalanceWithCashback extends BaseLoader<LoaderBalanceWithCashback.Result> {

    /**
     * Snapshot handed to subscribers; balance or cashback stay null until a non-null value has
     * arrived for them.
     */
    public static class Result {
        public EntityBalanceSummary balance;
        public EntityCashbackInfo cashback;
        public boolean showCashBack;
        public boolean limitPartiallySpent;
    }

    private BaseLoader<EntityBalanceSummary> loaderBalance;
    private FormatterCashback formatterCashback;

    /**
     * True selects the main balance loader, and it is the only case in which cashback can be
     * enabled.
     */
    private boolean balanceMain;
    private EntityBalanceSummary balance;
    private EntityCashbackInfo cashback;
    private boolean cashbackEnable = true;
    /**
     * Arrival flags are cleared before each request and set in checkPublish; together they decide
     * when a Result is emitted.
     */
    private boolean balanceLoaded;
    private boolean cashbackLoaded;

    // Publishes the result once the balance and, if enabled, the cashback have both been loaded
    private synchronized void checkPublish(EntityBalanceSummary balance, EntityCashbackInfo cashback, boolean isBalance) {
        if (isBalance) {
            // A null value leaves the previously stored balance in place, so the published Result
            // keeps the old data.
            if (balance != null) {
                this.balance = balance;
            }
            balanceLoaded = true;
            // With cashback disabled, the balance alone is enough to publish.
            if (!cashbackEnable || cashbackLoaded) {
                data(createResult());
            }
        } else {
            if (cashback != null) {
                this.cashback = cashback;
            }
            cashbackLoaded = true;
            if (balanceLoaded) {
                data(createResult());
            }
        }
    }

    private Result createResult() {
        Result result = new Result();
        result.balance = balance;
        result.cashback = cashback;
        result.showCashBack = cashbackEnable;
        result.limitPartiallySpent = limitPartiallySpent();
        return result;
    }

    private FormatterCashback formatter() {
        if (formatterCashback == null) {
            formatterCashback = new FormatterCashback();
        }
        return formatterCashback;
    }

    private boolean limitPartiallySpent() {
        EntityBalance personal = null;

        if (balance != null) {
            personal = balance.getPersonal();
        }

        // Compares raw amounts with cents: a limit of 1000.00 and a balance with limit of 400.00
        // gives true, an equal amount also gives true, and 1200.00 gives false.
        return personal != null
                && personal.hasLimit()
                && personal.hasBalanceWithLimit()
                && personal.getBalanceWithLimit().amountWithCents() <= personal.getLimit().amountWithCents();
    }

    private void loadBalance(boolean refresh) {
        // Clearing this first keeps a cashback callback that arrives during the reload from
        // publishing before the new balance is in.
        balanceLoaded = false;
        ITaskResult<EntityBalanceSummary> taskResult = result -> checkPublish(result, null, true);
        if (refresh) {
            loaderBalance.refresh(disposer, taskResult);
        } else {
            loaderBalance.execute(disposer, taskResult);
        }
    }

    private void loadCashback() {
        if (cashbackEnable) {
            DataCashback.cashbackInfoNoCache(disposer, result -> {
                // An empty result gives a null cashback, which checkPublish ignores, so earlier
                // cashback info survives.
                EntityCashbackInfo cashback = result.hasValue() ? new EntityCashbackInfo() : null;
                if (cashback != null) {
                    cashback.setInfo(result.value);
                    formatter().formatInfo(cashback);
                }
                checkPublish(null, cashback, false);
            });
        } else {
            // Marks cashback as arrived without making any request; if the balance is already in,
            // this publishes at once.
            checkPublish(null, null, false);
        }
    }

    public LoaderBalanceWithCashback init(boolean balanceMain) {
        balance = null;
        cashback = null;
        this.balanceMain = balanceMain;

        // The delegate shares this loader's subscriber, and load and refreshBalance both depend on
        // it being set here.
        loaderBalance = balanceMain ? new LoaderBalanceMain() : new LoaderBalanceCommercial();
        loaderBalance.setSubscriber(getSubscriber());

        return this;
    }

    @Override
    protected void load() {
        DataEntityAppConfig appConfig = DataApp.appConfigLoad();
        // Cashback is enabled only for the main balance with the config flag on; a missing config
        // disables it.
        cashbackEnable = balanceMain && appConfig != null && appConfig.showCashback();
        // Reset here rather than in loadCashback, so refreshCashback must reset it itself.
        cashbackLoaded = false;
        loadBalance(isRefresh());
        loadCashback();
    }

    public void refreshBalance() {
        loadBalance(true);
    }

    public void refreshCashback() {
        cashbackLoaded = false;
        loadCashback();
    }
}
