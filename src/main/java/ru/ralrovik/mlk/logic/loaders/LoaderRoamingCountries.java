/*
 * Searches roaming countries for the current profile's number, optionally filtered by a keyword
 * that is set before loading, and delivers the adapted list to listeners. handleResult skips
 * unchanged and loading emissions and forwards every other one, attaching the resource message on
 * error.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.Resource.Status;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountry;
import ru.ralrovik.mlk.logic.entities.roaming.adapters.EntityRoamingAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRepository;
import ru.ralrovik.mlk.storage.repository.roaming.countrySearch.RoamingCountriesRequest;

public class LoaderRoamingCountries extends BaseLoader<List<EntityRoamingCountry>> {

    /**
     * Set through setKeyWord before load; if it was never set it stays null, and that null goes
     * into the request as is.
     */
    private String keyWord;
    private final RoamingCountriesRepository repository;

    @Inject
    public LoaderRoamingCountries(RoamingCountriesRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    /**
     * Returns this so the keyword can be chained onto the loader before it is started.
     */
    public LoaderRoamingCountries setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    protected void load() {
        RoamingCountriesRequest request = new RoamingCountriesRequest(ControllerProfile.getMsisdn(), isRefresh()).setKeyWord(keyWord);

        addDisposable(repository.getRoamingCountries(request).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<List<IRoamingCountryPersistenceEntity>> resource) {
        if (resource.getStatus() == Status.NOT_MODIFIED || resource.getStatus() == Status.LOADING)
            return;

        // No null check is made on the adapted list, so every emission other than NOT_MODIFIED and
        // LOADING reaches listeners, including errors and empty searches.
        String error = resource.getStatus() == Status.ERROR ? resource.getMessage() : null;
        List<EntityRoamingCountry> countries = new EntityRoamingAdapter().adaptCountries(resource.getData());
        result(countries, error, null);
    }
}
