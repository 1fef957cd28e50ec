/*
 * Stores and reads one msisdn's mobile TV shelf widget as a parent row plus an item list and promo
 * card, app URL and stub rows, each pointing to the parent through parentId. loadMobileTv runs the
 * relation query and attaches the found children to the parent entity. updateMobileTv deletes by
 * msisdn, inserts the parent, then inserts the children stamped with the parent's new row id. Both
 * the relation query and the update run in transactions.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.mobileTv;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.IWidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvPromoCardPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.WidgetShelfAppMobileTvStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobileTv.relations.WidgetShelfAppMobileTvRelations;

@Dao
public abstract class WidgetShelfAppMobileTvDao implements BaseDao {

    /**
     * Yields null when no shelf row has this msisdn; the transaction keeps the relation queries
     * consistent.
     */
    @Transaction
    @Query("SELECT * FROM widgetShelfAppMobileTv WHERE msisdn = :msisdn")
    public abstract WidgetShelfAppMobileTvRelations loadTvFull(long msisdn);

    public IWidgetShelfAppMobileTvPersistenceEntity loadMobileTv(long msisdn) {
        return convertFull(loadTvFull(msisdn));
    }

    /**
     * Overwrites appUrl, promoCard and items with the relation results, even when those are null,
     * and returns the same parent instance.
     */
    private IWidgetShelfAppMobileTvPersistenceEntity convertFull(WidgetShelfAppMobileTvRelations relations) {
        if (relations == null) return null;
        WidgetShelfAppMobileTvPersistenceEntity entity = relations.entity;
        entity.appUrl = relations.appUrl;
        entity.promoCard = relations.promoCard;
        entity.items = relations.items;
        return entity;
    }

    /**
     * The delete uses the msisdn argument, not a field of entity, so callers must pass the number
     * the entity belongs to.
     */
    @Transaction
    public void updateMobileTv(WidgetShelfAppMobileTvPersistenceEntity entity, long msisdn) {
        deleteMobileTv(msisdn);
        // The returned row id becomes parentId for every child saved below; it must exist before
        // any child insert.
        long mobileTvId = saveMobileTv(entity);
        if (entity.items != null) {
            // All items are stamped first so the whole list can be saved in one batch insert.
            for (WidgetShelfAppMobileTvItemPersistenceEntity item : entity.items) {
                item.parentId = mobileTvId;
            }
            saveMobileTvItems(entity.items);
        }
        if (entity.promoCard != null) {
            entity.promoCard.parentId = mobileTvId;
            saveMobileTvPromoCard(entity.promoCard);
        }
        if (entity.appUrl != null) {
            entity.appUrl.parentId = mobileTvId;
            saveMobileTvAppUrl(entity.appUrl);
        }
        if (entity.stub != null) {
            entity.stub.parentId = mobileTvId;
            saveMobileTvStub(entity.stub);
        }
    }

    /**
     * With REPLACE the result is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveMobileTv(WidgetShelfAppMobileTvPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMobileTvAppUrl(WidgetShelfAppMobileTvAppUrlPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMobileTvItems(List<WidgetShelfAppMobileTvItemPersistenceEntity> entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMobileTvStub(WidgetShelfAppMobileTvStubPersistenceEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMobileTvPromoCard(WidgetShelfAppMobileTvPromoCardPersistenceEntity entity);

    @Query("delete from widgetShelfAppMobileTv where msisdn = :msisdn")
    public abstract void deleteMobileTv(long msisdn);

    /**
     * Only cachedAt is zeroed; the rest of the widget stays in place and readable through
     * loadMobileTv.
     */
    @Query("UPDATE widgetShelfAppMobileTv SET cachedAt = 0 WHERE msisdn = :msisdn") //trigger room
    public abstract void resetCacheTime(long msisdn);
}
