/*
 * Loads the general data for the profile's number and maps each emitted resource, on the main
 * thread, to either an adapted EntityMegaFamilyGeneral or an error result.
 */
package ru.quararo.megafamily.logic.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneral;
import ru.quararo.megafamily.logic.entities.general.MegaFamilyGeneralAdapter;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderMegaFamilyGeneral extends BaseLoader<EntityMegaFamilyGeneral> {

    private final long msisdn;
    private final MegaFamilyGeneralRepository repository;

    @Inject
    public LoaderMegaFamilyGeneral(FeatureProfileDataApi profileApi, MegaFamilyGeneralRepository repository) {
        super(profileApi);

        this.repository = repository;
        this.msisdn = profileApi.getMsisdn();
    }

    @Override
    protected void load() {
        // The number comes from the profile at construction, and the refresh flag is read each
        // time load() runs.
        addDisposable(repository.loadMegaFamilyGeneral(new LoadDataRequest(msisdn, isRefresh()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IMegaFamilyGeneralPersistenceEntity> resource) {
        // SUCCESS, or LOADING that already holds data, is adapted and delivered, so a loading
        // state with stored data and the later success can each produce a result. ERROR passes the
        // message and code on. A LOADING state with no data is dropped.
        if (resource.getStatus() == Resource.Status.SUCCESS || (resource.getStatus() == Resource.Status.LOADING && resource.getData() != null))
            result(new MegaFamilyGeneralAdapter().adapt(resource.getData()));
        else if (resource.getStatus() == Resource.Status.ERROR)
            result(resource.getMessage(), resource.getErrorCode());
    }
}
