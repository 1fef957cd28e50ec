/*
 * Stores and reads one screen's alert set for a phone number as an alerts_list parent row, keyed
 * by msisdn and screenName, plus child alerts rows linked to it by parent_id. updateAlertList
 * deletes the old parent, inserts the new one and then inserts each child with the new parent id.
 * loadAlerts reads the parent together with its children and merges them into one
 * IAlertsPersistenceEntity. updateAlertList and loadAlerts each run as one transaction, so their
 * steps commit or roll back together.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.alerts;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.relations.AlertsFull;

@Dao
public abstract class AlertsDao implements BaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveAlertDbEntity(AlertPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveAlerts(AlertsPersistenceEntity entity);

    @Query("DELETE FROM alerts_list WHERE msisdn = (:msisdn) AND screenName = :screenName")
    public abstract void deleteAlerts(long msisdn, String screenName);

    @Transaction
    @Query("SELECT * FROM alerts_list WHERE msisdn = (:msisdn) AND screenName = :screenName")
    public abstract AlertsFull loadAlertsFull(long msisdn, String screenName);

    /**
     * Returns null when nothing was loaded. Otherwise it sets the loaded child list on the
     * parent's alerts field and returns that same parent object, so callers get one entity.
     */
    private IAlertsPersistenceEntity convertFull(AlertsFull fullAlerts) {
        AlertsPersistenceEntity item = fullAlerts != null ? fullAlerts.alerts : null;
        if (item != null && fullAlerts.alertsList != null) {
            item.alerts = fullAlerts.alertsList;
        }
        return item;
    }

    @Query("UPDATE alerts_list SET maxAge=0, revalidate=0 WHERE msisdn = :phoneNumber AND screenName = :screenName")
    public abstract void resetCacheTime(long phoneNumber, String screenName);

    @Transaction
    public void updateAlertList(long msisdn, String screenName, AlertsPersistenceEntity entity) {
        deleteAlerts(msisdn, screenName);
        // The returned row id is written into each child's parentId, so the parent must be saved
        // before any child.
        long id = saveAlerts(entity);

        if (UtilCollections.isNotEmpty(entity.alerts)) {
            for (AlertPersistenceEntity item : entity.alerts) {
                item.parentId = id;
                saveAlertDbEntity(item);
            }
        }
    }

    @Transaction
    public IAlertsPersistenceEntity loadAlerts(long msisdn, String screenName) {
        return convertFull(loadAlertsFull(msisdn, screenName));
    }
}
