/*
 * Loads the current-services data for the profile and emits it as EntityServicesCurrent. load
 * builds a request from the MSISDN and the refresh flag. It picks getServicesCurrentObs when a
 * subscriber is attached and getServicesCurrent otherwise, then observes on the Android main
 * thread. The subscription is registered through addDisposable, and handleResult adapts each
 * accepted resource.
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesCurrent;
import ru.quararo.services.logic.entities.adapters.EntityServicesCurrentAdapter;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepository;

public class LoaderServicesCurrent extends BaseLoader<EntityServicesCurrent> {

    private final ServicesCurrentRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderServicesCurrent(ServicesCurrentRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesCurrentPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // Reads as (LOADING with data) or SUCCESS or ERROR. Data that arrives with a LOADING
        // status is shown before SUCCESS, while a LOADING emission without data produces no
        // result.
        if (status == Resource.Status.LOADING && resource.getData() != null || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            EntityServicesCurrentAdapter adapter = new EntityServicesCurrentAdapter();
            result(adapter.adapt(resource.getData()), resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh());
        Observable<Resource<IServicesCurrentPersistenceEntity>> observable = getSubscriber() != null ?
                repository.getServicesCurrentObs(request) :
                repository.getServicesCurrent(request);

        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult,
                        this::defaultObservableErrorHandler));
    }
}
