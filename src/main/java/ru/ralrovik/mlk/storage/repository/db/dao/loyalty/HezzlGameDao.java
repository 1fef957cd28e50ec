/*
 * Room DAO for the banner rows keyed by msisdn. It reads a row once or as a stream, deletes it,
 * zeroes its cache timing, and inserts with replace on conflict. updateHezzlGameBanner runs the
 * delete and the insert in one transaction, so readers see either the old row or the new one.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.loyalty;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.hezzlGame.HezzlGameBannerPersistenceEntity;

@Dao
public abstract class HezzlGameDao implements BaseDao {

    @Nullable
    @Query("SELECT * FROM HezzlGameBannerPersistenceEntity WHERE msisdn = :msisdn")
    public abstract HezzlGameBannerPersistenceEntity loadHezzlGameBanner(long msisdn);

    @Nullable
    @Query("SELECT * FROM HezzlGameBannerPersistenceEntity WHERE msisdn = :msisdn")
    public abstract Flowable<HezzlGameBannerPersistenceEntity> hezzlGameBannerObs(long msisdn);

    @Query("DELETE FROM HezzlGameBannerPersistenceEntity WHERE msisdn = :msisdn")
    public abstract void deleteHezzlGameBanner(long msisdn);

    /**
     * Clears only maxAge and revalidate; cachedAt and the banner content are left as they are.
     */
    @Query("UPDATE HezzlGameBannerPersistenceEntity SET maxAge=0, revalidate=0 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Insert(onConflict = REPLACE)
    public abstract void saveHezzlGameBanner(HezzlGameBannerPersistenceEntity entity);

    @Transaction
    public void updateHezzlGameBanner(HezzlGameBannerPersistenceEntity entity, long msisdn) {
        deleteHezzlGameBanner(msisdn);
        saveHezzlGameBanner(entity);
    }
}
