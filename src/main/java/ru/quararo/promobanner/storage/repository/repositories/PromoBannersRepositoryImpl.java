/*
 * Loads promo banners through an injected observable data strategy and offers two streams. The
 * first is a load whose subscription runs on the transaction scheduler. The second merges that
 * load with the strategy's live observation, wraps each observed entity as a successful Resource,
 * and drops consecutive equal resources.
 */
package ru.quararo.promobanner.storage.repository.repositories;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.promobanner.storage.repository.db.entities.IPromoBannersPersistenceEntity;

public class PromoBannersRepositoryImpl implements PromoBannersRepository {

    private final IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> strategy;
    protected final RoomRxSchedulers schedulers;

    @Inject
    public PromoBannersRepositoryImpl(@NonNull final IRequestDataObsStrategy<PromoBannersRequest, IPromoBannersPersistenceEntity> strategy,
                                      @NonNull final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @NonNull
    @Override
    public Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBanners(@NonNull PromoBannersRequest request) {
        // subscribeOn places the subscription to the strategy's load on the transaction scheduler
        // rather than on the subscriber's thread.
        return strategy
                .load(request)
                .subscribeOn(schedulers.getTransactionScheduler());
    }

    @NonNull
    @Override
    public Observable<Resource<IPromoBannersPersistenceEntity>> getPromoBannersObs(@NonNull PromoBannersRequest request) {
        // merge interleaves both sources as they emit, so a cached value may arrive before or
        // after the load's resources. distinctUntilChanged with Resource::equals then removes a
        // back-to-back repeat, for example an observed success equal to the one the load just
        // sent.
        return Observable
                .merge(
                        getPromoBanners(request),
                        strategy
                                .observe(request)
                                .map(Resource::success)
                )
                .distinctUntilChanged(Resource::equals);
    }
}
