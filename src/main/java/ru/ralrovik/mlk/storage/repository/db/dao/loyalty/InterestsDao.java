/*
 * Stores and reads one interests record per msisdn together with its child interest rows. Writes
 * go through updateInterests: it deletes the old parent row, inserts the new one, copies the
 * returned row id into each child's parentId, and then inserts the children. Reads go through
 * loadInterests, which fetches the parent with its children and returns the parent with the
 * children attached in orderNumber order.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.InterestsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.relations.InterestsFull;

@androidx.room.Dao
public abstract class InterestsDao implements BaseDao {

    /**
     * Runs inside one transaction so the parent query and the child query read the same state.
     */
    @Transaction
    public IInterestsPersistenceEntity loadInterests(long msisdn) {
        return convertFull(loadInterestsFull(msisdn));
    }

    @Query("SELECT * FROM InterestsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract InterestsFull loadInterestsFull(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveInterests(InterestsPersistenceEntity interests);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveInterestList(List<InterestPersistenceEntity> interests);

    @Query("DELETE FROM InterestsPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void deleteInterests(long msisdn);

    /**
     * The parent must be inserted first because its returned row id becomes the parentId that the
     * read side matches on. A null child list saves the parent alone.
     */
    @Transaction
    public void updateInterests(InterestsPersistenceEntity interests) {
        deleteInterests(interests.msisdn);
        long parentId = saveInterests(interests);
        if (interests.interests != null) {
            for (InterestPersistenceEntity entity : interests.interests) {
                entity.parentId = parentId;
            }
            saveInterestList(interests.interests);
        }
    }

    /**
     * Returns null when nothing was found or the row had no parent data. Otherwise it sorts the
     * children ascending by orderNumber (3, 1, 2 becomes 1, 2, 3) and attaches them to the parent.
     */
    private IInterestsPersistenceEntity convertFull(InterestsFull full) {
        InterestsPersistenceEntity interestsPersistenceEntity = full != null ? full.interestsInfo : null;

        if (interestsPersistenceEntity != null && full.interestsList != null) {
            Collections.sort(full.interestsList, (o1, o2) -> o1.orderNumber - o2.orderNumber);

            interestsPersistenceEntity.interests = full.interestsList;
        }

        return interestsPersistenceEntity;
    }

    /**
     * Sets maxAge and revalidate to zero on the msisdn's parent rows and leaves the stored data in
     * place.
     */
    @Query("UPDATE InterestsPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
