/*
 * Serves content availability through an injected observable strategy. getContentAvailable runs
 * the strategy's load on the transaction scheduler. getContentAvailableObs merges that same load
 * with the strategy's observe stream, wraps each observed value as a success Resource, and drops
 * an emission that equals the one right before it.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;

public class LoyaltyContentAvailableRepositoryImpl implements LoyaltyContentAvailableRepository {

	protected final RoomRxSchedulers schedulers;
	private final IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity> strategy;

	@Inject
	public LoyaltyContentAvailableRepositoryImpl(IRequestDataObsStrategy<LoyaltyContentAvailableRequest, ILoyaltyContentAvailablePersistenceEntity> strategy, RoomRxSchedulers schedulers) {
		this.strategy = strategy;
		this.schedulers = schedulers;
	}

	@Override
	public Observable<Resource<ILoyaltyContentAvailablePersistenceEntity>> getContentAvailable(LoyaltyContentAvailableRequest request) {
		return strategy.load(request)
				.subscribeOn(schedulers.getTransactionScheduler());
	}

	@Override
	public Observable<Resource<ILoyaltyContentAvailablePersistenceEntity>> getContentAvailableObs(LoyaltyContentAvailableRequest request) {
		// Merge subscribes to both streams at once, so observed values can arrive before, between
		// or after the load's items. distinctUntilChanged removes an item only when
		// Resource.equals reports it equal to the item immediately before it; equal items that are
		// not adjacent are both emitted.
		return Observable.merge(
				getContentAvailable(request),
				strategy.observe(request).map(Resource::success))
				.distinctUntilChanged(Resource::equals);
	}
}
