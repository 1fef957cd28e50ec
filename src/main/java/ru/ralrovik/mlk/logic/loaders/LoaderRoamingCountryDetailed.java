/*
 * Loads detailed roaming information for the current profile's number about one country, chosen by
 * an id set before loading. handleResult ignores unchanged emissions and adapts the rest. It
 * notifies listeners when an entity exists or when the repository reports an error, and attaches
 * the message in the error case.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.Resource.Status;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountryDetailed;
import ru.ralrovik.mlk.logic.entities.roaming.adapters.EntityRoamingCountryDetailedAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.IRoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRepository;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRequest;

public class LoaderRoamingCountryDetailed extends BaseLoader<EntityRoamingCountryDetailed> {
    /**
     * Copied into the request on each load, so changing it and loading again queries a different
     * country; it is null if setCountryId was never called.
     */
    private String countryId;
    private final RoamingCountryDetailedRepository repository;

    @Inject
    public LoaderRoamingCountryDetailed(RoamingCountryDetailedRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    public LoaderRoamingCountryDetailed setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    @Override
    protected void load() {
        // The refresh flag from the base loader goes into the request alongside the number and the
        // country id.
        RoamingCountryDetailedRequest request = new RoamingCountryDetailedRequest(ControllerProfile.getMsisdn(), isRefresh()).setCountryId(countryId);
        addDisposable(repository.getRoamingCountryDetailed(request)
        .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRoamingCountryDetailedPersistenceEntity> data) {
        if(data.getStatus() == Status.NOT_MODIFIED) return;
        boolean isError = data.getStatus() == Status.ERROR;
        String errorMessage = isError ? data.getMessage() : null;
        EntityRoamingCountryDetailed result = new EntityRoamingCountryDetailedAdapter().adapt(data.getData());
        // Example: a LOADING emission whose data adapts to null sends nothing, while an ERROR
        // emission with no data sends a null entity along with the message.
        if(result != null || isError)
            result(result, errorMessage, null);
    }
}
