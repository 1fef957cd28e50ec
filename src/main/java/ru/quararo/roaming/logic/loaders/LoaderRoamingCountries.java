/*
 * Searches roaming countries for the subscriber's number, optionally filtered by a keyword.
 * Results are emitted on the Android main thread and adapted into a list of EntityRoamingCountry.
 * The keyword lives in a mutable field that load() reads when it builds the request, so setKeyWord
 * has to be called before the load it should affect.
 */
package ru.quararo.roaming.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.logic.entities.EntityRoamingCountry;
import ru.quararo.roaming.logic.entities.adapters.EntityRoamingAdapter;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRepository;
import ru.quararo.roaming.storage.repository.countrySearch.RoamingCountriesRequest;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;

public class LoaderRoamingCountries extends BaseLoader<List<EntityRoamingCountry>> {

    private final RoamingCountriesRepository repository;
    private final long msisdn;
    /**
     * Null until setKeyWord is called. It is passed into the request unchanged, null included.
     */
    private String keyWord;

    @Inject
    public LoaderRoamingCountries(RoamingCountriesRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void load() {
        // The request is built at load time, so it picks up whatever keyword is current when that
        // load starts.
        RoamingCountriesRequest request = new RoamingCountriesRequest(msisdn, isRefresh()).setKeyWord(keyWord);

        addDisposable(repository.getRoamingCountries(request).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<List<IRoamingCountryPersistenceEntity>> result) {
        // Both LOADING and NOT_MODIFIED are skipped here, so intermediate loading emissions never
        // reach the result callback.
        if (result.getStatus() == Resource.Status.NOT_MODIFIED || result.getStatus() == Resource.Status.LOADING) return;

        // A message is attached only for ERROR. Every other status that gets this far reports a
        // null message.
        String errorMessage = result.getStatus() == Resource.Status.ERROR ? result.getMessage() : null;

        List<EntityRoamingCountry> countries = new EntityRoamingAdapter().adaptCountries(result.getData());
        // Every non-skipped emission is reported, even when the list is empty or came with an
        // ERROR, so callers can receive a list and a message together.
        result(countries, errorMessage, null);
    }

    /**
     * Returns this so it can be chained straight after obtaining the loader, e.g.
     * loader.setKeyWord("ab") followed by a load.
     */
    public LoaderRoamingCountries setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }
}
