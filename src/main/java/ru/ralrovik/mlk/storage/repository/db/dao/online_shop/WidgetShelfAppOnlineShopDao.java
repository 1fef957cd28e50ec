/*
 * Stores and reads one online-shop widget record per msisdn, together with its app URL, main
 * items, stub and top and bottom partitions. Reads go through loadOnlineShop. It fetches the
 * relation holder in one transaction and copies the related parts onto the parent entity, so
 * callers get a single object. Writes go through updateOnlineShop. It deletes the old parent row
 * for the msisdn and inserts the new parent. It then stamps the returned row id into each child's
 * parentId before inserting that child, all inside one transaction. resetCacheTime keeps the row
 * but zeroes its stored response time.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.online_shop;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.Iterator;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.IWidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopMainItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPartitionTopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.WidgetShelfAppOnlineShopStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.online_shop.relations.WidgetShelfAppOnlineShopRelations;

@Dao
public abstract class WidgetShelfAppOnlineShopDao implements BaseDao {

    /**
     * Marked as a transaction so the parent row and its related child rows are read in one
     * consistent pass; the result is null when no row has this msisdn.
     */
    @Transaction
    @Query("select * from widget_shelf_app_online_shop where msisdn == :msisdn")
    public abstract WidgetShelfAppOnlineShopRelations loadOnlineShopFull(long msisdn);

    /**
     * Flattens the relation holder by mutating the parent entity it contains to carry the child
     * parts and returning that same object, so no new entity is created. A null holder, as
     * returned when nothing is stored, yields null.
     */
    private IWidgetShelfAppOnlineShopPersistenceEntity convertFull(WidgetShelfAppOnlineShopRelations full) {
        if (full == null) return null;

        WidgetShelfAppOnlineShopPersistenceEntity entity = full.entity;
        entity.appUrl = full.appUrl;
        entity.items = full.items;
        entity.stub= full.stub;
        entity.partitionTop = full.partitionTop;
        entity.partitionBottom = full.partitionBottom;

        return entity;
    }

    @SuppressWarnings("all")
    public IWidgetShelfAppOnlineShopPersistenceEntity loadOnlineShop(long msisdn) {
        return convertFull(loadOnlineShopFull(msisdn));
    }

    /**
     * Returns the row id of the inserted parent, which updateOnlineShop uses as every child's
     * parentId. With REPLACE, a row conflicting on a unique key is removed and the new one is
     * inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long saveOnlineShop(WidgetShelfAppOnlineShopPersistenceEntity onlineShop);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOnlineShopAppUrl(WidgetShelfAppOnlineShopAppUrlPersistenceEntity appUrl);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOnlineShopItems(List<WidgetShelfAppOnlineShopMainItemPersistenceEntity> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOnlineShopStub(WidgetShelfAppOnlineShopStubPersistenceEntity stub);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOnlineShopPartitionTop(WidgetShelfAppOnlineShopPartitionTopPersistenceEntity partitionTop);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveOnlineShopPartitionBottom(WidgetShelfAppOnlineShopPartitionBottomPersistenceEntity partitionBottom);

    /**
     * Runs as one transaction, so a failure in any child insert also rolls back the delete and the
     * parent insert. Order matters: the parent is saved first because its new row id, say 15, is
     * what each child gets as parentId before it is inserted.
     */
    @Transaction
    public void updateOnlineShop(WidgetShelfAppOnlineShopPersistenceEntity onlineShop, long msisdn) {
        deleteOnlineShop(msisdn);

        long onlineShopId = saveOnlineShop(onlineShop);

        if (onlineShop.appUrl != null) {
            onlineShop.appUrl.parentId = onlineShopId;
            saveOnlineShopAppUrl(onlineShop.appUrl);
        }

        // A null list is skipped; an empty list still reaches saveOnlineShopItems but inserts
        // nothing.
        if (onlineShop.items != null) {
            Iterator<WidgetShelfAppOnlineShopMainItemPersistenceEntity> iterator = onlineShop.items.iterator();
            while (iterator.hasNext()) {
                iterator.next().parentId = onlineShopId;
            }
            saveOnlineShopItems(onlineShop.items);
        }

        if (onlineShop.stub != null) {
            onlineShop.stub.parentId = onlineShopId;
            saveOnlineShopStub(onlineShop.stub);
        }

        if (onlineShop.partitionTop != null) {
            onlineShop.partitionTop.parentId = onlineShopId;
            saveOnlineShopPartitionTop(onlineShop.partitionTop);
        }

        if (onlineShop.partitionBottom != null) {
            onlineShop.partitionBottom.parentId = onlineShopId;
            saveOnlineShopPartitionBottom(onlineShop.partitionBottom);
        }
    }

    @Query("delete from widget_shelf_app_online_shop where msisdn == :msisdn")
    public abstract void deleteOnlineShop(long msisdn);

    /**
     * Leaves the record and its children in place and only sets last_response_time to 0 for this
     * msisdn.
     */
    @Query("update widget_shelf_app_online_shop set last_response_time = 0" +
            " where msisdn == :msisdn")
    public abstract void resetCacheTime(long msisdn);
}
