/*
 * Loads device info for the profile's number from its repository and maps each emitted resource,
 * on the main thread, to either an adapted entity or an error result.
 */
package ru.quararo.megafamily.logic.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.logic.entities.devicesinfo.EntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.logic.entities.devicesinfo.MegaFamilyDevicesInfoAdapter;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.repositories.devicesinfo.MegaFamilyDevicesInfoRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderMegaFamilyDevicesInfo extends BaseLoader<EntityMegaFamilyDevicesInfo> {

    private final long msisdn;
    private final MegaFamilyDevicesInfoRepository repository;

    @Inject
    public LoaderMegaFamilyDevicesInfo(FeatureProfileDataApi profileApi, MegaFamilyDevicesInfoRepository repository) {
        super(profileApi);

        this.repository = repository;
        this.msisdn = profileApi.getMsisdn();
    }

    @Override
    protected void load() {
        // The refresh flag is read when load() runs and passed to the repository with the number;
        // the subscription is registered through addDisposable.
        addDisposable(repository.loadMegaFamilyDevicesInfo(new LoadDataRequest(msisdn, isRefresh()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IMegaFamilyDevicesInfoPersistenceEntity> resource) {
        // Data is delivered both on SUCCESS and on LOADING that already has data, so the result
        // can be delivered twice for one load. A LOADING emission without data produces nothing.
        if (resource.getStatus() == Resource.Status.SUCCESS || (resource.getStatus() == Resource.Status.LOADING && resource.getData() != null))
            result(new MegaFamilyDevicesInfoAdapter().adapt(resource.getData()));
        else if (resource.getStatus() == Resource.Status.ERROR)
            result(resource.getMessage(), resource.getErrorCode());
    }
}
