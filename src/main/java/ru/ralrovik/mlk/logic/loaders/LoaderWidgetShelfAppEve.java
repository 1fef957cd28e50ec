/*
 * Loads the Eve shelf widget for the current subscriber through WidgetShelfEveRepository and turns
 * the stored entity into EntityWidgetShelfAppEve with its adapter. load() sends the msisdn fixed
 * at construction plus the refresh flag and keeps the subscription with the base loader.
 * handleResult maps each emitted Resource to data or an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfAppEve;
import ru.ralrovik.mlk.logic.entities.widgetshelf.eve.EntityWidgetShelfAppEveAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_eve.IWidgetShelfEvePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfEveRepository;

public class LoaderWidgetShelfAppEve extends BaseLoader<EntityWidgetShelfAppEve> {

    private final WidgetShelfEveRepository repository;
    private final long msisdn;

    @Inject
    public LoaderWidgetShelfAppEve(WidgetShelfEveRepository repository, FeatureProfileDataApi profileApi) {
        super(new ProfileApiImpl());

        this.repository = repository;
        // Captured once, so a later change of the active number does not reach this instance.
        this.msisdn = profileApi.getMsisdn();
    }

    private void handleResult(Resource<IWidgetShelfEvePersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // SUCCESS always passes, even with null data. LOADING passes only when data is already
        // present, so intermediate results can be shown before the final one.
        if (status == Resource.Status.SUCCESS || status == Resource.Status.LOADING && resource.getData() != null) {
            EntityWidgetShelfAppEve entityWidgetShelfAppEve = new EntityWidgetShelfAppEveAdapter().adapt(resource.getData());

            result(entityWidgetShelfAppEve);
        } else if (status == Resource.Status.ERROR) {
            // An error carries no data, only the message and code from the Resource.
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(msisdn, isRefresh());
        // Whether a subscriber is attached decides between the loadObs stream and the load stream.
        Observable observable = getSubscriber() != null ?
                repository.loadObs(request) :
                repository.load(request);
        // Errors raised by the stream itself go to defaultObservableErrorHandler.
        addDisposable(
                observable.subscribe((Consumer<Resource>) this::handleResult, (Consumer<Throwable>) e -> defaultObservableErrorHandler(e))
        );
    }
}
