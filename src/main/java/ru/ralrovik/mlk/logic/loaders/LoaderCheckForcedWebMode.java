/*
 * Loads the forced web mode setting from ForcedWebModeRepository and maps the stored entity into
 * an EntityForcedWebMode. cacheOnly can be called before loading to limit the request to cached
 * data. load subscribes to the repository, and handleResult decides what each emitted Resource
 * produces.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.web_mode.EntityForcedWebMode;
import ru.ralrovik.mlk.logic.entities.web_mode.adapters.ForcedWebModeAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRepository;
import ru.ralrovik.mlk.storage.repository.web_mode.ForcedWebModeRequest;

public class LoaderCheckForcedWebMode extends BaseLoader<EntityForcedWebMode> {

    private final ForcedWebModeRepository repository;

    /**
     * Set only by cacheOnly(); nothing here clears it again.
     */
    private boolean cacheOnly;

    @Inject
    public LoaderCheckForcedWebMode(ForcedWebModeRepository repository,
                                    FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
    }

    public LoaderCheckForcedWebMode cacheOnly() {
        this.cacheOnly = true;

        return this;
    }

    @Override
    protected void load() {
        // The subscription is registered through addDisposable, and stream errors go to the
        // default handler rather than to handleResult.
        addDisposable(repository
                .load(new ForcedWebModeRequest(true).setCacheOnly(cacheOnly))
                .subscribe(this::handleResult,
                        this::defaultObservableErrorHandler)
        );
    }

    private void handleResult(Resource<IForcedWebModePersistenceEntity> resource) {
        Resource.Status resourceStatus = resource.getStatus();

        // A LOADING emission is skipped until some data exists; after that it falls through and is
        // delivered like a success.
        if (resourceStatus == Resource.Status.LOADING
                && this.data == null) {
            return;
        }

        // Only a server error (500) is reported; other errors are ignored
        if (resourceStatus == Resource.Status.ERROR) {
            if (!resource.hasError()
                    || !"500".equals(resource.getErrorCode())) {
                return;
            }
            result(resource.getMessage(), resource.getErrorCode());
            return;
        }

        IForcedWebModePersistenceEntity data = resource.getData();

        // Any non-error status that carries no data is reported as a failure, with the resource
        // message and code.
        if (data != null)
            result(new ForcedWebModeAdapter().adapt(data));
        else result(resource.getMessage(), resource.getErrorCode());
    }
}
