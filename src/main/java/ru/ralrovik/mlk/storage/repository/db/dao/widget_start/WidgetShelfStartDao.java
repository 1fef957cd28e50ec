/*
 * Abstract data-access class that stores one start record per msisdn together with its optional
 * app URL, stub, subscription and item children, and puts that graph back together on load.
 * Subclasses supply the raw queries and inserts. The concrete methods chain them: loading wraps
 * loadFull with convertFull, and saving runs a delete followed by top-down inserts. Each child is
 * inserted only after the parent, because its parentId comes from the id that saveStart returns.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.widget_start;

import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartAppUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartStubPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.WidgetShelfAppStartSubscriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.relations.WidgetShelfAppStartRelations;

public abstract class WidgetShelfStartDao implements BaseDao {

    public abstract void deleteStart(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract WidgetShelfAppStartRelations loadFull(long msisdn);

    /**
     * Does not build a new object. It writes the child references into the parent entity held by
     * the relations object and returns that same instance. A null relations object, meaning
     * nothing was found, gives null.
     */
    private IWidgetShelfAppStartPersistenceEntity convertFull(WidgetShelfAppStartRelations widgetShelfAppStartRelations) {
        if (widgetShelfAppStartRelations == null) return null;

        WidgetShelfAppStartPersistenceEntity entity = widgetShelfAppStartRelations.entity;

        entity.appUrl = widgetShelfAppStartRelations.appUrl;
        entity.stub = widgetShelfAppStartRelations.stub;
        entity.subscription = widgetShelfAppStartRelations.subscription;
        entity.items = widgetShelfAppStartRelations.items;

        return entity;
    }

    /**
     * Returns null when loadFull finds nothing for the msisdn.
     */
    public IWidgetShelfAppStartPersistenceEntity loadStart(long msisdn) {
        return convertFull(loadFull(msisdn));
    }

    public abstract long saveStart(WidgetShelfAppStartPersistenceEntity entity);

    public abstract void saveAppUrl(WidgetShelfAppStartAppUrlPersistenceEntity entity);

    public abstract void saveStub(WidgetShelfAppStartStubPersistenceEntity entity);

    public abstract void saveSubscription(WidgetShelfAppStartSubscriptionPersistenceEntity entity);

    public abstract void saveItems(List<WidgetShelfAppStartItemPersistenceEntity> entities);

    /**
     * Replaces the stored graph for the msisdn. Only the msisdn argument drives the delete; the
     * entity's own msisdn is not read here. If saveStart returns 10, every non-null child gets
     * parentId 10 before its own save. Null children are skipped, so they end up absent after the
     * update.
     */
    public void updateStart(WidgetShelfAppStartPersistenceEntity entity, long msisdn) {

        deleteStart(msisdn);

        long startId = saveStart(entity);

        if (entity.appUrl != null) {
            entity.appUrl.parentId = startId;
            saveAppUrl(entity.appUrl);
        }
        if (entity.stub != null) {
            entity.stub.parentId = startId;
            saveStub(entity.stub);
        }
        // An empty item list is still passed to saveItems. Only a null list skips the save.
        if (entity.items != null) {
            for (WidgetShelfAppStartItemPersistenceEntity item : entity.items) {
                item.parentId = startId;
            }
            saveItems(entity.items);
        }
        if (entity.subscription != null) {
            entity.subscription.parentId = startId;
            saveSubscription(entity.subscription);
        }
    }

}
