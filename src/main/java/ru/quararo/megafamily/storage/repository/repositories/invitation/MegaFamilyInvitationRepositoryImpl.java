/*
 * Implements the invitation operations by adapting callback-based remote strategies to
 * Observables. Each method hands its request to one of three injected strategies. An anonymous
 * listener turns the strategy's callback into a Resource item and pushes it to the emitter that
 * RxResource.create supplies. The strategies are fixed at construction and never replaced, and the
 * methods share no other state, so calls are independent and need no particular order.
 */
package ru.quararo.megafamily.storage.repository.repositories.invitation;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.repository.repositories.MegaFamilyDeclineInvitationRequest;

public class MegaFamilyInvitationRepositoryImpl implements MegaFamilyInvitationRepository {

    /**
     * Strategy for accepting an invitation; its result type is Void, so a successful call carries
     * no data.
     */
    private final IRemoteDataStrategy<LoadDataRequest, Void> acceptInvitationStrategy;

    private final IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck> acceptInvitationCheckStrategy;

    private final IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void> declineInvitationStrategy;

    /**
     * Each strategy is stored as given; the class adds no caching or retry of its own on top of
     * them.
     */
    @Inject
    public MegaFamilyInvitationRepositoryImpl(
            IRemoteDataStrategy<LoadDataRequest, Void> acceptInvitationStrategy,
            IRemoteDataStrategy<LoadDataRequest, DataEntityMegaFamilyAcceptInvitationCheck> acceptInvitationCheckStrategy,
            IRemoteDataStrategy<MegaFamilyDeclineInvitationRequest, Void> declineInvitationStrategy) {
        this.acceptInvitationStrategy = acceptInvitationStrategy;
        this.acceptInvitationCheckStrategy = acceptInvitationCheckStrategy;
        this.declineInvitationStrategy = declineInvitationStrategy;
    }

    @Override
    public Observable<Resource<Void>> acceptInvitation(LoadDataRequest request) {
        // The load call sits inside the lambda passed to RxResource.create, so the request is sent
        // when that lambda is invoked, which is also when the listener receives its emitter.
        return RxResource.create(emitter -> acceptInvitationStrategy.load(request, new IRemoteDataStrategyListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                emitter.onNext(Resource.success(data));
            }

            @Override
            public void onError(ResourceError error) {
                // Failures are emitted with onNext as a Resource.error item rather than through
                // the emitter's error path, so subscribers must inspect each Resource's state
                // instead of relying on an onError handler.
                emitter.onNext(Resource.error(error));
            }
        }));
    }

    @Override
    public Observable<Resource<DataEntityMegaFamilyAcceptInvitationCheck>> acceptInvitationCheck(LoadDataRequest request) {
        return RxResource.create(emitter ->
                acceptInvitationCheckStrategy.load(request, new IRemoteDataStrategyListener<DataEntityMegaFamilyAcceptInvitationCheck>() {
                    @Override
                    public void onSuccess(DataEntityMegaFamilyAcceptInvitationCheck data) {
                        // The check entity is passed through unchanged, wrapped as a success
                        // Resource.
                        emitter.onNext(Resource.success(data));
                    }

                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }
                })
        );
    }

    @Override
    public Observable<Resource<Void>> declineInvitation(MegaFamilyDeclineInvitationRequest request) {
        // Follows the same pattern as acceptInvitation, but uses the decline strategy and its own
        // request type instead of LoadDataRequest.
        return RxResource.create(emitter ->
                declineInvitationStrategy.load(request, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        emitter.onNext(Resource.success(data));
                    }

                    @Override
                    public void onError(ResourceError error) {
                        emitter.onNext(Resource.error(error));
                    }
                })
        );
    }
}
