/*
 * Runs a country search through a callback-based remote data strategy and turns its results into a
 * stream of Resource values. The listener handed to the strategy pushes each outcome, success or
 * error, into the emitter. The whole subscription is then moved onto the transaction scheduler of
 * the injected RoomRxSchedulers.
 */
package ru.ralrovik.mlk.storage.repository.roaming.countrySearch;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;

public class RoamingCountriesRepositoryImpl implements RoamingCountriesRepository {

    /**
     * Callback-based loader; its results reach this class only through the listener passed to
     * load.
     */
    private final IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public RoamingCountriesRepositoryImpl(
        IRemoteDataStrategy<RoamingCountriesRequest, List<IRoamingCountryPersistenceEntity>> strategy,
        RoomRxSchedulers schedulers) {

        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<List<IRoamingCountryPersistenceEntity>>> getRoamingCountries(RoamingCountriesRequest requestData) {

        // The trailing subscribeOn makes subscription, and the work done at subscription, run on
        // the transaction scheduler rather than on the subscriber's thread.
        return RxResource.<List<IRoamingCountryPersistenceEntity>>create(emitter ->
            strategy.load(requestData, new IRemoteDataStrategyListener<List<IRoamingCountryPersistenceEntity>>() {
                @Override
                public void onSuccess(List<IRoamingCountryPersistenceEntity> entity) {
                    // The list is passed on as given; an empty or null list is not filtered or
                    // replaced here.
                    emitter.onNext(Resource.success(entity));
                }

                @Override
                public void onError(ResourceError error) {
                    // Errors travel as ordinary items through onNext rather than as a stream
                    // error, so subscribers must check the Resource state instead of relying on
                    // onError.
                    emitter.onNext(Resource.error(error));
                }
            }))
            .subscribeOn(schedulers.getTransactionScheduler());
    }
}
