/*
 * Loads the count of current services and emits it as a plural-string entity built from the
 * services_count plurals resource. load builds the request from the MSISDN and the refresh flag,
 * chooses the Obs stream when a subscriber is attached, and observes on the main thread.
 * handleResult turns each accepted resource into the entity.
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.R;
import ru.quararo.services.storage.repository.db.entities.currentAmount.IServicesCurrentAmountPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepository;

public class LoaderServicesCurrentAmount extends BaseLoader<EntityStringPlurals> {

    private final ServicesCurrentAmountRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderServicesCurrentAmount(ServicesCurrentAmountRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesCurrentAmountPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        if (status == Resource.Status.LOADING && resource.getData() != null || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            // Null data or a null count gives a null entity, but the message and error code are
            // still reported, so an ERROR without data still reaches the base loader.
            Integer count =  resource.getData() == null ? null : resource.getData().getCount();
            // The count is passed twice; for a count of 3 the entity is built as (services_count,
            // 3, 3).
            EntityStringPlurals entity = count == null ? null : new EntityStringPlurals(R.plurals.services_count, count, count);
            result(entity, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh());
        Observable<Resource<IServicesCurrentAmountPersistenceEntity>> observable = getSubscriber() != null?
                repository.getServicesCurrentAmountObs(request):
                repository.getServicesCurrentAmount(request);

        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult,
                        this::defaultObservableErrorHandler));
    }
}
