/*
 * Loads reprice details for the current profile's number and hands a Result to the loader's
 * listeners. load() builds a request from the number and the refresh flag and subscribes. Each
 * emitted Resource goes to handleResult, which either adapts the data or flags an internal error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.Resource.Status;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.reprice.EntityRepriceDetails;
import ru.ralrovik.mlk.logic.entities.reprice.adapters.EntityRepriceDetailsAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.reprice.IRepriceDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.reprice.RepriceRepository;

public class LoaderRepriceDetails extends BaseLoader<LoaderRepriceDetails.Result> {

    private final RepriceRepository repository;

    @Inject
    public LoaderRepriceDetails(RepriceRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    @Override
    protected void load() {
        // The number is read on every load call, not at construction, so each load uses whatever
        // number the profile controller holds at that moment.
        long msisdn = ControllerProfile.getMsisdn();
        addDisposable(repository.details(new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));

    }

    /**
     * Only SUCCESS and ERROR produce a result; any other status, such as a loading emission, is
     * dropped without notifying listeners.
     */
    private void handleResult(Resource<IRepriceDetailsPersistenceEntity> data){
        LoaderRepriceDetails.Result result = new LoaderRepriceDetails.Result();

        if (data.getStatus() == Status.SUCCESS)
        {
            result.repriceDetails = new EntityRepriceDetailsAdapter().adapt(data.getData());
            result(result);
        } else if (data.getStatus() == Status.ERROR)
        {
            // On the error path repriceDetails stays null, and the flag is true only when the
            // resource carries an error whose code is exactly "internal".
            result.isInternalError = data.hasError() && "internal".equals(data.getErrorCode());
            result(result);
        }

    }

    public static class Result {
        public EntityRepriceDetails repriceDetails;
        public boolean isInternalError;
    }
}
