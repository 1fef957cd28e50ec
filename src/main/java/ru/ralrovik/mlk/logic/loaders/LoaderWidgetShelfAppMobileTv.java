/*
 * Loads the mobile TV shelf widget through WidgetShelfAppMobileTvRepository and adapts the stored
 * entity to EntityWidgetShelfAppMobileTv. load() reads the current msisdn, adds the optional
 * staging value to the request, and subscribes. handleResult delivers adapted data or an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.logic.entities.mobileTv.adapters.EntityWidgetShelfAppMobileTvAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;
import ru.ralrovik.mlk.storage.repository.mobiletv.WidgetShelfAppMobileTvRepository;

public class LoaderWidgetShelfAppMobileTv extends BaseLoader<EntityWidgetShelfAppMobileTv> {

    private final WidgetShelfAppMobileTvRepository repository;
    /**
     * Null unless setStaging was called; copied into every request as is.
     */
    private String staging;

    @Inject
    public LoaderWidgetShelfAppMobileTv(WidgetShelfAppMobileTvRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    private void handleResult(Resource<IWidgetShelfAppMobileTvPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // SUCCESS is adapted even without data, while LOADING is adapted only once it holds data.
        if (status == Resource.Status.SUCCESS || status == Resource.Status.LOADING && resource.getData() != null) {
            EntityWidgetShelfAppMobileTv entity = new EntityWidgetShelfAppMobileTvAdapter().adapt(resource.getData());
            result(entity);
        } else if (status == Resource.Status.ERROR) {
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        // Read from ControllerProfile on every load, so a refresh follows the currently active
        // number.
        long msisdn = ControllerProfile.getMsisdn();
        MobileTvRequest request = new MobileTvRequest(msisdn, isRefresh())
                .setStaging(staging);
        addDisposable(
                repository.getMobileTv(request)
                        .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e))
        );
    }

    /**
     * Affects only loads started after this call; it returns this for chaining.
     */
    public LoaderWidgetShelfAppMobileTv setStaging(String staging) {
        this.staging = staging;
        return this;
    }
}
