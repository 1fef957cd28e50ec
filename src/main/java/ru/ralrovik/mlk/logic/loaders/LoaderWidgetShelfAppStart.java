/*
 * Loads the start widget-shelf entity for the current profile number: load() sends a
 * LoadDataRequest built from ControllerProfile's msisdn and the refresh flag to the repository,
 * and handleResult adapts each emitted Resource to an EntityWidgetShelfAppStart and passes it to
 * result.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStart;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.adapters.EntityWidgetShelfAppStartAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.start.widget.WidgetShelfStartRepository;

public class LoaderWidgetShelfAppStart extends BaseLoader<EntityWidgetShelfAppStart> {

    private final WidgetShelfStartRepository repository;

    @Inject
    public LoaderWidgetShelfAppStart(WidgetShelfStartRepository repository) {
        // The base loader gets its own new ProfileApiImpl; only the repository comes from
        // injection.
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<IWidgetShelfAppStartPersistenceEntity> resource) {
        // Data that arrives while the status is still LOADING is delivered early. LOADING without
        // data, and any status other than SUCCESS, LOADING or ERROR, produce no result call.
        if (resource.getStatus() == Resource.Status.SUCCESS || (resource.getStatus() == Resource.Status.LOADING && resource.getData() != null)) {
            result(new EntityWidgetShelfAppStartAdapter().adapt(resource.getData()));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();

        // The subscription is handed to addDisposable. Errors thrown by the stream go to
        // defaultObservableErrorHandler, while ERROR resources reach handleResult.
        addDisposable(repository.loadStart(new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e)));
    }
}
