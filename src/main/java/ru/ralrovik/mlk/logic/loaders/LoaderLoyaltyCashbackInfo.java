/*
 * Loads cashback info for the current profile through CashbackInfoRepository.getInfo and reports
 * it as EntityLoyaltyCashbackInfo. load() sends a LoadDataRequest built from
 * ControllerProfile.getMsisdn() and isRefresh(), and keeps the subscription via addDisposable.
 * Emissions are filtered and adapted in handleResult, and stream errors go to
 * defaultObservableErrorHandler.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyCashbackInfoAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackInfoRepository;

public class LoaderLoyaltyCashbackInfo extends BaseLoader<EntityLoyaltyCashbackInfo> {

    private final CashbackInfoRepository repository;

    @Inject
    public LoaderLoyaltyCashbackInfo(CashbackInfoRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    /**
     * NOT_MODIFIED is ignored. Otherwise the data goes through a new adapter, and result() runs
     * only if that yields non-null info or the status is ERROR. On ERROR the Resource message is
     * reported, possibly alongside null info.
     */
    private void handleResult(Resource<ICashbackInfoPersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String errorMessage = isError ? result.getMessage() : null;
        EntityLoyaltyCashbackInfo info = new EntityLoyaltyCashbackInfoAdapter().adapt(result.getData());

        if (info != null || isError) {
            result(info, errorMessage, null);
        }
    }

    @Override
    protected void load() {
        addDisposable(repository.getInfo(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

}
