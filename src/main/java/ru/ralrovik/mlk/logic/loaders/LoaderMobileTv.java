/*
 * Loads the current subscriber's mobile TV data from a repository and converts the repository's
 * resources into EntityMobileTv results. load builds a request from the profile's msisdn, the
 * refresh flag and the optional staging value, then subscribes. handleResult maps each emitted
 * resource to a result or an error. setStaging affects only the requests built after it is called.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderNoCache;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTv;
import ru.ralrovik.mlk.logic.entities.mobileTv.adapters.EntityMobileTvAdapter;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRepository;
import ru.ralrovik.mlk.storage.repository.mobiletv.MobileTvRequest;

public class LoaderMobileTv extends BaseLoaderNoCache<EntityMobileTv> {

    private final MobileTvRepository repository;
    /**
     * This is null unless setStaging is called, and it is passed unchanged into the request.
     */
    private String staging;

    @Inject
    public LoaderMobileTv(MobileTvRepository repository) {
        super(new ControllerProfileApiImpl());
        this.repository = repository;
    }

    @Override
    protected void load() {
        final MobileTvRequest request = new MobileTvRequest(ControllerProfile.getMsisdn(), isRefresh(), staging);
        // The subscription is registered with addDisposable so the base loader can dispose of it;
        // errors go to the base's default handler.
        addDisposable(repository
            .getMobileTv(request)
            .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IMobileTvPersistenceEntity> mobileTv) {
        final Resource.Status status = mobileTv.getStatus();
        // && binds tighter than ||, so SUCCESS is always adapted, even with null data, while
        // LOADING is adapted only when it already carries data.
        if (status == Resource.Status.SUCCESS
            || status == Resource.Status.LOADING
            && mobileTv.getData() != null) {
            final EntityMobileTvAdapter adapter = new EntityMobileTvAdapter();
            result(adapter.adapt(mobileTv.getData()));
        } else if (status == Resource.Status.ERROR) {
            result(null, mobileTv.getMessage(), mobileTv.getErrorCode());
        }
    }

    /**
     * Returns this so the call can be chained, for example setStaging(value) followed by load.
     */
    public LoaderMobileTv setStaging(String staging) {
        this.staging = staging;
        return this;
    }
}
