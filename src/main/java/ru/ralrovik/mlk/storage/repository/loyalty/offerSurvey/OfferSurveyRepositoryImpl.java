/*
 * Loads an offer survey by passing the request to an injected remote data strategy and turning its
 * listener callbacks into items of an RxJava Observable. getOfferSurvey builds the stream with
 * RxResource.create. Inside that lambda it calls strategy.load with the request and an anonymous
 * listener. Whichever callback the strategy invokes wraps its outcome in a Resource and pushes it
 * onto the emitter, so errors and results arrive through the same onNext channel.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;

public class OfferSurveyRepositoryImpl implements OfferSurveyRepository {

    /**
     * Does the real loading for OfferSurveyRequest. Its listener is the only place in this class
     * that writes to the emitter.
     */
    private final IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity> strategy;

    private final RoomRxSchedulers schedulers;

    @Inject
    public OfferSurveyRepositoryImpl(IRemoteDataStrategy<OfferSurveyRequest, IOfferSurveyPersistenceEntity> strategy,
                                     RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IOfferSurveyPersistenceEntity>> getOfferSurvey(OfferSurveyRequest request) {
        // strategy.load is called from the lambda handed to RxResource.create, so the anonymous
        // listener can reach the emitter that this lambda receives.
        return RxResource.create(
                emitter -> strategy.load(request,
                        new IRemoteDataStrategyListener<IOfferSurveyPersistenceEntity>() {

                            @Override
                            public void onError(ResourceError error) {
                                // Failures go through onNext, not the emitter's onError.
                                // Resource.error wraps the ResourceError and emits it as an
                                // ordinary item, so subscribers must inspect each Resource instead
                                // of relying on an error terminal.
                                emitter.onNext(Resource.error(error));
                            }

                            @Override
                            public void onSuccess(IOfferSurveyPersistenceEntity data) {
                                // The loaded entity is wrapped by Resource.success and emitted
                                // through the same onNext path as errors.
                                emitter.onNext(Resource.success(data));
                            }
                        }));
    }

}
