/*
 * Loads mobile package data by passing each request unchanged to an injected request strategy. It
 * then moves the subscription onto the query scheduler from the injected RoomRxSchedulers. The
 * strategy decides where the data comes from, and this class adds nothing beyond the thread
 * choice.
 */
package ru.ralrovik.mlk.storage.repository.mobilePackages;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;

public class MobilePackagesRepositoryImpl implements MobilePackagesRepository {

    /**
     * Builds the Resource stream for a request. Nothing is cached here, so each loadMobilePackages
     * call starts a new load from the strategy.
     */
    private final IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity> mobilePackagesStrategy;
    private final RoomRxSchedulers schedulers;

    @Inject
    public MobilePackagesRepositoryImpl(final IRequestDataStrategy<LoadDataRequest, IMobilePackagesPersistenceEntity> mobilePackagesStrategy,
                                        final RoomRxSchedulers schedulers) {
        this.mobilePackagesStrategy = mobilePackagesStrategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMobilePackagesPersistenceEntity>> loadMobilePackages(LoadDataRequest request) {
        // subscribeOn makes the strategy's upstream work start on the query scheduler instead of
        // the subscriber's thread. No observeOn is applied, so consumers pick their own thread for
        // handling results.
        return mobilePackagesStrategy.load(request)
                .subscribeOn(schedulers.getQueryScheduler());
    }
}
