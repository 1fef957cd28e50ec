/*
 * Declares queries on bills keyed by the pair msisdn and transferId. update swaps any stored rows
 * for that pair for a new entity within one transaction.
 */
package ru.quararo.paymentsHistory.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.paymentsHistory.storage.repository.db.entities.PaymentsHistoryBillPersistenceEntity;

@Dao
public abstract class PaymentsHistoryBillDao implements BaseDao {

    @Query("SELECT * FROM payments_history_bills WHERE msisdn = :msisdn AND transferId = :transferId")
    public abstract PaymentsHistoryBillPersistenceEntity load(long msisdn, String transferId);

    @Query("DELETE FROM payments_history_bills WHERE msisdn = :msisdn AND transferId = :transferId")
    public abstract void delete(long msisdn, String transferId);

    /**
     * Keeps the row and its data but sets both maxAge and revalidate to 0.
     */
    @Query("UPDATE payments_history_bills SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn AND transferId = :transferId")
    public abstract void resetCacheTime(long msisdn, String transferId);

    /**
     * REPLACE only conflicts on entity_id, the single key. A row with the same msisdn and
     * transferId but a new id is added beside the old one, which is why update deletes first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(PaymentsHistoryBillPersistenceEntity item);

    @Transaction
    public void update(PaymentsHistoryBillPersistenceEntity entity, long msisdn, String transferId) {
        delete(msisdn, transferId);
        // transferId is overwritten with the argument so the new row matches the pair just
        // deleted. The entity's msisdn is left as the caller set it.
        entity.transferId = transferId;
        save(entity);
    }
}
