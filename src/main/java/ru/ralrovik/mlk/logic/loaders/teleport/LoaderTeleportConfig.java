/*
 * Reads the teleport configuration for the current profile's number from the repository and turns
 * its version into a teleport type through the selector. load subscribes on each call and
 * registers the subscription with the loader through addDisposable. Stream errors go to the base
 * error handler. Each emitted resource goes to handleResult, which reports either the type or the
 * error message and code.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.selectors.SelectorTeleport;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public class LoaderTeleportConfig extends BaseLoader<String> {

    private final TeleportRepository teleportRepository;

    @Inject
    public LoaderTeleportConfig(TeleportRepository teleportRepository) {
        super(new ProfileApiImpl());
        this.teleportRepository = teleportRepository;
    }

    @Override
    protected void load() {
        addDisposable(teleportRepository.loadConfig(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
            .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<ITeleportConfigPersistenceEntity> resource) {
        // Resources with any other status, and successes that carry no data, are ignored and
        // produce no result here.
        if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
            result(SelectorTeleport.getTeleportType(resource.getData().version()));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }
}
