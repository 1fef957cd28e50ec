/*
 * Adapts six callback-based remote strategies to RxJava. Each action method passes its request to
 * the matching IRemoteDataStrategy and turns the listener callbacks into Resource items on an
 * Observable built by RxResource.create. The strategies are injected once and held in final
 * fields, one per action, so the methods share no mutable state and can be called in any order.
 * Failures are delivered as Resource.error items through onNext rather than through the Rx error
 * channel, so subscribers inspect each Resource instead of relying on onError.
 */
package ru.quararo.megafamily.storage.repository.repositories.devices_action;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.megafamily.storage.repository.db.entities.devices_action.MegaFamilyDevicesConflict;

public class MegaFamilyDevicesActionsRepositoryImpl implements MegaFamilyDevicesActionsRepository {

    /**
     * There is one strategy per action. The second type argument must match the Resource payload
     * of the method that uses it: a list of conflicts for product deactivation and member adding,
     * and Void for the rest.
     */
    private final IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>> strategyProductDeactivate;
    private final IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void> strategyRevokeInvitation;
    private final IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>> strategyMemberAdd;
    private final IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void> strategyMemberDelete;
    private final IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void> strategyMemberEdit;
    private final IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void> strategyGroupLeave;

    private final RoomRxSchedulers schedulers;

    /**
     * Reached through the factory with all seven dependencies. It only stores them and does no
     * checks, so a null strategy surfaces only when its action calls load.
     */
    @Inject
    public MegaFamilyDevicesActionsRepositoryImpl(
            final IRemoteDataStrategy<MegaFamilyDevicesActionProductDeactivateRequest, List<MegaFamilyDevicesConflict>> strategyProductDeactivate,
            final IRemoteDataStrategy<MegaFamilyDevicesActionRevokeInvitationRequest, Void> strategyRevokeInvitation,
            final IRemoteDataStrategy<MegaFamilyDevicesActionMemberAddRequest, List<MegaFamilyDevicesConflict>> strategyMemberAdd,
            final IRemoteDataStrategy<MegaFamilyDevicesActionMemberDeleteRequest, Void> strategyMemberDelete,
            final IRemoteDataStrategy<MegaFamilyDevicesActionMemberEditRequest, Void> strategyMemberEdit,
            final IRemoteDataStrategy<MegaFamilyDevicesActionGroupLeaveRequest, Void> strategyGroupLeave,
            final RoomRxSchedulers schedulers) {
        this.strategyProductDeactivate = strategyProductDeactivate;
        this.strategyRevokeInvitation = strategyRevokeInvitation;
        this.strategyMemberAdd = strategyMemberAdd;
        this.strategyMemberDelete = strategyMemberDelete;
        this.strategyMemberEdit = strategyMemberEdit;
        this.strategyGroupLeave = strategyGroupLeave;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<Void>> groupLeave(MegaFamilyDevicesActionGroupLeaveRequest request) {
        // Calls strategyGroupLeave.load with the request and an anonymous listener bound to the
        // emitter; whatever the strategy reports later is pushed to subscribers of the returned
        // Observable.
        return RxResource.create(emitter ->
                strategyGroupLeave.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onError(ResourceError error) {
                        // The ResourceError is wrapped with Resource.error and sent as a normal
                        // item. A failed leave therefore reaches subscribers as data, and onNext
                        // does not terminate the Observable.
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        // A Void value can only be null, so the success Resource carries no data;
                        // only its state tells the caller the leave went through.
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }

    @Override
    public Observable<Resource<List<MegaFamilyDevicesConflict>>> memberAdd(MegaFamilyDevicesActionMemberAddRequest request) {
        // Same bridge as groupLeave, but the listener is typed to a List of
        // MegaFamilyDevicesConflict, so on success the list object from the strategy is passed
        // into Resource.success.
        return RxResource.create(emitter ->
                strategyMemberAdd.load(request, new IRemoteDataStrategyListener<List<MegaFamilyDevicesConflict>>() {
                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(List<MegaFamilyDevicesConflict> data) {
                        // An empty or null list is forwarded as is; this method does not inspect
                        // the conflicts.
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }

    @Override
    public Observable<Resource<Void>> memberDelete(MegaFamilyDevicesActionMemberDeleteRequest request) {
        // Bridges strategyMemberDelete the same way: the listener forwards each callback straight
        // to the emitter with no mapping beyond the Resource wrapper.
        return RxResource.create(emitter ->
                strategyMemberDelete.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }

    @Override
    public Observable<Resource<Void>> memberEdit(MegaFamilyDevicesActionMemberEditRequest request) {
        // Member editing has the same shape; both errors and the Void success arrive as onNext
        // items.
        return RxResource.create(emitter ->
                strategyMemberEdit.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }

    @Override
    public Observable<Resource<List<MegaFamilyDevicesConflict>>> productDeactivate(MegaFamilyDevicesActionProductDeactivateRequest request) {
        // Product deactivation is the other action that returns conflicts. Its listener mirrors
        // memberAdd, wrapping the strategy's list in Resource.success.
        return RxResource.create(emitter ->
                strategyProductDeactivate.load(request, new IRemoteDataStrategyListener<List<MegaFamilyDevicesConflict>>() {
                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(List<MegaFamilyDevicesConflict> data) {
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }

    @Override
    public Observable<Resource<Void>> revokeInvitation(MegaFamilyDevicesActionRevokeInvitationRequest request) {
        // Revoking an invitation reports only success or error, so the Void result is wrapped like
        // the other Void actions.
        return RxResource.create(emitter ->
                strategyRevokeInvitation.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }

                    @Override
                    public void onSuccess(Void data) {
                        emitter.onNext(Resource.success(data));
                    }
                })
        );
    }

}
