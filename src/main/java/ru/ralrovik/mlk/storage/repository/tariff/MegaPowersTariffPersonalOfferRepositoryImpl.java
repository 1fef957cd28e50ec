/*
 * Serves personal offer data by passing each MegaPowersTariffPersonalOfferRequest to the injected
 * IRequestDataStrategy and subscribing its stream on the Room transaction scheduler. Both fields
 * are fixed at construction. Caching, network calls and mapping all sit behind the strategy, so
 * the bound strategy decides the behaviour.
 */
package ru.ralrovik.mlk.storage.repository.tariff;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;

public class MegaPowersTariffPersonalOfferRepositoryImpl implements MegaPowersTariffPersonalOfferRepository {

	private final IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity> strategy;
	private final RoomRxSchedulers schedulers;

	@Inject
	public MegaPowersTariffPersonalOfferRepositoryImpl(final IRequestDataStrategy<MegaPowersTariffPersonalOfferRequest, IMegaPowersTariffPersonalOfferPersistenceEntity> strategy, final RoomRxSchedulers schedulers) {
		this.strategy = strategy;
		this.schedulers = schedulers;
	}

	@Override
	public Observable<Resource<IMegaPowersTariffPersonalOfferPersistenceEntity>> getMegaPowersTariffPersonalOffer(final MegaPowersTariffPersonalOfferRequest request) {
		// The strategy's stream starts its subscription work on the transaction scheduler instead
		// of the caller's thread. No observeOn follows, so emissions are not moved back to another
		// thread here.
		return strategy.load(request).subscribeOn(schedulers.getTransactionScheduler());
	}
}
