/*
 * Fetches the roaming summary for the subscriber's number from RoamingRepository and delivers it
 * on the Android main thread. Each emitted Resource is adapted into an EntityRoaming and handed to
 * the base loader's result callback. The number is read once in the constructor, so later loads
 * reuse it. Stream failures go to the base class's default error handler.
 */
package ru.quararo.roaming.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.logic.entities.EntityRoaming;
import ru.quararo.roaming.logic.entities.adapters.EntityRoamingAdapter;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;
import ru.quararo.roaming.storage.repository.main.RoamingRepository;

public class LoaderRoaming extends BaseLoader<EntityRoaming> {

    private final RoamingRepository repository;
    private final long msisdn;

    @Inject
    public LoaderRoaming(RoamingRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void load() {
        // Registering through addDisposable lets the base loader dispose this subscription.
        // isRefresh() is forwarded so the repository can tell a forced refresh from a normal load.
        addDisposable(repository.getRoaming(new LoadDataRequest(msisdn, isRefresh())).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRoamingPersistenceEntity> result) {
        // A NOT_MODIFIED emission is dropped before any adapting, so the previously reported value
        // stays as it is.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) return;

        boolean isError = result.getStatus() == Resource.Status.ERROR;

        String errorMessage = isError ? result.getMessage() : null;
        EntityRoaming entity = new EntityRoamingAdapter().adapt(result.getData());

        // A result is reported only when the adapter returned an entity or the status is ERROR. A
        // non-error status whose data adapts to null is skipped silently. An ERROR may carry a
        // non-null entity alongside its message.
        if (entity != null || isError) {
            result(entity, errorMessage, null);
        }
    }
}
