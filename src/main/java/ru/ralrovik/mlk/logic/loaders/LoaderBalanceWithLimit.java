/*
 * Wraps one of two injected balance loaders, main or commercial, chosen by init(). Each balance
 * result is republished with a limit-partially-spent flag. init() must run before load(), because
 * loadBalance and hasLoaderError dereference loaderBalance, which init() sets. For the main
 * balance, checkPublish first runs LoaderHasAutoPayments and merges its answer before calling
 * data(). The actionInProgress flag and the synchronized method together keep only one such
 * request outstanding at a time.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.entities.EntityBalanceSummary;

public class LoaderBalanceWithLimit extends BaseLoaderWithCache<EntityBalanceSummary> {

    private BaseLoader<EntityBalanceSummary> loaderBalance;
    /**
     * Set while an auto-payments request is running. It is cleared inside that request's callback.
     */
    private volatile boolean actionInProgress = false;

    private boolean isBalanceMain;
    private final LoaderBalanceMain loaderBalanceMain;
    private final LoaderBalanceCommercial loaderBalanceCommercial;
    protected LoaderHasAutoPayments loaderHasAutoPayments;

    @Inject
    public LoaderBalanceWithLimit(LoaderBalanceMain loaderBalanceMain,
                                  LoaderBalanceCommercial loaderBalanceCommercial) {
        super(new ProfileApiImpl());
        this.loaderBalanceMain = loaderBalanceMain;
        this.loaderBalanceCommercial = loaderBalanceCommercial;
    }

    /**
     * With the main balance, a result that arrives while an auto-payments request is outstanding
     * is dropped, not queued. Only the result that started the request is published. A null result
     * is published as null directly, without the auto-payments step.
     */
    private synchronized void checkPublish(EntityBalanceSummary balanceResult) {
        if (balanceResult != null) {
            if (isBalanceMain) {
                if (actionInProgress) {
                    return;
                }
                actionInProgress = true;
                // The flag is cleared before publishing. A null auto-payments answer, or a balance
                // with no personal part, leaves hasAutoPayments unchanged.
                loaderHasAutoPayments.execute(disposer, b -> {
                    actionInProgress = false;
                    if (b != null && balanceResult.hasPersonal()) {
                        balanceResult.getPersonal().setHasAutoPayments(b);
                    }
                    balanceResult.setLimitPartiallySpent(limitPartiallySpent(balanceResult));
                    data(balanceResult);
                });
            } else {
                balanceResult.setLimitPartiallySpent(limitPartiallySpent(balanceResult));
                data(balanceResult);
            }
        } else {
            data(null);
        }
    }

    /**
     * Compares amountWithCents of the balance-with-limit against the limit. For example, 150
     * against a limit of 200 gives true, and so do equal values. A missing personal part, limit,
     * or balance-with-limit gives false.
     */
    private boolean limitPartiallySpent(EntityBalanceSummary balance) {
        EntityBalance personal = balance != null ? balance.getPersonal() : null;
        if (personal != null && personal.hasLimit() && personal.hasBalanceWithLimit()) {
            return personal.getBalanceWithLimit().amountWithCents() <= personal.getLimit().amountWithCents();
        }
        return false;
    }

    /**
     * Refresh and start both report back through the same checkPublish callback and share this
     * loader's disposer.
     */
    private void loadBalance(boolean refresh) {
        ITaskResult<EntityBalanceSummary> result = this::checkPublish;
        if (refresh) {
            loaderBalance.refresh(disposer, result);
        } else {
            loaderBalance.start(disposer, result);
        }
    }

    public boolean hasLoaderError() {
        return loaderBalance.hasError() || loaderBalance.hasErrorCode();
    }

    /**
     * The auto-payments loader is created only once across repeated init calls. The wrapper's
     * current subscriber is passed to the chosen inner loader, and LoaderBalanceMain's choice of
     * repository call depends on that subscriber.
     */
    public LoaderBalanceWithLimit init(boolean balanceMain) {
        if (loaderHasAutoPayments == null) loaderHasAutoPayments = new LoaderHasAutoPayments(new ProfileApiImpl());
        isBalanceMain = balanceMain;
        loaderBalance = balanceMain ? loaderBalanceMain : loaderBalanceCommercial;
        loaderBalance.setSubscriber(getSubscriber());
        return this;
    }

    @Override
    protected void load() {
        loadBalance(isRefresh());
    }

    /**
     * Refreshes both injected loaders, whichever one init() selected.
     */
    public void refreshAllLoaders() {
        if (loaderBalanceMain != null) loaderBalanceMain.refresh();
        if (loaderBalanceCommercial != null) loaderBalanceCommercial.refresh();
    }
}
