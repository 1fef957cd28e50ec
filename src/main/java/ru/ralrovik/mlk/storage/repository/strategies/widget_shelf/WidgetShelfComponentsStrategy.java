/*
 * Serves the list of shelf components for a single getMsisdn() key through LoadDataObsStrategy,
 * supplying the cache hooks that base class calls. Storage deals in lists of the concrete
 * persistence class while the base class is typed on lists of the interface, so every path out of
 * storage copies into a new ArrayList. Reads, writes and the live stream use the DAO's component
 * methods, and invalidation uses resetCacheTime, all keyed by the same value.
 */
package ru.ralrovik.mlk.storage.repository.strategies.widget_shelf;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.observable.LoadDataObsStrategy;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetShelf;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.IWidgetShelfComponentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_shelf.components.WidgetShelfComponentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.widget_shelf.WidgetShelfComponentsMapper;
import ru.ralrovik.mlk.storage.repository.remote.widget_shelf.WidgetShelfComponentsRemoteService;

public class WidgetShelfComponentsStrategy extends LoadDataObsStrategy<LoadDataRequest, List<IWidgetShelfComponentPersistenceEntity>,
        DataEntityWidgetShelf, List<WidgetShelfComponentPersistenceEntity>, WidgetShelfComponentsRemoteService,
        WidgetShelfComponentsDao, WidgetShelfComponentsMapper> {

    @Inject
    public WidgetShelfComponentsStrategy(WidgetShelfComponentsDao dao, WidgetShelfComponentsRemoteService remoteService, WidgetShelfComponentsMapper mapper, LoadDataStrategySettings config) {
        super(dao, remoteService, mapper, config);
    }

    @Override
    protected List<IWidgetShelfComponentPersistenceEntity> dbToDomain(List<WidgetShelfComponentPersistenceEntity> entity) {
        // A List of the class is not a List of the interface in Java, so the list is copied; the
        // copy is shallow and shares the element objects, and a null argument would make the
        // ArrayList constructor throw NullPointerException.
        return new ArrayList<>(entity);
    }

    @Override
    protected List<IWidgetShelfComponentPersistenceEntity> fetchCache(LoadDataRequest request, WidgetShelfComponentsDao dao) {
        // Copied for the same typing reason as dbToDomain; the caller gets its own list, so adding
        // or removing items leaves the list the DAO returned untouched.
        return new ArrayList<>(dao.loadComponents(request.getMsisdn()));
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, WidgetShelfComponentsDao dao) {
        dao.resetCacheTime(request.getMsisdn());
    }

    @Override
    protected void storeToCache(LoadDataRequest request, List<WidgetShelfComponentPersistenceEntity> entity, WidgetShelfComponentsDao dao) {
        // Writes the whole list in one call under the same key the read and stream hooks use.
        dao.updateComponents(request.getMsisdn(), entity);
    }

    @Override
    protected Flowable<List<IWidgetShelfComponentPersistenceEntity>> subscribe(LoadDataRequest request, WidgetShelfComponentsDao dao) {
        // UtilCollections.equal compares consecutive DAO lists before any copying, so a list
        // judged equal to the previous one is dropped; map then wraps each surviving list in a new
        // interface-typed ArrayList, one fresh list per emission.
        return dao.loadComponentsObs(request.getMsisdn())
                .distinctUntilChanged(UtilCollections::equal)
                .map(ArrayList::new);
    }
}
