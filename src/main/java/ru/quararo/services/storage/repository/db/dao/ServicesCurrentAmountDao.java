/*
 * Caches the current amount for one subscriber number. It can be read once or as a Flowable, has a
 * cache-time reset, and is written in a replace style.
 */
package ru.quararo.services.storage.repository.db.dao;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.services.storage.repository.db.entities.currentAmount.ServicesCurrentAmountPersistenceEntity;

public abstract class ServicesCurrentAmountDao implements BaseDao {

    public abstract Flowable<ServicesCurrentAmountPersistenceEntity> loadServicesCurrentAmountObs(long msisdn);

    public abstract ServicesCurrentAmountPersistenceEntity loadServicesCurrentAmount(long msisdn);

    public abstract void deleteServicesCurrentAmount(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract void saveServicesCurrentAmount(ServicesCurrentAmountPersistenceEntity entity);

    public void updateServicesCurrentAmount(final ServicesCurrentAmountPersistenceEntity entity) {
        // Deleting the old row first lets the save replace this number's amount rather than add a
        // row beside it.
        deleteServicesCurrentAmount(entity.msisdn);
        saveServicesCurrentAmount(entity);
    }
}
