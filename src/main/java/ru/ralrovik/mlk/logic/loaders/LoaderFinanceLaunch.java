/*
 * Loads finance launch data for the subscriber's MSISDN from FinanceLaunchRepository and publishes
 * it as an EntityFinanceLaunch. The injected FeatureProfileDataApi supplies the MSISDN and is also
 * handed to BaseLoader. A new FinanceLaunchAdapter is built for each handled result with the
 * current showPromoPayPromisedBlock value, so that flag must be set before results arrive.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.finance.EntityFinanceLaunch;
import ru.ralrovik.mlk.logic.entities.finance.adapter.FinanceLaunchAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.IFinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.finance.FinanceLaunchRepository;

public class LoaderFinanceLaunch extends BaseLoader<EntityFinanceLaunch> {

    private final FinanceLaunchRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    private boolean showPromoPayPromisedBlock;

    @Inject
    public LoaderFinanceLaunch(FinanceLaunchRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    @Override
    protected void load() {
        long msisdn = profileDataApi.getMsisdn();
        LoadDataRequest request = new LoadDataRequest(msisdn, isRefresh());
        addDisposable(repository.loadFinanceLaunch(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IFinanceLaunchPersistenceEntity> result) {
        Resource.Status status = result.getStatus();
        // Skips intermediate states: LOADING without data, NOT_MODIFIED and REVALIDATE publish
        // nothing. Because && binds tighter than ||, LOADING with cached data goes on to publish
        // that data.
        if (status == Resource.Status.LOADING && result.getData() == null
                || status == Resource.Status.NOT_MODIFIED
                || status == Resource.Status.REVALIDATE) {
            return;
        }
        // Null data publishes a null entity with the message. The cast requires the repository to
        // return FinanceLaunchPersistenceEntity; any other implementation of the interface throws
        // ClassCastException here.
        result(result.getData() != null
                ? new FinanceLaunchAdapter(showPromoPayPromisedBlock)
                .adapt((FinanceLaunchPersistenceEntity) result.getData()) : null, result.getMessage(), getErrorCode());
    }

    public LoaderFinanceLaunch setShowPromoPayPromisedBlock(boolean showPromoPayPromisedBlock) {
        this.showPromoPayPromisedBlock = showPromoPayPromisedBlock;
        return this;
    }
}
