/*
 * Applies the same cache-hook pattern to FAQ entries. The base load strategy receives the DAO,
 * remote service and mapper, and this class supplies how the cache is read, written and expired.
 * The request's isAuth flag keys every DAO call, which keeps the authorized and unauthorized FAQ
 * lists apart.
 */
package ru.quararo.faq.storage.repository.strategies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.quararo.faq.storage.entities.DataEntityFaqs;
import ru.quararo.faq.storage.repository.FaqRequest;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;
import ru.quararo.faq.storage.repository.db.entities.FaqPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;
import ru.quararo.faq.storage.repository.mappers.FaqMapper;
import ru.quararo.faq.storage.repository.remote.FaqsRemoteService;
import ru.zenbeno.utils.collections.UtilCollections;

public class FaqStrategy extends LoadDataStrategy<FaqRequest, List<IFaqPersistenceEntity>, DataEntityFaqs, List<FaqPersistenceEntity>, FaqsRemoteService, FaqDao, FaqMapper> {

    @Inject
    public FaqStrategy(FaqDao faqsDao, FaqsRemoteService remoteService, FaqMapper faqMapper, LoadDataStrategySettings config) {
        super(faqsDao, remoteService, faqMapper, config);
    }

    @Override
    protected List<IFaqPersistenceEntity> dbToDomain(List<FaqPersistenceEntity> entity) {
        // Copying lets the persistence list be returned with the interface element type.
        return new ArrayList<>(entity);
    }

    @Override
    protected List<IFaqPersistenceEntity> fetchCache(FaqRequest request, FaqDao dao) {
        List<FaqPersistenceEntity> faqsList = dao.loadFaqs(request.isAuth());
        // An empty result from loadFaqs becomes the immutable empty list. A non-empty one is
        // copied so its element type can widen to IFaqPersistenceEntity.
        return !UtilCollections.isEmpty(faqsList) ? new ArrayList<>(faqsList) : Collections.emptyList();
    }

    @Override
    protected void invalidateCacheTime(FaqRequest request, FaqDao dao) {
        dao.resetCacheTime(request.isAuth());
    }

    @Override
    protected void storeToCache(FaqRequest request, List<FaqPersistenceEntity> entity, FaqDao dao) {
        for (FaqPersistenceEntity faqPersistenceEntity : entity) {
            // The flag is written into each entity before updateFaqs, so rows saved under one auth
            // state are found by loadFaqs with the same state.
            faqPersistenceEntity.isAuth = request.isAuth();
        }
        dao.updateFaqs(entity, request.isAuth());
    }
}
