/*
 * Stores one banner row per msisdn in the game_center_banner table and lets callers load it,
 * delete it, replace it, or clear its cache timing. Replacement goes through
 * updateGameCenterBanner, which deletes and then inserts inside one transaction.
 */
package ru.quararo.gamecenter.storage.repository.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.gamecenter.storage.repository.db.entities.GameCenterBannerPersistenceEntity;

@Dao
public abstract class GameCenterBannerDao implements BaseDao {
    /**
     * Deleting first also removes rows with this msisdn whose key differs from the new item's. The
     * transaction means readers never see the gap between delete and insert.
     */
    @Transaction
    public void updateGameCenterBanner(GameCenterBannerPersistenceEntity item, long msisdn) {
        deleteGameCenterBanner(msisdn);
        saveGameCenterBanner(item);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveGameCenterBanner(GameCenterBannerPersistenceEntity item);

    @Query("SELECT * FROM game_center_banner WHERE msisdn = :msisdn")
    public abstract GameCenterBannerPersistenceEntity loadGameCenterBanner(long msisdn);

    @Query("DELETE FROM game_center_banner WHERE msisdn = :msisdn")
    public abstract void deleteGameCenterBanner(long msisdn);

    /**
     * Keeps the row's content and zeroes only maxAge and revalidate; cachedAt is left unchanged.
     */
    @Query("UPDATE game_center_banner SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
