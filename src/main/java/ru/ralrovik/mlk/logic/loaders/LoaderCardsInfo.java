/*
 * Loads card info for the current subscriber from a repository stream. load builds a request from
 * the profile msisdn and the refresh flag, subscribes to the repository and registers the
 * subscription through addDisposable. Each emitted resource goes through handleResult, which
 * filters by status and adapts the stored entity into EntityCardsInfo.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.topup.adapters.CardsInfoAdapter;
import ru.ralrovik.mlk.logic.entities.topup.cards.EntityCardsInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.CardsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.cards.ICardsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.topup.cards.CardsInfoRepository;

public class LoaderCardsInfo extends BaseLoader<EntityCardsInfo> {

    private final CardsInfoRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderCardsInfo(CardsInfoRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<ICardsInfoPersistenceEntity> result) {
        // Forwards a result unless it is LOADING with no data yet, NOT_MODIFIED or REVALIDATE, so
        // a LOADING emission that already carries cached data is delivered.
        if ((result.getStatus() != Resource.Status.LOADING || result.getData() != null)
                && result.getStatus() != Resource.Status.NOT_MODIFIED
                && result.getStatus() != Resource.Status.REVALIDATE) {
            // The data is cast to the concrete persistence type for the adapter; with no data,
            // null goes out along with the message and error code.
            result(result.getData() != null ? new CardsInfoAdapter().adapt((CardsInfoPersistenceEntity) result.getData()) : null, result.getMessage(), getErrorCode());
        }
    }

    @Override
    protected void load() {
        long msisdn = profileDataApi.getMsisdn();

        LoadDataRequest request = new LoadDataRequest(msisdn, isRefresh());

        addDisposable(repository.loadCardsInfo(request)
            .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
