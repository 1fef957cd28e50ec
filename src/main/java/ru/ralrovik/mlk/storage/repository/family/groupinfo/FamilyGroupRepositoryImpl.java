/*
 * Builds GroupResult values for a family group from cached and network data, filling missing names
 * from device contacts when the contacts permission was granted. loadFamilyGroup runs on the
 * transaction scheduler: it reads both caches, may emit the cached result as loading, then emits
 * the response of loadFromNetwork. loadFamilyGroupObs merges that load with the group strategy's
 * observe stream and re-runs loadFromNetwork for each observed group.
 */
package ru.ralrovik.mlk.storage.repository.family.groupinfo;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Objects;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.GroupResult;

public class FamilyGroupRepositoryImpl implements FamilyGroupRepository {

    private final IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity> groupStrategy;
    private final IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> offeringsStrategy;
    protected final RoomRxSchedulers schedulers;

    private final ContentResolver resolver;
    /**
     * Checked once in the constructor, so a permission granted or revoked later is not seen by
     * this instance.
     */
    private final boolean hasContactsPermission;

    @Inject
    public FamilyGroupRepositoryImpl(IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity> groupStrategy,
                                     IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> offeringsStrategy,
                                     RoomRxSchedulers schedulers, Context context) {
        this.groupStrategy = groupStrategy;
        this.offeringsStrategy = offeringsStrategy;
        this.schedulers = schedulers;

        resolver = context.getContentResolver();
        hasContactsPermission = KitUtilPermission.hasPermission(context, "android.permission.READ_CONTACTS");
    }

    private GroupResult loadFromDB(FamilyGroupRequest request, IFamilyGroupPersistenceEntity group, IFamilyOfferingsPersistenceEntity offerings) {
        // Null when no group is cached, even if offerings are; with a group, offerings are kept
        // only if requested. Example: shouldLoadOfferings false with both cached gives
        // GroupResult(group, null).
        return group != null ? new GroupResult(group, !request.shouldLoadOfferings() ? null : offerings) : null;
    }

    private Resource<GroupResult> loadFromNetwork(FamilyGroupRequest request, LoadDataRequest offeringsRequest, IFamilyGroupPersistenceEntity group) {
        final Resource<IFamilyGroupPersistenceEntity> groupResource;
        final Resource<IFamilyOfferingsPersistenceEntity> offeringsResource;
        String message = null;
        boolean groupError = false;
        boolean error = false;
        IFamilyOfferingsPersistenceEntity offerings = null;

        // The network is asked for the group only when none is passed in or the request forces a
        // fetch; otherwise the passed group is kept and no group error is possible.
        if (group == null || request.isShouldFetch()) {
            groupResource = groupStrategy.loadNetwork(request);
            // A null or empty network group does not replace the passed one, so a cached group
            // survives an empty response.
            if (groupResource.getData() != null && !groupResource.getData().isEmpty()) {
                group = groupResource.getData();
            }
            error = groupError = groupResource.getStatus() == Resource.Status.ERROR;
            message = groupResource.getMessage();
        }

        // Offerings come from the network only if requested, no group is present after the step
        // above, and the group fetch did not fail. In that case error takes the offerings status.
        if (request.shouldLoadOfferings() && group == null && !groupError) {
            offeringsResource = offeringsStrategy.loadNetwork(offeringsRequest);
            error = offeringsResource.getStatus() == Resource.Status.ERROR;
            offerings = offeringsResource.getData();
            if (TextUtils.isEmpty(message)) message = offeringsResource.getMessage();
        }

        // A result object is always built, even when both parts are null, and an error response
        // still carries it as data.
        GroupResult result = new GroupResult(updateMembersNames(group), offerings);
        if (!error) return Resource.success(result);
        else return Resource.error(new ResourceError(message), result);
    }

    /**
     * Runs only with the permission, a non-null group and at least one member. The casts require
     * the concrete entity classes and change the entity in place.
     */
    private IFamilyGroupPersistenceEntity updateMembersNames(IFamilyGroupPersistenceEntity group) {
        if (hasContactsPermission && group != null && !UtilCollections.isEmpty(group.getMembers())) {
            ((FamilyGroupPersistenceEntity)group).ownerInfoDescription = KitUtilIntentContacts.getContactName(resolver, group.getOwnerInfoDescription(), true);

            for (IFamilyGroupMemberPersistenceEntity member : group.getMembers()) {
                if (TextUtils.isEmpty(member.getName())) {
                    ((FamilyGroupMemberPersistenceEntity)member).name = KitUtilIntentContacts.getContactName(resolver, member.getDataMsisdn(), false);
                }
            }
        }

        return group;
    }

    @Override
    public Observable<Resource<GroupResult>> loadFamilyGroup(FamilyGroupRequest request, LoadDataRequest offeringsRequest) {
        return RxResource.<GroupResult>create(emitter -> {
            // updateMembersNames changes groupFromDb in place, so the group later passed to
            // loadFromNetwork already has its names filled.
            final IFamilyGroupPersistenceEntity groupFromDb = this.groupStrategy.loadCached(request).getData();
            final IFamilyOfferingsPersistenceEntity offeringsFromDb = this.offeringsStrategy.loadCached(offeringsRequest).getData();
            // When either request forces a fetch, the cached result is not emitted as loading and
            // the network response is always emitted.
            final boolean emitOnLoading = request.isShouldFetch() || offeringsRequest.isShouldFetch();
            final GroupResult previousResult = loadFromDB(request, updateMembersNames(groupFromDb), offeringsFromDb);

            // Example: neither request forces a fetch and a group is cached, so subscribers first
            // see loading with the cached result.
            if (!emitOnLoading && previousResult != null) emitter.onNext(Resource.loading(previousResult));

            final Resource<GroupResult> response = loadFromNetwork(request, offeringsRequest, groupFromDb);
            final boolean error = Resource.Status.ERROR == response.getStatus();
            final boolean dataChanged = emitOnLoading || !Objects.equals(previousResult, response.getData());

            // Failures are delivered as error resources carrying the result, not as stream errors.
            if (dataChanged || error) emitter.onNext(response);

        }).subscribeOn(this.schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<GroupResult>> loadFamilyGroupObs(FamilyGroupRequest request, LoadDataRequest offeringsRequest) {
        // Each group the strategy observes is passed to loadFromNetwork, which fetches again if
        // the request forces it; consecutive equal resources from either branch are dropped.
        return Observable.merge(
                loadFamilyGroup(request, offeringsRequest),
                this.groupStrategy
                        .observe(request)
                        .map(group -> loadFromNetwork(request, offeringsRequest, group))
        ).distinctUntilChanged(Resource::equals);
    }
}
