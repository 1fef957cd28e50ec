/*
 * Loads the main data for the profile's number from AgentEveMainRepository and delivers it through
 * BaseLoader. Each emission passes through AgentEveMainAdapter. Errors are reported with the
 * resource's message and code, and other emissions are dropped.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveMain;
import ru.ralrovik.mlk.logic.entities.eve.adapters.AgentEveMainAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.IAgentEveMainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveMainRepository;

public class LoaderAgentEveMain extends BaseLoader<EntityAgentEveMain> {

    private final AgentEveMainRepository repository;

    @Inject
    public LoaderAgentEveMain(AgentEveMainRepository repository) {
        // Builds its own ProfileApiImpl for the base class instead of taking one by injection.
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<IAgentEveMainPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // SUCCESS, and LOADING that carries stored data, are both adapted and delivered, so one
        // load can deliver twice: first the stored value, then the fresh one.
        if (status == Resource.Status.SUCCESS || (status == Resource.Status.LOADING && resource.getData() != null)) {
            AgentEveMainAdapter adapter = new AgentEveMainAdapter();
            EntityAgentEveMain result = adapter.adapt(resource.getData());
            result(result);
        } else if (status == Resource.Status.ERROR) {
            // Forwards the resource's message and error code to the loader's error result.
            // Statuses other than SUCCESS, LOADING and ERROR deliver nothing.
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        // The number is read from ControllerProfile on each load, so a profile switch shows up on
        // the next load.
        addDisposable(repository.loadEveMain(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
