/*
 * Loads the home internet options for a tariff and a partner from
 * TariffHomeInternetOptionsRepository and adapts them into an entity. The subscriber number is
 * read from the profile API once, in the constructor, while tariffId and partnerId come from the
 * chained setters. load() builds a request from these values and the refresh flag. It then
 * observes the repository stream on the Android main thread and registers the subscription with
 * addDisposable.
 */
package ru.quararo.tariffs.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetOptions;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffHomeInternetOptionsAdapter;
import ru.quararo.tariffs.storage.repository.TariffHomeInternetOptionsRepository;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffHomeInternetOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRequest;

public class LoaderTariffHomeInternetOptions extends BaseLoader<EntityTariffHomeInternetOptions> {

    /**
     * Fixed at construction, so a later change in the profile does not reach a loader that already
     * exists.
     */
    private final long msisdn;
    private String tariffId;
    private String partnerId;
    private final TariffHomeInternetOptionsRepository repository;

    @Inject
    public LoaderTariffHomeInternetOptions(TariffHomeInternetOptionsRepository repository, FeatureProfileDataApi profileApi) {
        super(profileApi);

        this.repository = repository;

        msisdn = profileApi.getMsisdn();
    }

    private void handleResult(Resource<ITariffHomeInternetOptionsPersistenceEntity> entityResource) {
        // Only the SUCCESS and ERROR statuses produce a result; any other status emitted by the
        // stream is ignored.
        if (entityResource.getStatus() == Resource.Status.SUCCESS) {
            result(new EntityTariffHomeInternetOptionsAdapter().adaptOptions(entityResource.getData()), null, null);
        } else if (entityResource.getStatus() == Resource.Status.ERROR) {
            result(entityResource.getMessage(), null);
        }
    }

    @Override
    protected void load() {
        TariffHomeInternetOptionsRequest request = new TariffHomeInternetOptionsRequest(msisdn, isRefresh(), tariffId, partnerId);

        // Errors thrown by the stream go to the base defaultObservableErrorHandler, while ERROR
        // resources are handled by handleResult.
        addDisposable(repository.getOptions(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }

    public LoaderTariffHomeInternetOptions setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public LoaderTariffHomeInternetOptions setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }
}
