/*
 * Loads the family group for the current profile's msisdn, without offerings, and emits it as an
 * EntityFamilyGroup. Repository Resource updates are filtered so that only adapted data or an
 * error message reaches the loader's result.
 */
package ru.ralrovik.mlk.logic.loaders;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyGroup;
import ru.ralrovik.mlk.logic.entities.family.adapters.EntityFamilyGroupAdapter;
import ru.ralrovik.mlk.storage.repository.family.GroupResult;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepository;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public class LoaderFamilyGroupsInfo extends BaseLoader<EntityFamilyGroup> {

    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    public LoaderFamilyGroupsInfo(FamilyGroupRepository familyGroupRepository) {
        super(new ProfileApiImpl());
        this.familyGroupRepository = familyGroupRepository;
    }

    private final FamilyGroupRepository familyGroupRepository;

    private void handleResult(Resource<GroupResult> groupResultResource) {
        Resource.Status status = groupResultResource.getStatus();
        // Data is accepted from LOADING as well as SUCCESS, so data carried by an in-progress
        // resource is emitted before the final one. Other statuses, such as REVALIDATE, are
        // ignored.
        if ((status == Resource.Status.SUCCESS || status == Resource.Status.LOADING) && groupResultResource.getData() != null) {
            EntityFamilyGroup entity = new EntityFamilyGroupAdapter().adapt(groupResultResource.getData().getGroup());

            // A null adapter result is dropped without reporting anything.
            if (entity != null) {
                result(entity);
            }

        } else if (status == Resource.Status.ERROR) {
            // Errors are passed on as a message with no entity.
            result(groupResultResource.getMessage(), null);
        }
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();

        // The refresh flag goes into both the group request and the load request;
        // loadFamilyGroupObs is chosen when a subscriber is attached.
        Observable<Resource<GroupResult>> observable = getSubscriber() != null ?
                familyGroupRepository.loadFamilyGroupObs(new FamilyGroupRequest(msisdn, isRefresh()).setShouldLoadOfferings(false),
                        new LoadDataRequest(msisdn, isRefresh())) :
                familyGroupRepository.loadFamilyGroup(new FamilyGroupRequest(msisdn, isRefresh()).setShouldLoadOfferings(false),
                        new LoadDataRequest(msisdn, isRefresh()));

        addDisposable(observable
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
