/*
 * Loads the details of one roaming option within one country for the subscriber's number.
 * setCountryId and setOptionId store the two keys, and load() copies them with the refresh flag
 * into a RoamingOptionDetailedRequest. Repository emissions are moved to the Android main thread,
 * adapted by EntityRoamingOptionDetailedAdapter and reported through the base loader's result
 * callback. Both keys must be set before load() for the request to carry them.
 */
package ru.quararo.roaming.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.logic.entities.EntityRoamingOptionDetailed;
import ru.quararo.roaming.logic.entities.adapters.EntityRoamingOptionDetailedAdapter;
import ru.quararo.roaming.storage.repository.db.entities.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRepository;
import ru.quararo.roaming.storage.repository.optionDetailed.RoamingOptionDetailedRequest;

public class LoaderRoamingOptionDetailed extends BaseLoader<EntityRoamingOptionDetailed> {

    private final RoamingOptionDetailedRepository repository;
    private final long msisdn;
    /**
     * Null until setCountryId is called. It is sent with the option id as a pair.
     */
    private String countryId;
    /**
     * Null until setOptionId is called.
     */
    private String optionId;

    @Inject
    public LoaderRoamingOptionDetailed(RoamingOptionDetailedRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void load() {
        // Both ids are read at load time. Setting them after load() has started affects only the
        // next load.
        RoamingOptionDetailedRequest request = new RoamingOptionDetailedRequest(msisdn, isRefresh())
                .setCountryId(countryId)
                .setOptionId(optionId);

        addDisposable(repository.getRoamingOptionDetailed(request).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRoamingOptionDetailedPersistenceEntity> result) {
        // NOT_MODIFIED is ignored, so no callback fires and the last reported value stands.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) return;

        boolean isError = result.getStatus() == Resource.Status.ERROR;

        String errorMessage = isError ? result.getMessage() : null;
        EntityRoamingOptionDetailed entity = new EntityRoamingOptionDetailedAdapter().adapt(result.getData());

        // A report happens when the adapter returns an entity or the status is ERROR. For example,
        // an ERROR with no data reports a null entity plus its message, while a non-error status
        // with null adapted data reports nothing.
        if (entity != null || isError) {
            result(entity, errorMessage, null);
        }
    }

    /**
     * Chainable, so a caller can set the country and option ids in one expression.
     */
    public LoaderRoamingOptionDetailed setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    /**
     * Chainable like setCountryId. Order between the two setters does not matter, since both are
     * only read in load().
     */
    public LoaderRoamingOptionDetailed setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }
}
