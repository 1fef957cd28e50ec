/*
 * Keeps one finance launch record per msisdn, along with its optional promo pay and refill pay
 * parts and their element lists. Writes go through updateFinanceLaunch. It clears the msisdn's
 * finance_launch rows, inserts the parent, then links each part and element to the parent's new
 * row id. Reads go through loadFinanceLaunch, which fetches the related rows in one transaction
 * and folds them back into a single entity graph.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.finance;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.FinanceLaunchPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.promopay.PromoPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayElementMethodPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.refillpay.RefillPayPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.finance.relations.FinanceLaunchFull;

@Dao
public abstract class FinanceLaunchDao implements BaseDao {

    /**
     * Runs in a transaction so the finance_launch row and the rows FinanceLaunchFull attaches to
     * it are read from one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM finance_launch WHERE finance_launch.msisdn = :msisdn")
    public abstract FinanceLaunchFull loadFinanceLaunchFull(long msisdn);

    /**
     * Returns the row id of the inserted row. updateFinanceLaunch uses it as the parentId of every
     * child it writes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveFinanceLaunch(FinanceLaunchPersistenceEntity item);

    @Query("DELETE FROM finance_launch WHERE msisdn = :msisdn")
    public abstract void deleteFinanceLaunch(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long savePromoPay(PromoPayPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long savePromoPayElementMethod(PromoPayElementMethodPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveRefillPay(RefillPayPersistenceEntity item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveRefillPayElementMethod(RefillPayElementMethodPersistenceEntity item);

    /**
     * Zeroes maxAge and revalidate for the msisdn's row, keeping its data and cachedAt.
     */
    @Query("UPDATE finance_launch SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    /**
     * Fills the parent entity held by the relation with the loaded parts and returns that same
     * object. A null relation, as when no row matches, gives null.
     */
    private FinanceLaunchPersistenceEntity convertFull(FinanceLaunchFull entity) {
        if (entity == null) return null;

        FinanceLaunchPersistenceEntity result = entity.financeLaunchPersistenceEntity;
        result.refillPay = entity.refillPayPersistenceEntity;
        // Element lists are attached only when the matching part row was loaded; without the part
        // they are not carried over.
        if (result.refillPay != null) {
            result.refillPay.elements = entity.refillPayElementPersistenceEntityList;
        }
        result.promoPay = entity.promoPayPersistenceEntity;
        if (result.promoPay != null) {
            result.promoPay.elements = entity.promoPayElementPersistenceEntityList;
        }

        return result;
    }

    public FinanceLaunchPersistenceEntity loadFinanceLaunch(long msisdn) {
        return convertFull(loadFinanceLaunchFull(msisdn));
    }

    @Transaction
    public void updateFinanceLaunch(FinanceLaunchPersistenceEntity item, long msisdn) {
        // Deleting first makes the insert a full replacement of the stored record for this msisdn
        // rather than a merge.
        deleteFinanceLaunch(msisdn);
        long id = saveFinanceLaunch(item);
        if (item.promoPay != null) {
            // Overwrites parentId on the caller's objects, so item is changed by this call. For
            // example, a new row id 7 sets parentId 7 on the promo pay and on each of its
            // elements.
            item.promoPay.parentId = id;
            savePromoPay(item.promoPay);
            // When UtilCollections.isEmpty reports no elements, only the part row itself is
            // written.
            if (!UtilCollections.isEmpty(item.promoPay.elements)) {
                for (PromoPayElementMethodPersistenceEntity element : item.promoPay.elements) {
                    element.parentId = id;
                    savePromoPayElementMethod(element);
                }
            }
        }
        if (item.refillPay != null) {
            item.refillPay.parentId = id;
            saveRefillPay(item.refillPay);
            if (!UtilCollections.isEmpty(item.refillPay.elements)) {
                for (RefillPayElementMethodPersistenceEntity element : item.refillPay.elements) {
                    element.parentId = id;
                    saveRefillPayElementMethod(element);
                }
            }
        }
    }
}
