/*
 * Loads the short list of roaming countries for the subscriber's number, using a plain
 * LoadDataRequest carrying only the number and the refresh flag. Emissions are moved to the
 * Android main thread. A SUCCESS status becomes an adapted list through the three-argument result
 * callback. An ERROR status becomes a message-only report through the two-argument overload.
 */
package ru.quararo.roaming.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.logic.entities.EntityRoamingCountry;
import ru.quararo.roaming.logic.entities.adapters.EntityRoamingAdapter;
import ru.quararo.roaming.storage.repository.countryList.RoamingCountryListRepository;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;

public class LoaderRoamingCountryList extends BaseLoader<List<EntityRoamingCountry>> {

    private final RoamingCountryListRepository repository;
    private final long msisdn;

    @Inject
    public LoaderRoamingCountryList(RoamingCountryListRepository repository, FeatureProfileDataApi profileApi) {
        super(profileApi);
        this.repository = repository;
        this.msisdn = profileApi.getMsisdn();
    }

    @Override
    protected void load() {
        // The refresh flag is taken from the base loader at the moment load() runs.
        LoadDataRequest loadDataRequest = new LoadDataRequest(msisdn, isRefresh());
        addDisposable(repository.getRoamingCountryList(loadDataRequest).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<List<IRoamingCountryShortPersistenceEntity>> result) {
        // Only SUCCESS and ERROR are handled. LOADING, NOT_MODIFIED and any other status produce
        // no callback at all.
        if (result.getStatus() == Resource.Status.SUCCESS) {
            List<EntityRoamingCountry> countries = new EntityRoamingAdapter().adaptCountryList(result.getData());
            // On success no message is passed, so the consumer sees data with a null error.
            result(countries, null, null);
        } else if (result.getStatus() == Resource.Status.ERROR) {
            // On ERROR the two-argument result overload is used with the message, and no list is
            // passed, unlike the other loaders here, which pass the adapted entity too.
            result(result.getMessage(), null);
        }
    }
}
