/*
 * Loads groups info for the profile's number and delivers, on the main thread, either an adapted
 * EntityMegaFamilyGroupsInfo or an error. Which repository method supplies the stream depends on
 * whether the loader currently has a subscriber.
 */
package ru.quararo.megafamily.logic.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.MegaFamilyGroupsInfoAdapter;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderMegaFamilyGroupInfo extends BaseLoader<EntityMegaFamilyGroupsInfo> {

    private final long msisdn;
    private final MegaFamilyGroupsInfoRepository repository;

    @Inject
    public LoaderMegaFamilyGroupInfo(FeatureProfileDataApi profileApi, MegaFamilyGroupsInfoRepository repository) {
        super(profileApi);

        this.repository = repository;
        this.msisdn = profileApi.getMsisdn();
    }

    @Override
    protected void load() {
        // Chosen below according to the subscriber; both branches build the same request from the
        // stored number and the current refresh flag.
        Observable<Resource<IMegaFamilyGroupsInfoPersistenceEntity>> observable;

        // With a subscriber present, loadMegaFamilyGroupsInfoObs is used; without one,
        // loadMegaFamilyGroupsInfo is used. The choice is made once per load() call.
        if (getSubscriber() != null)
            observable = repository.loadMegaFamilyGroupsInfoObs(new LoadDataRequest(msisdn, isRefresh()));
        else
            observable = repository.loadMegaFamilyGroupsInfo(new LoadDataRequest(msisdn, isRefresh()));

        // The same handler and error handler are attached whichever repository method produced the
        // stream.
        addDisposable(observable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<IMegaFamilyGroupsInfoPersistenceEntity> resource) {
        // Delivers data on SUCCESS, or on LOADING that already has data, and reports the message
        // and code on ERROR. A LOADING emission without data is ignored, so the result stays unset
        // until data or an error arrives.
        if (resource.getStatus() == Resource.Status.SUCCESS || (resource.getStatus() == Resource.Status.LOADING && resource.getData() != null))
            result(new MegaFamilyGroupsInfoAdapter().adapt(resource.getData()));
        else if (resource.getStatus() == Resource.Status.ERROR)
            result(resource.getMessage(), resource.getErrorCode());
    }
}
