/*
 * Serves promo banners through an injected observable strategy. getPromoBanners subscribes the
 * strategy's load on the transaction scheduler. getPromoBannersObs merges that load with the
 * strategy's observe stream, wrapping each observed entity as a success, and drops a Resource
 * equal to the one just before it.
 */
package ru.ralrovik.mlk.storage.repository.promobanners;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.promobanners.IPromoBannersPersistenceEntity;

public class PromoBannersRepositoryImpl implements PromoBannersRepository {

    private final IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public PromoBannersRepositoryImpl(IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> strategy, RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBanners(PromoBannersRequest promoBannersRequest) {
        // subscribeOn only decides where subscribing to the load happens. A caller that needs
        // results on a particular thread must add its own observeOn.
        return strategy.load(promoBannersRequest).subscribeOn(schedulers.getTransactionScheduler());
    }

    @Override
    public Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBannersObs(PromoBannersRequest promoBannersRequest) {
        // Both sources are subscribed at once, so one stored value can come from the load and
        // again from observe. distinctUntilChanged with Resource::equals removes the repeat only
        // when the two arrive back to back and compare equal.
        return Observable.merge(
                getPromoBanners(promoBannersRequest),
                strategy.observe(promoBannersRequest).map(Resource::success)
        ).distinctUntilChanged(Resource::equals);
    }
}
