/*
 * Loads the same available-services data and narrows it to one category. load always requests
 * through getServicesAvailable, using the profile's MSISDN and the refresh flag, and observes on
 * the main thread. handleResult passes the data and the stored categoryId to adaptForCategory. If
 * setCategoryId was never called, null is passed as the category id.
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.logic.entities.adapters.EntityServicesAvailableAdapter;
import ru.quararo.services.storage.repository.db.entities.available.IServicesAvailablePersistenceEntity;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;

public class LoaderServicesAvailableCategory extends BaseLoader<EntityServicesCategory> {

    private String categoryId;

    private final ServicesAvailableRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderServicesAvailableCategory(ServicesAvailableRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesAvailablePersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // LOADING emissions are dropped entirely here. NOT_MODIFIED is reported the same way as
        // SUCCESS and ERROR, adapting whatever data the resource carries.
        if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            EntityServicesAvailableAdapter adapter = new EntityServicesAvailableAdapter();
            result(adapter.adaptForCategory(resource.getData(), categoryId), resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh());

        addDisposable(repository.getServicesAvailable(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult,
                        this::defaultObservableErrorHandler));
    }

    /**
     * Returns this for chaining. The field is read when each result arrives, not when load starts.
     */
    public LoaderServicesAvailableCategory setCategoryId(String categoryId) {
        this.categoryId = categoryId;

        return this;
    }
}
