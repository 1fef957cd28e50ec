/*
 * Implements the teleport repository by bridging four callback-based remote strategies into
 * Observables. Each method passes a lambda to RxResource.create; when that lambda runs with an
 * emitter, it starts the matching strategy's load with an anonymous listener that turns the
 * callback result into a Resource. Failures travel as Resource.error values through onNext, not as
 * stream errors, so subscribers must check the Resource state. No local cache or scheduler is used
 * here; threading is left to RxResource, the strategies and the subscribers.
 */
package ru.ralrovik.mlk.storage.repository.teleport;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.ResourceError;
import ru.quararo.components.storage.repository.common.RxResource;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategyListener;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiAuthUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.ITeleportProcessStatePersistenceEntity;

public class TeleportRepositoryImpl implements TeleportRepository {

	/**
	 * Each strategy is typed to its own request and entity; the auth URL and process state
	 * strategies share the plain LoadDataRequest type but arrive through separate constructor
	 * parameters.
	 */
	private final IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity> activationStatusStrategy;
	private final IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity> gosuslugiDataStrategy;
	private final IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity> gosuslugiAuthUrlStrategy;
	private final IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity> processStateStrategy;

	@Inject
	public TeleportRepositoryImpl(final IRemoteDataStrategy<ActivationStatusRequest, IActivationStatusPersistenceEntity> activationStatusStrategy,
								  final IRemoteDataStrategy<GosuslugiDataRequest, IGosuslugiDataPersistenceEntity> gosuslugiDataStrategy,
								  final IRemoteDataStrategy<LoadDataRequest, IGosuslugiAuthUrlPersistenceEntity> gosuslugiAuthUrlStrategy,
								  final IRemoteDataStrategy<LoadDataRequest, ITeleportProcessStatePersistenceEntity> processStateStrategy) {
		this.activationStatusStrategy = activationStatusStrategy;
		this.gosuslugiDataStrategy = gosuslugiDataStrategy;
		this.gosuslugiAuthUrlStrategy = gosuslugiAuthUrlStrategy;
		this.processStateStrategy = processStateStrategy;
	}

	@Override
	public Observable<Resource<IActivationStatusPersistenceEntity>> loadActivationStatus(ActivationStatusRequest request) {
		// The strategy call sits inside the lambda, so nothing is requested until RxResource
		// invokes it with an emitter; the captured request object is reused on every such
		// invocation.
		return RxResource.create(emitter -> activationStatusStrategy.load(request, new IRemoteDataStrategyListener<IActivationStatusPersistenceEntity>() {
			@Override
			public void onError(ResourceError error) {
				// Wrapping the error instead of calling emitter.onError means subscribers receive
				// failures in onNext as a Resource, the same channel as successes.
				emitter.onNext(Resource.error(error));
			}

			@Override
			public void onSuccess(IActivationStatusPersistenceEntity data) {
				emitter.onNext(Resource.success(data));
			}
		}));
	}

	@Override
	public Observable<Resource<IGosuslugiAuthUrlPersistenceEntity>> loadGosUslugiAuthUrl(LoadDataRequest dataRequest) {
		// Same bridge as loadActivationStatus, here for the auth URL strategy with a plain
		// LoadDataRequest.
		return RxResource.create(emitter -> gosuslugiAuthUrlStrategy.load(dataRequest, new IRemoteDataStrategyListener<IGosuslugiAuthUrlPersistenceEntity>() {
			@Override
			public void onError(ResourceError error) {
				emitter.onNext(Resource.error(error));
			}

			@Override
			public void onSuccess(IGosuslugiAuthUrlPersistenceEntity data) {
				emitter.onNext(Resource.success(data));
			}
		}));
	}

	@Override
	public Observable<Resource<IGosuslugiDataPersistenceEntity>> loadGosuslugiData(GosuslugiDataRequest request) {
		// Same bridge, with the GosuslugiDataRequest carrying code and state handed to the
		// strategy unchanged.
		return RxResource.create(emitter -> gosuslugiDataStrategy.load(request, new IRemoteDataStrategyListener<IGosuslugiDataPersistenceEntity>() {
			@Override
			public void onError(ResourceError error) {
				emitter.onNext(Resource.error(error));
			}

			@Override
			public void onSuccess(IGosuslugiDataPersistenceEntity data) {
				emitter.onNext(Resource.success(data));
			}
		}));
	}

	@Override
	public Observable<Resource<ITeleportProcessStatePersistenceEntity>> loadProcessState(LoadDataRequest dataRequest) {
		// Same bridge for the process state strategy; the emitted Resource wraps whatever entity
		// the listener receives.
		return RxResource.create(emitter -> processStateStrategy.load(dataRequest, new IRemoteDataStrategyListener<ITeleportProcessStatePersistenceEntity>() {
			@Override
			public void onError(ResourceError error) {
				emitter.onNext(Resource.error(error));
			}

			@Override
			public void onSuccess(ITeleportProcessStatePersistenceEntity data) {
				emitter.onNext(Resource.success(data));
			}
		}));
	}
}
