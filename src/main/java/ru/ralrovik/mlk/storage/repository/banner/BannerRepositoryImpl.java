/*
 * Implements banner loading by passing each request to an injected request-data strategy and
 * moving the subscription onto a scheduler built from the database query executor. The class keeps
 * no state apart from its two injected collaborators, and each load call is independent.
 */
package ru.ralrovik.mlk.storage.repository.banner;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannersPersistenceEntity;

public class BannerRepositoryImpl implements BannerRepository {

    private final RoomRxSchedulers schedulers;
    private final IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bannerStrategy;

    @Inject
    public BannerRepositoryImpl(IRequestDataStrategy<BannerRequest, IBannersPersistenceEntity> bannerStrategy,
                                RoomRxSchedulers schedulers) {
        this.bannerStrategy = bannerStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IBannersPersistenceEntity>> load(BannerRequest request) {
        // Each call gets a new Scheduler from getQueryScheduler, and subscription to the
        // strategy's Observable happens on it; the caller still decides where results are
        // observed.
        return bannerStrategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
