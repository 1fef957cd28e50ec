/*
 * Serves the main balance through an injected observable strategy in the same way as the
 * commercial repository. loadBalanceMain subscribes to the strategy's load on the transaction
 * scheduler. loadBalanceMainObs merges that stream with observe results wrapped by
 * Resource.success and filters repeats, so one request drives both strategy methods.
 */
package ru.ralrovik.mlk.storage.repository.balance;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.main.BalanceMainPersistenceEntity;

public class BalanceMainRepositoryImpl implements BalanceMainRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public BalanceMainRepositoryImpl(final IRequestDataObsStrategy<LoadDataRequest, BalanceMainPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<BalanceMainPersistenceEntity>> loadBalanceMain(LoadDataRequest request) {
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }

    /**
     * Because merge interleaves, a stored update may arrive before or after the load emissions.
     * Only consecutive duplicates are removed: load emitting success(X) followed by observe
     * emitting X gives a single item only when Resource.equals treats the two as equal.
     */
    @Override
    public Observable< Resource<BalanceMainPersistenceEntity>> loadBalanceMainObs(LoadDataRequest request) {
        // Load result merged with stored updates, skipping consecutive equal resources
        return Observable.merge(
                loadBalanceMain(request),
                strategy.observe(request)
                        .map(Resource::success))
                .distinctUntilChanged(Resource::equals);
    }
}
