/*
 * Stores a devices-info record per msisdn together with one available-devices child row. Writes go
 * through updateDevicesInfo: inside one transaction it deletes the old parent, inserts the new one
 * and links the child to the new row id. Reads go through loadDevicesInfo, which loads the parent
 * with its child and folds the child back into the parent object.
 */
package ru.quararo.megafamily.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.IMegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.MegaFamilyDevicesInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.devicesinfo.relations.MegaFamilyDevicesInfoFull;

@Dao
public abstract class MegaFamilyDevicesInfoDao implements BaseDao {

    /**
     * Returns the row id of the written row, which updateDevicesInfo uses as the child's parent
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveDevicesInfo(MegaFamilyDevicesInfoPersistenceEntity persistenceEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveAvailableDevices(MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity persistenceEntity);

    @Query("DELETE FROM megafamily_devices_info WHERE msisdn = :msisdn")
    public abstract void deleteDevicesInfo(long msisdn);

    /**
     * Zeroes only maxAge and revalidate for that msisdn, while cachedAt and the device data stay
     * as they are.
     */
    @Query("UPDATE megafamily_devices_info SET maxAge = 0, revalidate = 0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    @Query("SELECT * FROM megafamily_devices_info WHERE msisdn = :msisdn")
    public abstract MegaFamilyDevicesInfoFull loadDevicesInfoFull(long msisdn);

    @Transaction
    public IMegaFamilyDevicesInfoPersistenceEntity loadDevicesInfo(long msisdn) {
        return convertDevicesInfoFull(loadDevicesInfoFull(msisdn));
    }

    @Transaction
    public void updateDevicesInfo(MegaFamilyDevicesInfoPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return;
        // Deleting first means the following insert creates a fresh row, so the id it returns is
        // the one the child must point to.
        deleteDevicesInfo(persistenceEntity.msisdn);
        long newParentId = saveDevicesInfo(persistenceEntity);
        updateAvailableDevices(persistenceEntity.availableDevices, newParentId);
    }

    private void updateAvailableDevices(MegaFamilyDevicesInfoAvailableDevicesPersistenceEntity persistenceEntity, long newId) {
        if (persistenceEntity == null) return;
        // Overwrites whatever parentId the caller set, tying the child to the row just inserted.
        persistenceEntity.parentId = newId;
        saveAvailableDevices(persistenceEntity);
    }

    private MegaFamilyDevicesInfoPersistenceEntity convertDevicesInfoFull(MegaFamilyDevicesInfoFull item) {
        // Returns null when no row exists for the msisdn or the loaded parent is null. Otherwise
        // the child, possibly null, is attached to the loaded parent object itself, and that
        // object is returned.
        if (item == null || item.persistenceEntity == null) return null;
        item.persistenceEntity.availableDevices = item.availableDevices;
        return item.persistenceEntity;
    }
}
