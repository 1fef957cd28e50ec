/*
 * Caches tariff MegaPowers data through LoadDataStrategy, keyed by three request values: msisdn,
 * screen and tariffId. The base class receives the DAO, remote service, mapper and settings, and
 * the overrides read, expire and write cached rows with that same three-part key. Before writing,
 * storeToCache stamps the screen, and a non-empty tariff id, onto the entity so the stored row
 * carries its own key fields.
 */
package ru.ralrovik.mlk.storage.repository.strategies.tariff.megapowers;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.repository.strategies.common.LoadDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers.MegaPowersMapper;
import ru.ralrovik.mlk.storage.repository.remote.tariff.megapowers.MegaPowersRemoteService;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public class MegaPowersStrategy extends LoadDataStrategy<MegaPowersRequest,
        IMegaPowersPersistenceEntity,
        DataEntityTariffMegaPowers,
        MegaPowersPersistenceEntity,
        MegaPowersRemoteService,
        MegaPowersDao,
        MegaPowersMapper> {

    @Inject
    public MegaPowersStrategy(MegaPowersDao dao, MegaPowersRemoteService remoteService, MegaPowersMapper mapper, LoadDataStrategySettings settings) {
        super(dao, remoteService, mapper, settings);
    }

    /**
     * The entity implements the domain interface, so it is returned unchanged.
     */
    @Override
    protected IMegaPowersPersistenceEntity dbToDomain(MegaPowersPersistenceEntity persistenceEntity) {
        return persistenceEntity;
    }

    /**
     * All three key parts go to the DAO, so the same msisdn with a different screen or tariffId is
     * looked up separately.
     */
    @Override
    protected IMegaPowersPersistenceEntity fetchCache(MegaPowersRequest request, MegaPowersDao dao) {
        return dao.loadMegaPowers(request.getMsisdn(), request.getScreen(), request.getTariffId());
    }

    /**
     * Uses exactly the key of fetchCache, so the reset reaches the row that fetchCache reads.
     */
    @Override
    protected void invalidateCacheTime(MegaPowersRequest request, MegaPowersDao dao) {
        dao.resetCacheTime(request.getMsisdn(), request.getScreen(), request.getTariffId());
    }

    @Override
    protected void storeToCache(MegaPowersRequest request, MegaPowersPersistenceEntity persistenceEntity, MegaPowersDao dao) {
        // Always overwrites screenName with the request's screen, even if the mapper set another
        // value.
        persistenceEntity.screenName = request.getScreen();
        // TextUtils.isEmpty is true for null or an empty string. So a tariffId of "" leaves the
        // tariffId the mapper gave the entity, while a tariffId of "X" sets it to "X".
        if (!TextUtils.isEmpty(request.getTariffId())) persistenceEntity.tariffId = request.getTariffId();
        // The DAO still receives the raw tariffId as part of the key, even when it is null or
        // empty and was not copied into the entity.
        dao.updateMegaPowers(persistenceEntity, request.getMsisdn(), request.getScreen(), request.getTariffId());
    }
}
