/*
 * Keeps partner games per msisdn as a parent row in PartnerGamesPersistenceEntity.TABLE_NAME plus
 * child game rows linked by parentId. Writes go through updatePartnerGames, which deletes the old
 * parent, inserts the new one, and stamps its returned row id onto each child before inserting the
 * children. Reads load the parent together with its children as PartnerGamesFull and return the
 * parent with its children sorted by orderNumber.
 */
package ru.quararo.gamecenter.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.gamecenter.storage.repository.db.entities.IPartnerGamesPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamePersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.PartnerGamesPersistenceEntity;
import ru.quararo.gamecenter.storage.repository.db.entities.relations.PartnerGamesFull;

@Dao
public abstract class PartnerGamesDao implements BaseDao {
    /**
     * The transaction makes the parent read and the child read one consistent snapshot.
     */
    @Transaction
    public IPartnerGamesPersistenceEntity loadPartnerGames(long msisdn) {
        return convertFull(loadPartnerGamesFull(msisdn));
    }

    @Insert
    public abstract long savePartnerGames(PartnerGamesPersistenceEntity gameCenterPartners);

    /**
     * IGNORE skips a child that conflicts on a key instead of failing the whole update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void saveAvailableGames(List<PartnerGamePersistenceEntity> availableGames);

    @Query("SELECT * FROM " + PartnerGamesPersistenceEntity.TABLE_NAME + " WHERE msisdn = :msisdn")
    public abstract PartnerGamesFull loadPartnerGamesFull(long msisdn);

    @Query("DELETE FROM " + PartnerGamesPersistenceEntity.TABLE_NAME + " WHERE msisdn = :msisdn")
    public abstract void deletePartnerGames(long msisdn);

    @Transaction
    public void updatePartnerGames(PartnerGamesPersistenceEntity dbEntity) {
        deletePartnerGames(dbEntity.msisdn);
        // The returned row id must be set on the children before they are inserted, so that they
        // point to this parent.
        long parentId = savePartnerGames(dbEntity);
        // With a null child list, only the parent row is saved.
        if (dbEntity.availableGames != null) {
            for (PartnerGamePersistenceEntity availableGame : dbEntity.availableGames) {
                availableGame.parentId = parentId;
            }
            saveAvailableGames(dbEntity.availableGames);
        }
    }

    @Query("UPDATE " + PartnerGamesPersistenceEntity.TABLE_NAME + " SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    private IPartnerGamesPersistenceEntity convertFull(PartnerGamesFull full) {
        // A null relation gives a null result. When the child list is null, the parent is returned
        // without availableGames being assigned.
        PartnerGamesPersistenceEntity dbEntity = full != null ? full.partnerGames : null;
        if (dbEntity != null && full.availableGames != null) {
            // Sorts in place by ascending orderNumber. For example, orderNumbers 3, 1, 2 become 1,
            // 2, 3.
            Collections.sort(full.availableGames, (o1, o2) -> o1.orderNumber - o2.orderNumber);
            dbEntity.availableGames = full.availableGames;
        }
        return dbEntity;
    }
}
