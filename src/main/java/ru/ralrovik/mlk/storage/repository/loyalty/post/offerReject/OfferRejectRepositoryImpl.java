/*
 * Bridges a callback-based remote strategy into an RxJava stream. rejectOffer passes the request
 * to the injected strategy and registers a listener. That listener turns each success or error
 * callback into a Resource and pushes it to the emitter.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class OfferRejectRepositoryImpl implements OfferRejectRepository {

	/**
	 * Does the remote call itself; its Void result type means the call yields no payload, only
	 * success or failure.
	 */
	private final IRemoteDataStrategy<OfferRejectRequest, Void> strategy;

	protected final RoomRxSchedulers schedulers;

	@Inject
	public OfferRejectRepositoryImpl(final IRemoteDataStrategy<OfferRejectRequest, Void> strategy,
									 final RoomRxSchedulers schedulers) {
		this.strategy = strategy;
		this.schedulers = schedulers;
	}

	@Override
	public Observable<Resource<Void>> rejectOffer(OfferRejectRequest request) {
		// strategy.load runs inside the emitter lambda, so the anonymous listener can reach the
		// emitter it reports to.
		return RxResource.create(emitter -> strategy.load(request,
				new IRemoteDataStrategyListener<Void>() {

					@Override
					public void onError(ResourceError error) {
						emitter.onNext(Resource.error(error));
					}

					@Override
					public void onSuccess(Void data) {
						// Void has no instances, so data can only be null and the success Resource
						// carries no payload.
						emitter.onNext(Resource.success(data));
					}

				}));
	}

}
