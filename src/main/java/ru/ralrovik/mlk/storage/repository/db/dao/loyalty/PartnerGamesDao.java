/*
 * Keeps one partner-games record per msisdn together with its list of available game rows.
 * updatePartnerGames replaces the record: it deletes the old parent row, inserts the new one,
 * copies the returned row id into each game's parentId, and then inserts the games.
 * loadPartnerGames reads the parent with its games and returns the parent with the games attached
 * in orderNumber order.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.IPartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.PartnerGamesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.relations.PartnerGamesFull;

@androidx.room.Dao
public abstract class PartnerGamesDao implements BaseDao {

    /**
     * Marked as a transaction so the parent lookup and the game lookup read one consistent state.
     */
    @Transaction
    public IPartnerGamesPersistenceEntity loadPartnerGames(long msisdn) {
        return convertFull(loadPartnerGamesFull(msisdn));
    }

    @Query("SELECT * FROM PartnerGamesPersistenceEntity WHERE msisdn = :msisdn")
    public abstract PartnerGamesFull loadPartnerGamesFull(long msisdn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long savePartnerGames(PartnerGamesPersistenceEntity partnerGames);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveAvailableGames(List<PartnerGamePersistenceEntity> availableGames);

    @Query("DELETE FROM PartnerGamesPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void deletePartnerGames(long msisdn);

    /**
     * All three writes commit or roll back together. The parent must be inserted first because its
     * returned row id is what links the games to it.
     */
    @Transaction
    public void updatePartnerGames(PartnerGamesPersistenceEntity partnerGames) {
        deletePartnerGames(partnerGames.msisdn);
        long parentId = savePartnerGames(partnerGames);
        // With a null game list, only the parent row is written.
        if (partnerGames.availableGames != null) {
            for (PartnerGamePersistenceEntity entity : partnerGames.availableGames) {
                entity.parentId = parentId;
            }
            saveAvailableGames(partnerGames.availableGames);
        }
    }

    /**
     * A null input or a null parent gives null. Otherwise the games are sorted ascending by
     * orderNumber (5, 2, 9 becomes 2, 5, 9) and set on the parent.
     */
    private IPartnerGamesPersistenceEntity convertFull(PartnerGamesFull full) {
        PartnerGamesPersistenceEntity partnerGamesPersistenceEntity = full != null ? full.partnerGames : null;

        if (partnerGamesPersistenceEntity != null && full.availableGames != null) {
            Collections.sort(full.availableGames, (o1, o2) -> o1.orderNumber - o2.orderNumber);

            partnerGamesPersistenceEntity.availableGames = full.availableGames;
        }

        return partnerGamesPersistenceEntity;
    }

    /**
     * Sets maxAge and revalidate to zero on the msisdn's parent rows and keeps the row and its
     * games.
     */
    @Query("UPDATE PartnerGamesPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
