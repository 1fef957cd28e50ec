/*
 * Loads the cashback balance for the current profile number from the repository and delivers it as
 * an adapted EntityLoyaltyCashbackBalance. Each emission passes through handleResult, which skips
 * NOT_MODIFIED and drops emissions that carry neither a balance nor an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyCashbackBalanceAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBalanceRepository;

public class LoaderLoyaltyCashbackBalance extends BaseLoader<EntityLoyaltyCashbackBalance> {

    private final CashbackBalanceRepository repository;

    @Inject
    public LoaderLoyaltyCashbackBalance(CashbackBalanceRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<ICashbackBalancePersistenceEntity> r) {
        // A NOT_MODIFIED emission delivers nothing.
        if (r.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        // A message is passed on only for ERROR; the error code is always reported as null.
        boolean hasError = r.getStatus() == Resource.Status.ERROR;
        String message = hasError ? r.getMessage() : null;
        EntityLoyaltyCashbackBalance balance = new EntityLoyaltyCashbackBalanceAdapter().adapt(r.getData());

        // A non-error emission whose adapted balance is null delivers nothing, while an error is
        // reported even when the balance is null.
        if (balance != null || hasError) {
            result(balance, message, null);
        }
    }

    @Override
    protected void load() {
        // The number is read when the load runs, and isRefresh() travels in the request.
        addDisposable(repository.getBalance(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
