/*
 * Connects the app guide list to LoadDataStrategy. Its cache is one global list, so no hook uses
 * the request and every AppGuideDao call is made without a key. Reads and conversions copy into a
 * new list to widen the element type from the persistence class to its interface.
 */
package ru.ralrovik.mlk.storage.repository.strategies.app_guide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppGuide;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.AppGuideItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.app_guides.AppGuideMapper;
import ru.ralrovik.mlk.storage.repository.remote.app_guide.AppGuideRemoteService;

public class AppGuideDataStrategy extends LoadDataStrategy<LoadDataRequest, List<IAppGuideItemPersistenceEntity>,
        DataEntityAppGuide, List<AppGuideItemPersistenceEntity>, AppGuideRemoteService, AppGuideDao, AppGuideMapper> {

    @Inject
    public AppGuideDataStrategy(AppGuideDao appGuideDao, AppGuideRemoteService remoteService, AppGuideMapper mapper, LoadDataStrategySettings config) {
        super(appGuideDao, remoteService, mapper, config);
    }

    @Override
    protected List<IAppGuideItemPersistenceEntity> dbToDomain(List<AppGuideItemPersistenceEntity> entity) {
        // Java generics are invariant, so a List of AppGuideItemPersistenceEntity cannot be
        // returned as a List of IAppGuideItemPersistenceEntity; copying does the widening. A null
        // entity makes the ArrayList constructor throw NullPointerException.
        return new ArrayList<>(entity);
    }

    @Override
    protected List<IAppGuideItemPersistenceEntity> fetchCache(LoadDataRequest request, AppGuideDao appGuideDao) {
        List<AppGuideItemPersistenceEntity> list = appGuideDao.loadAppGuide();
        // An empty result gives the shared, immutable Collections.emptyList(), so callers must not
        // add to the returned list. A non-empty one is copied into a new ArrayList; for example,
        // three stored items give a new three-element list.
        return !UtilCollections.isEmpty(list) ? new ArrayList<>(list) : Collections.emptyList();
    }

    @Override
    protected void invalidateCacheTime(LoadDataRequest request, AppGuideDao appGuideDao) {
        // No key is passed, so one reset expires the whole guide cache.
        appGuideDao.resetCacheTime();
    }

    @Override
    protected void storeToCache(LoadDataRequest request, List<AppGuideItemPersistenceEntity> entity, AppGuideDao appGuideDao) {
        // Writes the whole list in one call.
        appGuideDao.updateAppGuide(entity);
    }
}
