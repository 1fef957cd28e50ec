/*
 * Loader that asks the is-current repository whether one service, chosen with setServiceId, is
 * connected for the profile's number, and delivers a Result holding that flag. load builds a
 * request from the msisdn, the refresh flag and the service id. It subscribes to the repository
 * stream on the Android main thread and passes each emitted Resource to handleResult. Stream
 * errors go to the base class's default handler.
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.repository.db.entities.isCurrent.IServicesIsCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRepository;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRequest;

public class LoaderServicesIsCurrent extends BaseLoader<LoaderServicesIsCurrent.Result> {

    private final ServicesIsCurrentRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    /**
     * Read by load when the request is built; it stays null until setServiceId is called.
     */
    private String serviceId;

    @Inject
    public LoaderServicesIsCurrent(ServicesIsCurrentRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesIsCurrentPersistenceEntity> result) {
        Resource.Status status = result.getStatus();

        // LOADING emissions are skipped. An ERROR that still carries a connected flag is delivered
        // as a normal result.
        if ((status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS) || status == Resource.Status.ERROR) {
            IServicesIsCurrentPersistenceEntity data = result.getData();
            // A null entity or a null isConnected both count as no data, which ends in an error
            // result carrying the resource's message and code.
            boolean hasData = data != null && data.isConnected() != null;

            if (hasData) {
                Result response = new Result();
                response.isCurrent = data.isConnected();
                result(response);
            } else {
                result(result.getMessage(), result.getErrorCode());
            }
        }
    }

    @Override
    protected void load() {
        ServicesIsCurrentRequest request = new ServicesIsCurrentRequest(profileDataApi.getMsisdn(), isRefresh())
            .setServiceId(serviceId);

        addDisposable(repository.getServiceIsCurrent(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * Returns this so the id can be set in a chain before the loader starts.
     */
    public LoaderServicesIsCurrent setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public static class Result {

        public boolean isCurrent;
    }
}
