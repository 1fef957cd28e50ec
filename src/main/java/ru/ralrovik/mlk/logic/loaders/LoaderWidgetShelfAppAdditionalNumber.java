/*
 * Loads the additional-number shelf widget for the current subscriber through
 * WidgetShelfAdditionalNumberRepository and adapts the stored entity into
 * EntityWidgetShelfAppAdditionalNumber. load() builds a request from the msisdn captured at
 * construction and the refresh flag, subscribes, and registers the subscription with the base
 * loader. Each emitted Resource goes to handleResult, which delivers either adapted data or an
 * error through result.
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
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppAdditionalNumberAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.widget_shelf.WidgetShelfAdditionalNumberRepository;

public class LoaderWidgetShelfAppAdditionalNumber extends BaseLoader<EntityWidgetShelfAppAdditionalNumber> {

    private final WidgetShelfAdditionalNumberRepository repository;
    private final long msisdn;

    @Inject
    public LoaderWidgetShelfAppAdditionalNumber(WidgetShelfAdditionalNumberRepository repository, FeatureProfileDataApi profileApi) {
        super(new ProfileApiImpl());

        this.repository = repository;
        // The msisdn is read once here, so this instance keeps requesting the number that was
        // current at construction.
        this.msisdn = profileApi.getMsisdn();
    }

    private void handleResult(Resource<IWidgetShelfAdditionalNumberPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // && binds tighter than ||, so SUCCESS is adapted even with null data. LOADING is adapted
        // only when it already carries data, and LOADING without data is ignored.
        if (status == Resource.Status.SUCCESS || status == Resource.Status.LOADING && resource.getData() != null) {
            EntityWidgetShelfAppAdditionalNumber entityWidgetShelfAppAdditionalNumber = new EntityWidgetShelfAppAdditionalNumberAdapter().adapt(resource.getData());

            result(entityWidgetShelfAppAdditionalNumber);
        } else if (status == Resource.Status.ERROR) {
            // Errors deliver null data together with the repository's message and code.
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(msisdn, isRefresh());
        // The loadObs stream is used when a subscriber is attached, otherwise load.
        Observable observable = getSubscriber() != null ?
                repository.loadObs(request) :
                repository.load(request);
        // Stream failures go to the base loader's default handler, not to handleResult.
        addDisposable(
                observable.subscribe((Consumer<Resource>) this::handleResult, (Consumer<Throwable>) e -> defaultObservableErrorHandler(e))
        );
    }
}
