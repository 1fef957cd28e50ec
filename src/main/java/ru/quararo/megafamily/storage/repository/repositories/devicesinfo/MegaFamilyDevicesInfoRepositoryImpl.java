/*
 * Implements the device-info repository by passing each request to an injected load strategy. The
 * returned stream is then set to subscribe on the transaction scheduler from RoomRxSchedulers. The
 * class keeps no state beyond its two injected collaborators, so calls share nothing but those
 * objects.
 */
package ru.quararo.megafamily.storage.repository.repositories.devicesinfo;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;

@SuppressWarnings("unused")
public class MegaFamilyDevicesInfoRepositoryImpl implements MegaFamilyDevicesInfoRepository {

    /**
     * Decides how and from where the entity is loaded; the repository only forwards the request
     * and changes the scheduler.
     */
    private final IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity> strategy;
    /**
     * Protected rather than private, so subclasses can reach the same schedulers.
     */
    protected final RoomRxSchedulers schedulers;

    @Inject
    public MegaFamilyDevicesInfoRepositoryImpl(
            final IRequestDataStrategy<LoadDataRequest, IMegaFamilyDevicesInfoPersistenceEntity> strategy,
            final RoomRxSchedulers schedulers) {
        this.strategy = strategy;
        this.schedulers = schedulers;
    }

    @Override
    public Observable<Resource<IMegaFamilyDevicesInfoPersistenceEntity>> loadMegaFamilyDevicesInfo(LoadDataRequest request) {
        // subscribeOn moves the subscription, and with it the strategy's upstream work, onto the
        // transaction scheduler instead of the caller's thread.
        return strategy.load(request)
            .subscribeOn(schedulers.getTransactionScheduler());
    }
}
