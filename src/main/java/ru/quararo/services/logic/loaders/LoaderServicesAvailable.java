/*
 * Loads the available-services data for the current profile and emits it as
 * EntityServicesAvailable. load builds a request from the profile's MSISDN and the refresh flag,
 * then subscribes to the repository stream on the Android main thread. The subscription is
 * registered with the base loader. handleResult adapts each accepted Resource and reports it along
 * with its message and error code.
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesAvailable;
import ru.quararo.services.logic.entities.adapters.EntityServicesAvailableAdapter;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;

public class LoaderServicesAvailable extends BaseLoader<EntityServicesAvailable> {

    private final ServicesAvailableRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderServicesAvailable(ServicesAvailableRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesAvailablePersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // && binds before ||, so the test reads (LOADING with data) or SUCCESS or ERROR. A LOADING
        // emission that already carries data is shown, one without data is dropped, and any other
        // status is ignored. ERROR still goes through the adapter with whatever data it holds.
        if (status == Resource.Status.LOADING && resource.getData() != null || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            EntityServicesAvailableAdapter adapter = new EntityServicesAvailableAdapter();
            result(adapter.adapt(resource.getData()), resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh());
        // The Obs stream is used when a subscriber is attached, and the plain stream otherwise.
        Observable<Resource<IServicesAvailablePersistenceEntity>> observable = getSubscriber() != null ?
                repository.getServicesAvailableObs(request) :
                repository.getServicesAvailable(request);

        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult,
                        this::defaultObservableErrorHandler));
    }
}
