/*
 * Loads the list of widget-shelf apps for the current profile number. load() builds a
 * LoadDataRequest from ControllerProfile's msisdn and the refresh flag and picks one of two
 * repository streams. Every emitted Resource goes to handleResult, which adapts the persistence
 * list into EntityWidgetShelfApp objects or reports the error through result.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.logic.entities.widgetshelf.components.EntityWidgetShelfAppAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfComponentsRepository;
import ru.ralrovik.mlk.storage.sp.adapters.SpEva;

public class LoaderWidgetShelfApps extends BaseLoader<List<EntityWidgetShelfApp>> {

    private final WidgetShelfComponentsRepository repository;

    @Inject
    public LoaderWidgetShelfApps(WidgetShelfComponentsRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<List<IWidgetShelfComponentPersistenceEntity>> resource) {
        // Data already present during LOADING is published at once; LOADING with null data is
        // ignored until a later emission.
        if (resource.getStatus() == Resource.Status.SUCCESS || (resource.getStatus() == Resource.Status.LOADING && resource.getData() != null)) {
            result(new EntityWidgetShelfAppAdapter().adapt(resource.getData()));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {

        // A refresh first clears the call history kept by SpEva, before the new request is built.
        if (isRefresh()) {
            SpEva.resetCallsHistory();
        }

        long msisdn = ControllerProfile.getMsisdn();
        // The loadComponentsObs stream is used when a subscriber is attached, otherwise
        // loadComponents; both get an identical request.
        Observable<Resource<List<IWidgetShelfComponentPersistenceEntity>>> observable = getSubscriber() != null
                ? repository.loadComponentsObs(new LoadDataRequest(msisdn, isRefresh()))
                : repository.loadComponents(new LoadDataRequest(msisdn, isRefresh()));

        addDisposable(observable
                .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e)));
    }
}
