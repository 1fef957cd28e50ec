/*
 * Adapts a callback-style remote strategy into an RxJava stream for sending offer emails.
 * sendEmail hands the request to the injected strategy together with a listener. The listener maps
 * each error or success callback to a Resource and pushes it to the emitter.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;

public class OfferSendEmailRepositoryImpl implements OfferSendEmailRepository {

	/**
	 * Performs the remote send; the Void result type means only success or failure comes back.
	 */
	private final IRemoteDataStrategy<OfferSendEmailRequest, Void> strategy;

	protected final RoomRxSchedulers schedulers;

	@Inject
	public OfferSendEmailRepositoryImpl(final IRemoteDataStrategy<OfferSendEmailRequest, Void> strategy,
										final RoomRxSchedulers schedulers) {
		this.strategy = strategy;
		this.schedulers = schedulers;
	}

	@Override
	public Observable<Resource<Void>> sendEmail(OfferSendEmailRequest request) {
		// Calling load inside the emitter lambda lets the listener capture that emitter.
		return RxResource.create(emitter ->
				strategy.load(request, new IRemoteDataStrategyListener<Void>() {

					@Override
					public void onError(ResourceError error) {
						emitter.onNext(Resource.error(error));
					}

					@Override
					public void onSuccess(Void data) {
						// Because Void cannot be instantiated, data is always null here, so the
						// success Resource has no payload.
						emitter.onNext(Resource.success(data));
					}
				}
		));
	}
}
