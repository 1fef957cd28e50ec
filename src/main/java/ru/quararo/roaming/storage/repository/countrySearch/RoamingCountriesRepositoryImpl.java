/*
 * Adapts a callback-based remote data strategy to an RxJava stream. Each call to
 * getRoamingCountries hands the request to the strategy's load method. The listener turns the
 * outcome into Resource.success or Resource.error and emits it as a normal item, so failures reach
 * subscribers as values rather than as stream errors. The work is started on the transaction
 * scheduler taken from the injected RoomRxSchedulers.
 */
package ru.quararo.roaming.storage.repository.countrySearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;

public class RoamingCountriesRepositoryImpl implements RoamingCountriesRepository {

    protected final RoomRxSchedulers schedulers;
    /**
     * Supplies the data; its listener callbacks decide what the stream emits.
     */
    private final IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> strategy;

    @Inject
    public RoamingCountriesRepositoryImpl(final IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> strategy,
                                          final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<List<IRoamingCountryPersistenceEntity>>> getRoamingCountries(RoamingCountriesRequest request) {
        return RxResource.<List<IRoamingCountryPersistenceEntity>>create(emitter -> {
            strategy.load(request, new IRemoteDataStrategyListener<List<IRoamingCountryPersistenceEntity>>() {
                @Override
                public void onError(ResourceError error) {
                    // The error is wrapped and sent through onNext rather than emitter.onError, so
                    // the subscriber handles it like any other Resource item.
                    emitter.onNext(Resource.error(error));
                }

                @Override
                public void onSuccess(List<IRoamingCountryPersistenceEntity> result) {
                    emitter.onNext(Resource.success(result));
                }
            });
        }).subscribeOn(schedulers.getTransactionScheduler());
    }
}
