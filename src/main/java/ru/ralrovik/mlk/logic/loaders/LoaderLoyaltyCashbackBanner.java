/*
 * Loads the cashback banner for the current profile and hands it to the BaseLoader result
 * callback. load() builds a LoadDataRequest from ControllerProfile.getMsisdn() and isRefresh(),
 * subscribes to repository.getBanner, and registers the subscription through addDisposable. Each
 * emitted Resource goes to handleResult, which adapts it to EntityLoyaltyCashbackBanner, while
 * stream errors go to defaultObservableErrorHandler.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.logic.entities.loyalty.adapters.EntityLoyaltyCashbackBannerAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.cashback.ICashbackBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.cashback.CashbackBannerRepository;

public class LoaderLoyaltyCashbackBanner extends BaseLoader<EntityLoyaltyCashbackBanner> {

    private final CashbackBannerRepository repository;

    @Inject
    public LoaderLoyaltyCashbackBanner(CashbackBannerRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    /**
     * NOT_MODIFIED emissions are dropped. For any other status, a result is reported when the
     * adapted banner is non-null or the status is ERROR. With ERROR the message is passed along,
     * and the banner may be null. A non-error emission whose data adapts to null produces no call.
     */
    private void handleResult(Resource<ICashbackBannerPersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String errorMessage = isError ? result.getMessage() : null;
        EntityLoyaltyCashbackBanner banner = new EntityLoyaltyCashbackBannerAdapter().adapt(result.getData());

        if (banner != null || isError) {
            result(banner, errorMessage, null);
        }
    }

    @Override
    protected void load() {
        addDisposable(repository.getBanner(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

}
