/*
 * Marks the cached super offer as successful on the remote side and then removes it locally. The
 * cached offer is read first, its offer id is copied into the success request, and the remote
 * strategy is called. Only when that call succeeds is the cached offer deleted and emitted. Every
 * outcome, including an empty cache, is reported as a Resource item on the same emitter.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.FetchResource;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.IRequestSuperOfferStrategy;

public class SuperOfferSuccessRepositoryImpl implements SuperOfferSuccessRepository {

    private final IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> superOfferStrategy;
    private final IRemoteDataStrategy<SuperOfferSuccessRequest, Void> successStrategy;

    @Inject
    public SuperOfferSuccessRepositoryImpl(final IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> superOfferStrategy,
                                           final IRemoteDataStrategy<SuperOfferSuccessRequest, Void> successStrategy) {
        this.superOfferStrategy = superOfferStrategy;
        this.successStrategy = successStrategy;
    }

    @Override
    public Observable<Resource<ISuperOfferPersistenceEntity>> superOfferSuccess(SuperOfferRequest superOfferRequest,
                                                                                SuperOfferSuccessRequest superOfferSuccessRequest) {
        return RxResource.create(emitter -> {
            // loadCached returns its result directly, so the check below sees whatever is cached
            // at the moment this lambda runs.
            FetchResource<ISuperOfferPersistenceEntity> superOfferFromDb = superOfferStrategy.loadCached(superOfferRequest);
            if (superOfferFromDb.getData() != null) {
                // This mutates the caller's SuperOfferSuccessRequest, so any offer id set
                // beforehand is overwritten by the cached one.
                superOfferSuccessRequest.setOfferId(superOfferFromDb.getData().offerId());

                successStrategy.load(superOfferSuccessRequest, new IRemoteDataStrategyListener<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // Deletion comes before emitting, but the emitted entity is the reference
                        // read earlier, so subscribers still receive the offer that was just
                        // removed.
                        superOfferStrategy.delete(superOfferRequest);
                        emitter.onNext(Resource.success(superOfferFromDb.getData()));
                    }

                    @Override
                    public void onError(ResourceError error) {
                        // On a remote failure the cached offer is left in place.
                        emitter.onNext(Resource.error(error));
                    }
                });
            } else {
                // With nothing cached, no remote call is made and an error Resource without a
                // ResourceError is emitted.
                emitter.onNext(Resource.error());
            }
        });
    }
}
