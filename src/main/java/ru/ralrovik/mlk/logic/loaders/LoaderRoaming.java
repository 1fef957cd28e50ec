/*
 * Loads the roaming summary for the current profile's number, adapts it to EntityRoaming, and
 * passes it to the loader's listeners together with any error message. Each repository emission
 * goes through handleResult, which filters out unchanged data and empty non-error emissions.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.Resource.Status;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoaming;
import ru.ralrovik.mlk.logic.entities.roaming.adapters.EntityRoamingAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.roaming.main.RoamingRepository;

public class LoaderRoaming extends BaseLoader<EntityRoaming> {

    private final RoamingRepository repository;

    @Inject
    public LoaderRoaming(RoamingRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    @Override
    protected void load() {
        addDisposable(repository.getRoaming(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRoamingPersistenceEntity> data) {
        // An unchanged-data emission is ignored entirely, with no adaptation and no callback.
        if(data.getStatus() == Status.NOT_MODIFIED) return;
        boolean isError = data.getStatus() == Status.ERROR;
        String errorMessage = isError ? data.getMessage() : null;
        EntityRoaming result = new EntityRoamingAdapter().adapt(data.getData());
        // A null entity on a non-error status is dropped. An error is sent even with a null
        // entity, paired with the resource message.
        if(result != null || isError)
            result(result, errorMessage, null);
    }
}
