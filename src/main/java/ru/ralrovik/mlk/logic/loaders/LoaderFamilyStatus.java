/*
 * Loads the family status for the current profile's msisdn and emits it as a Boolean produced by
 * EntityFamilyStatusAdapter, once for each qualifying Resource state the repository stream
 * reports.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.family.adapters.EntityFamilyStatusAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.family.status.IFamilyStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.status.FamilyStatusRepository;

public class LoaderFamilyStatus extends BaseLoader<Boolean> {

    protected final FamilyStatusRepository repository;

    @Inject
    public LoaderFamilyStatus(FamilyStatusRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<IFamilyStatusPersistenceEntity> statusResource) {
        Resource.Status status = statusResource.getStatus();

        // SUCCESS is accepted even without data, but LOADING only with data; for example, LOADING
        // with null data emits nothing.
        boolean result = (status == Resource.Status.SUCCESS || (status == Resource.Status.LOADING && statusResource.getData() != null));

        if (result || status == Resource.Status.ERROR) {
            // On ERROR the adapter is still called with whatever data the resource holds, possibly
            // null, and no error message is passed on.
            result(new EntityFamilyStatusAdapter().adapt(statusResource.getData()));
        }
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        LoadDataRequest loadDataRequest = new LoadDataRequest(msisdn, isRefresh());

        // A single load request carries the msisdn and refresh flag, and the subscription is
        // tracked through addDisposable.
        addDisposable(repository.loadFamilyStatus(loadDataRequest)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
