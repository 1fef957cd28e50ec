/*
 * Loads the detailed record of one roaming country for the subscriber's number. The country is
 * chosen through setCountryId, and load() copies it into a RoamingCountryDetailedRequest together
 * with the refresh flag. The repository's emissions are moved to the Android main thread, adapted
 * by EntityRoamingCountryDetailedAdapter and passed to the base loader's result callback. Errors
 * raised by the stream go to the default handler.
 */
package ru.quararo.roaming.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryDetailed;
import ru.quararo.roaming.logic.entities.EntityRoamingCountryDetailedAdapter;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRepository;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRequest;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.IRoamingCountryDetailedPersistenceEntity;

public class LoaderRoamingCountryDetailed extends BaseLoader<EntityRoamingCountryDetailed> {

    private final RoamingCountryDetailedRepository repository;
    private final long msisdn;
    /**
     * Null until setCountryId is called. Whatever value it holds is placed into the request as is.
     */
    private String countryId;

    @Inject
    public LoaderRoamingCountryDetailed(RoamingCountryDetailedRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void load() {
        // The country id is read here rather than stored in a prebuilt request, so changing it
        // affects only loads started afterwards.
        RoamingCountryDetailedRequest request = new RoamingCountryDetailedRequest(msisdn, isRefresh()).setCountryId(countryId);
        addDisposable(repository.getRoamingCountryDetailed(request).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRoamingCountryDetailedPersistenceEntity> result) {
        // NOT_MODIFIED leaves the previously reported result untouched.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) return;

        boolean isError = result.getStatus() == Resource.Status.ERROR;

        String errorMessage = isError ? result.getMessage() : null;
        EntityRoamingCountryDetailed entity = new EntityRoamingCountryDetailedAdapter().adapt(result.getData());

        // Reports when an entity was produced or on ERROR. With ERROR the entity may be null, and
        // the message explains why. A successful status that adapts to null is skipped.
        if (entity != null || isError) {
            result(entity, errorMessage, null);
        }
    }

    /**
     * Chainable setter. It must run before load() for the id to be included in the request.
     */
    public LoaderRoamingCountryDetailed setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }
}
