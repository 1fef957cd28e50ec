/*
 * Serves the commercial balance through an injected observable strategy. loadCommercialBalance
 * subscribes to the strategy's load on the transaction scheduler. loadCommercialBalanceObs merges
 * that stream with the strategy's observe stream, wraps each observed entity with
 * Resource.success, and drops repeats.
 */
package ru.ralrovik.mlk.storage.repository.balance;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.balance.commercial.BalanceCommercialPersistenceEntity;

public class BalanceCommercialRepositoryImpl implements BalanceCommercialRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public BalanceCommercialRepositoryImpl(final IRequestDataObsStrategy<LoadDataRequest, BalanceCommercialPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<BalanceCommercialPersistenceEntity>> loadCommercialBalance(LoadDataRequest request) {
        // Unlike the guide repository, this uses the transaction scheduler rather than the query
        // scheduler.
        return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
    }

    /**
     * Merge subscribes to both sources at once and interleaves their items; the result fails as
     * soon as either source fails. Only the load branch carries subscribeOn, so observe is
     * subscribed on the caller's thread. For A, A, B, A, with the two A's equal, the output is A,
     * B, A.
     */
    @Override
    public Observable< Resource<BalanceCommercialPersistenceEntity>> loadCommercialBalanceObs(LoadDataRequest request) {
        // Load result merged with stored updates, skipping consecutive equal resources
        return Observable.merge(
                loadCommercialBalance(request),
                strategy.observe(request)
                        .map(Resource::success))
                .distinctUntilChanged(Resource::equals);
    }
}
