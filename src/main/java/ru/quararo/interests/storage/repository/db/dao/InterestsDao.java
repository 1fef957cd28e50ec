/*
 * Reads and writes a cached interests list for one msisdn through Room: a summary row in
 * interests_list plus item rows in interests_list_item. updateInterests replaces the set inside
 * one transaction. It deletes the summary, inserts it again, then inserts the items with parentId
 * set to the id returned by that insert. loadInterests reads the summary with its items and
 * returns the summary with the items attached in orderNumber order.
 */
package ru.quararo.interests.storage.repository.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.InterestsPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.relations.InterestsFull;

@Dao
public abstract class InterestsDao implements BaseDao {

    @Transaction
    @Nullable
    @Query("SELECT * FROM interests_list WHERE msisdn = :msisdn")
    public abstract InterestsFull loadInterestsFull(long msisdn);

    /**
     * Returns null when no summary row exists for msisdn; otherwise returns the summary with its
     * interests field filled from the loaded items.
     */
    public IInterestsPersistenceEntity loadInterests(long msisdn) {
        return convertFull(loadInterestsFull(msisdn));
    }

    @Insert(onConflict = REPLACE)
    abstract public long saveInterests(InterestsPersistenceEntity item);

    @Insert(onConflict = REPLACE)
    abstract public void saveInterestList(List<InterestPersistenceEntity> interests);

    @Transaction
    public void updateInterests(InterestsPersistenceEntity dbEntity) {
        // The old summary row is removed first, so the insert below writes the summary for this
        // msisdn from scratch.
        deleteInterests(dbEntity.msisdn);
        long parentId = saveInterests(dbEntity);

        if (dbEntity.interests != null) {
            for (InterestPersistenceEntity item : dbEntity.interests) {
                // Each item takes the id returned by saveInterests; loading later matches an
                // item's parent_id against the summary's entity_id.
                item.parentId = parentId;
            }
            saveInterestList(dbEntity.interests);
        }
    }

    @Query("DELETE FROM interests_list WHERE msisdn = :msisdn")
    public abstract void deleteInterests(long msisdn);

    @Query("UPDATE interests_list SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    private IInterestsPersistenceEntity convertFull(InterestsFull data) {
        InterestsPersistenceEntity summary = data != null ? data.interestsInfo : null;
        if (summary != null && data.interestsList != null) {
            // Sorts the loaded list in place, ascending: orderNumbers 3, 1, 2 become 1, 2, 3. A
            // null list leaves interests unset.
            Collections.sort(data.interestsList, (o1, o2) -> o1.orderNumber - o2.orderNumber);
            summary.interests = data.interestsList;
        }
        return summary;
    }
}
