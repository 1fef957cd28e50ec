/*
 * Implements the tariff widget details repository by handing loads to a request data strategy and
 * cache clearing to a local data strategy. Loads have their subscription moved onto the
 * transaction scheduler from RoomRxSchedulers, while clearing runs directly on the calling thread.
 */
package ru.ralrovik.mlk.storage.repository.tariffWidgetDetails;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.ILocalDataStrategy;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.quararo.components.storage.repository.strategies.local.LocalSaveRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;

public class TariffWidgetDetailsRepositoryImpl implements TariffWidgetDetailsRepository {
	private final IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity> strategy;
	private final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity> localStrategy;
	/**
	 * Protected, so subclasses can reach it; in this class only the load path uses it.
	 */
	protected final RoomRxSchedulers schedulers;

	@Inject
	public TariffWidgetDetailsRepositoryImpl(final IRequestDataStrategy<WidgetTariffDetailsRequest, ITariffWidgetDetailsPersistenceEntity> strategy,
												final ILocalDataStrategy<LocalFetchRequest, LocalSaveRequest, TariffWidgetDetailsLocalDeleteRequest, ITariffWidgetDetailsPersistenceEntity> localStrategy,
												final RoomRxSchedulers schedulers) {
		this.strategy = strategy;
		this.localStrategy = localStrategy;
		this.schedulers = schedulers;
	}

	@Override
	public void clearTariffWidgetDetailsCache(TariffWidgetDetailsLocalDeleteRequest request) {
		// The delete runs synchronously on whatever thread calls this method, because no scheduler
		// is applied here, so callers decide where it runs.
		localStrategy.delete(request);
	}

	@Override
	public Observable<Resource<ITariffWidgetDetailsPersistenceEntity>> loadTariffWidgetDetails(WidgetTariffDetailsRequest request) {
		// strategy.load(request) is called on the caller's thread when this method runs;
		// subscribeOn only moves the subscription to the returned Observable, and the work that
		// subscription starts, onto the transaction scheduler.
		return strategy
			.load(request)
			.subscribeOn(schedulers.getTransactionScheduler());
	}
}
