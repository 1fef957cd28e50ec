/*
 * Loads a detailed personal offer through a callback-based remote strategy and adapts the result
 * to an Observable. getOfferDetailed passes the request to strategy.load together with a listener.
 * The listener's callbacks push Resource values into the emitter that RxResource.create supplies.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;

public class PersonalOfferDetailedRepositoryImpl implements PersonalOfferDetailedRepository {

    private final IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public PersonalOfferDetailedRepositoryImpl(final IRemoteDataStrategy<PersonalOfferDetailedRequest, IPersonalOfferDetailedPersistenceEntity> strategy,
                                               final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPersonalOfferDetailedPersistenceEntity>> getOfferDetailed(PersonalOfferDetailedRequest request) {
        return RxResource.create(emitter -> strategy.load(request, new IRemoteDataStrategyListener<IPersonalOfferDetailedPersistenceEntity>() {
            @Override
            public void onError(ResourceError error) {
                // A failure is emitted as a Resource.error value through onNext rather than as an
                // Rx error, so subscribers see it as an ordinary item. The stream's onError is not
                // called here.
                emitter.onNext(Resource.error(error));
            }

            @Override
            public void onSuccess(IPersonalOfferDetailedPersistenceEntity data) {
                // Success is wrapped as Resource.success. Neither listener callback calls
                // onComplete on the emitter.
                emitter.onNext(Resource.success(data));
            }
        }));
    }
}
