/*
 * Implements MegaPowersRepository by handing each request to an injected IRequestDataStrategy and
 * subscribing the resulting stream on the Room transaction scheduler. The class holds no data
 * itself. Whichever strategy is bound decides where the data comes from.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;

public class MegaPowersRepositoryImpl implements MegaPowersRepository {

	private final IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> strategy;
	private final RoomRxSchedulers schedulers;

	@Inject
	public MegaPowersRepositoryImpl(final IRequestDataStrategy<MegaPowersRequest, IMegaPowersPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
		this.strategy = strategy;
		this.schedulers = schedulers;
	}

	@Override
	public Observable<Resource<IMegaPowersPersistenceEntity>> getMegaPowers(final MegaPowersRequest request) {
		// subscribeOn starts the stream's subscription work on the transaction scheduler instead
		// of the caller's thread. No observeOn is applied here, so emissions are not moved back to
		// another thread.
		return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
	}
}
