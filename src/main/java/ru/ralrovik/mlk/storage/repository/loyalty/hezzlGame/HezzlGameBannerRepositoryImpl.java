/*
 * Loads the game banner through an injected request strategy on the query scheduler. It also
 * builds a second stream that merges that load with the strategy's later observed values, wrapped
 * as successful Resources, and drops consecutive equal emissions. Both public methods share the
 * same strategy instance.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.IHezzlGameBannerPersistenceEntity;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;

public class HezzlGameBannerRepositoryImpl implements HezzlGameBannerRepository {

    private final IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity> strategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public HezzlGameBannerRepositoryImpl(
            IRequestDataObsStrategy<LoadDataRequest, IHezzlGameBannerPersistenceEntity> strategy,
            RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IHezzlGameBannerPersistenceEntity>> getHezzlGameBanner(LoadDataRequest request) {
        // subscribeOn moves the subscription, and with it the strategy's load work, onto the query
        // scheduler instead of the subscribing thread.
        return strategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }

    @Override
    public Observable<Resource<IHezzlGameBannerPersistenceEntity>> getHezzlGameBannerObs(LoadDataRequest request) {
        // skip(1) drops the first value observe emits, leaving the initial result to the load
        // path. distinctUntilChanged with Resource::equals then suppresses any emission equal to
        // the one just before it, for example when both paths deliver the same entity back to
        // back.
        return Observable.merge(
                getHezzlGameBanner(request),
                strategy.observe(request).skip(1).map(Resource::success))
                .distinctUntilChanged(Resource::equals);
    }
}
