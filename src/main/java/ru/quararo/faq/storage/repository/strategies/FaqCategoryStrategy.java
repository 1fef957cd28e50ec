/*
 * Plugs FAQ category storage into the shared load strategy: the constructor hands the DAO, remote
 * service and mapper to the base class, and this class fills in how the cache is read, written and
 * expired. Every DAO call is keyed by the request's isAuth flag, so authorized and unauthorized
 * category sets are cached apart. Entities are stamped with that flag before they are written, and
 * lists read back are copied so their element type widens to the interface.
 */
package ru.quararo.faq.storage.repository.strategies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.faq.storage.entities.DataEntityFaqCategories;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.db.entities.FaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.mappers.FaqCategoryMapper;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteService;
import ru.zenbeno.utils.collections.UtilCollections;

public class FaqCategoryStrategy extends LoadDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>, DataEntityFaqCategories, List<FaqCategoryPersistenceEntity>, FaqCategoryRemoteService, FaqCategoryDao, FaqCategoryMapper> {

    @Inject
    public FaqCategoryStrategy(FaqCategoryDao dao, FaqCategoryRemoteService remoteService, FaqCategoryMapper faqCategoryMapper, LoadDataStrategySettings config) {
        super(dao, remoteService, faqCategoryMapper, config);
    }

    @Override
    protected List<IFaqCategoryPersistenceEntity> dbToDomain(List<FaqCategoryPersistenceEntity> entity) {
        // The copy lets a list of the persistence class be returned as a list of the interface
        // type, which Java generics would not accept directly.
        return new ArrayList<>(entity);
    }

    @Override
    protected List<IFaqCategoryPersistenceEntity> fetchCache(FaqRequest request, FaqCategoryDao dao) {
        List<FaqCategoryPersistenceEntity> categories = dao.loadCategories(request.isAuth());

        // A list the helper reports empty becomes the shared immutable empty list, so callers must
        // not add to what this returns.
        return !UtilCollections.isEmpty(categories) ? new ArrayList<>(categories) : Collections.emptyList();
    }

    @Override
    protected void invalidateCacheTime(FaqRequest request, FaqCategoryDao dao) {
        dao.resetCacheTime(request.isAuth());
    }

    @Override
    protected void storeToCache(FaqRequest request, List<FaqCategoryPersistenceEntity> entity, FaqCategoryDao dao) {
        for (FaqCategoryPersistenceEntity category : entity) {
            // Each entity gets the request's flag before saving, so the stored rows match the key
            // that loadCategories later reads with.
            category.isAuth = request.isAuth();
        }

        dao.updateCategories(entity, request.isAuth());
    }
}
