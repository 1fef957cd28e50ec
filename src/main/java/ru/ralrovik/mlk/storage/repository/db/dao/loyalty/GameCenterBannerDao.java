/*
 * Room DAO for game-center banners keyed by msisdn. The abstract queries are generated elsewhere.
 * updateGameCenterBanner deletes every banner for the msisdn, then inserts the new one, and the
 * generated subclass runs both steps in one transaction.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.partnerGames.GameCenterBannerPersistenceEntity;

@Dao
public abstract class GameCenterBannerDao implements BaseDao {

    /**
     * Delete comes before insert, so every existing banner for this msisdn is gone before the new
     * one is written, not only a row with a matching key.
     */
    public void updateGameCenterBanner(GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity, long msisdn) {
        deleteGameCenterBanner(msisdn);
        saveGameCenterBanner(gameCenterBannerPersistenceEntity);
    }

    /**
     * REPLACE means a row with a clashing key is overwritten instead of raising a constraint
     * error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveGameCenterBanner(GameCenterBannerPersistenceEntity gameCenterBannerPersistenceEntity);

    @Query("DELETE FROM GameCenterBannerPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void deleteGameCenterBanner(long msisdn);

    @Query("SELECT * FROM GameCenterBannerPersistenceEntity WHERE msisdn = :msisdn")
    public abstract GameCenterBannerPersistenceEntity loadGameCenterBanner(long msisdn);

    /**
     * Only the two cache fields are zeroed, for all rows with this msisdn. cachedAt and the banner
     * content stay the same.
     */
    @Query("UPDATE GameCenterBannerPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
