/*
 * Loads the details of one roaming option within one country for the current profile's number,
 * then delivers the adapted EntityRoamingOptionDetailed to listeners. Both ids are set through the
 * chained setters before load(), which copies them into the request. handleResult then drops
 * unchanged emissions, and also emissions with nothing to show unless they carry an error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.Resource.Status;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingOptionDetailed;
import ru.ralrovik.mlk.logic.entities.roaming.adapters.EntityRoamingOptionDetailedAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.optionDetailed.IRoamingOptionDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRepository;
import ru.ralrovik.mlk.storage.repository.roaming.optionDetailed.RoamingOptionDetailedRequest;

public class LoaderRoamingOptionDetailed extends BaseLoader<EntityRoamingOptionDetailed> {
    /**
     * The country and option ids are plain mutable fields read only in load(); either one left
     * unset is passed on as null.
     */
    private String countryId;
    private String optionId;
    private final RoamingOptionDetailedRepository repository;

    @Inject
    public LoaderRoamingOptionDetailed(RoamingOptionDetailedRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    public LoaderRoamingOptionDetailed setCountryId(String countryId) {
        this.countryId = countryId;
        return this;
    }

    public LoaderRoamingOptionDetailed setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    @Override
    protected void load() {
        // The request is rebuilt on each load with the current ids and the refresh flag, so a
        // reused loader reflects the latest setter calls.
        RoamingOptionDetailedRequest request = new RoamingOptionDetailedRequest(ControllerProfile.getMsisdn(), isRefresh())
            .setCountryId(countryId)
            .setOptionId(optionId);
        addDisposable(repository.getRoamingOptionDetailed(request)
            .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IRoamingOptionDetailedPersistenceEntity> data) {
        if(data.getStatus() == Status.NOT_MODIFIED) return;
        boolean isError = data.getStatus() == Status.ERROR;
        String errorMessage = isError ? data.getMessage() : null;
        EntityRoamingOptionDetailed result = new EntityRoamingOptionDetailedAdapter().adapt(data.getData());
        // An error is forwarded even when the adapted entity is null, so listeners receive the
        // message; a null entity without an error is discarded.
        if(result != null || isError)
            result(result, errorMessage, null);
    }
}
