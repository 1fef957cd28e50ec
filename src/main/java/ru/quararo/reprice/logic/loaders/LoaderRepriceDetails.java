/*
 * Loads reprice details for the current subscriber and turns them into a Result for the screen.
 * load asks the repository with the subscriber's msisdn and the refresh flag, switches delivery to
 * the Android main thread, and hands each emitted resource to handleResult. Stream errors go to
 * the base loader's default handler. A successful resource becomes an adapted entity in the
 * Result, and an error resource becomes a Result that carries only the internal-error flag.
 */
package ru.quararo.reprice.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.reprice.logic.entities.EntityRepriceDetails;
import ru.quararo.reprice.logic.entities.adapters.EntityRepriceDetailsAdapter;
import ru.quararo.reprice.storage.repository.db.entities.IRepriceDetailsPersistenceEntity;
import ru.quararo.reprice.storage.repository.repositories.RepriceRepository;

public class LoaderRepriceDetails extends BaseLoader<LoaderRepriceDetails.Result> {

    private final long msisdn;
    private final RepriceRepository repository;
    private final ApiConfigProvider apiConfigProvider;

    @Inject
    public LoaderRepriceDetails(
            RepriceRepository repository,
            FeatureProfileDataApi profileApi,
            ApiConfigProvider apiConfigProvider
    ) {
        super(profileApi);
        // The msisdn is read once at construction, so this loader keeps requesting the number it
        // was built with.
        this.msisdn = profileApi.getMsisdn();
        this.repository = repository;
        this.apiConfigProvider = apiConfigProvider;
    }

    @Override
    protected void load() {
        // The subscription is passed to addDisposable, and results are observed on the Android
        // main thread, so handleResult and result run there.
        addDisposable(repository.details(new LoadDataRequest(msisdn, isRefresh()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRepriceDetailsPersistenceEntity> resource) {
        Result result = new Result();

        // Only SUCCESS and ERROR deliver a Result, and any other status returns without calling
        // result. On ERROR, repriceDetails stays null and only isInternalError is set.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            result.repriceDetails = new EntityRepriceDetailsAdapter().adapt(resource.getData());
            result(result);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result.isInternalError = apiConfigProvider.isInternalErrorCode(resource.getErrorCode());
            result(result);
        }
    }

    public static class Result {
        public EntityRepriceDetails repriceDetails;
        public boolean isInternalError;
    }
}
