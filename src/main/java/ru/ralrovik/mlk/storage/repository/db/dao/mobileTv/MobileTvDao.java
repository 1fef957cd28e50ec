/*
 * Room data access for a mobile TV record, stored as one parent row per msisdn plus child item
 * rows and a promo card row. loadMobileTv reads the parent with its relations and folds them into
 * one entity. updateMobileTv replaces the whole record in one transaction, writing the parent
 * first and then the children tagged with the new parent id.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mobileTv;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.MobileTvPromoCardPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.relations.MobileTvFull;

@Dao
public abstract class MobileTvDao implements BaseDao {

    @Transaction
    @Query("SELECT * FROM mobile_tv WHERE msisdn = :msisdn")
    public abstract MobileTvFull loadTvFull(long msisdn);

    /**
     * Copies the related rows onto the parent entity. Room ignores its promoCard and items fields,
     * so they come back unset from the query until filled here. A null input, meaning no row was
     * found, gives null.
     */
    private IMobileTvPersistenceEntity convertFull(MobileTvFull full) {
        if (full == null) {
            return null;
        }

        MobileTvPersistenceEntity entity = full.entity;
        entity.promoCard = full.promoCard;
        entity.items = full.items;

        return entity;
    }

    @Transaction
    public IMobileTvPersistenceEntity loadMobileTv(long msisdn) {
        return convertFull(loadTvFull(msisdn));
    }

    @Insert(onConflict = REPLACE)
    public abstract long saveMobileTv(MobileTvPersistenceEntity entity);

    @Insert(onConflict = REPLACE)
    public abstract void saveMobileTvPromoCard(MobileTvPromoCardPersistenceEntity entity);

    @Insert(onConflict = REPLACE)
    public abstract void saveMobileTvItems(List<MobileTvItemPersistenceEntity> entities);

    @Query("DELETE FROM mobile_tv WHERE msisdn = :msisdn")
    public abstract void deleteMobileTv(long msisdn);

    /**
     * Setting cached_at to -1 pulls both deadlines from BaseDbEntity close to zero; for example,
     * maxAge 60 gives 59 999. If no row has this msisdn, nothing changes.
     */
    @Query("UPDATE OR IGNORE mobile_tv SET cached_at = -1 WHERE msisdn = :msisdn")
    public abstract void resetCacheTime(long msisdn);

    @Transaction
    public void updateMobileTv(MobileTvPersistenceEntity entity, long msisdn) {
        // Deleting first removes the old parent, and the ON DELETE CASCADE keys in the child
        // tables remove its old items and promo card with it. loadMobileTv later finds the new row
        // only by its msisdn column, which this method does not set from the argument.
        deleteMobileTv(msisdn);
        // The parent must exist before its children are inserted, because their parent_id
        // references its entity_id. The returned row id is that generated key.
        long id = saveMobileTv(entity);

        if (entity.items != null) {
            for (MobileTvItemPersistenceEntity item : entity.items) {
                item.parentId = id;
            }
            saveMobileTvItems(entity.items);
        }

        if (entity.promoCard != null) {
            entity.promoCard.parentId = id;
            saveMobileTvPromoCard(entity.promoCard);
        }
    }
}
